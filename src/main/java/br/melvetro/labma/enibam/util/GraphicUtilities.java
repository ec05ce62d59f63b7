/*
 * Static helpers for an AWT and Swing interface: hex conversion of colors, pixel filters on
 * images, scaling coordinates by the screen size, converting spatial units to centimeters at a
 * DPI, installing localized Swing texts and formatting rounded numbers. Each image filter reads
 * the ARGB pixels through an ImageIcon and a PixelGrabber, skips pixels equal to the top-left one
 * unless isOpaque is true, and builds the result from a MemoryImageSource through a JLabel. The
 * coordinate conversions read XResolution and YResolution, which stay 0.0 until
 * loadScreenDimension runs. The centimeter methods read the DPI set by setDPI.
 */
package br.melvetro.labma.enibam.util;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.InputStream;
import java.net.URL;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Declared abstract and holds only static members, so it serves as a namespace and is not
 * instantiated directly.
 */
public abstract class GraphicUtilities {
    /**
     * Style value 1 is Font.BOLD, so this is bold 12-point Arial.
     */
    public static final Font CALCULATOR_FONT_BUTTON = new Font("Arial", 1, 12);
    
    /**
     * Builds an uppercase RRGGBB string with no prefix, padding each component below 16 with a
     * leading zero; alpha is dropped and null yields white. Example: Color(10, 200, 255) gives
     * "0A" + "C8" + "FF" = "0AC8FF".
     */
    public static final String ColorToHexa(Color c) {
        if (c == null) return "FFFFFF";
        
        String str = "";
        str += (c.getRed() < 16 ? "0" : "");
        str += Integer.toHexString(c.getRed());
        str += (c.getGreen() < 16 ? "0" : "");
        str += Integer.toHexString(c.getGreen());
        str += (c.getBlue() < 16 ? "0" : "");
        str += Integer.toHexString(c.getBlue());
        
        return str.toUpperCase();
    }

    /**
     * Inverse of ColorToHexa: accepts six hex digits, or eight starting with 0x or 0X, and returns
     * black for null, any other length or a non-hex digit. An eight-character string without that
     * prefix is read from index 0, so only its first six digits count: "FF00FF00" gives red 255,
     * green 0, blue 255.
     */
    public static final Color HexaToColor(String color) {
        if ((color == null)||(color.length() != 6 && color.length() != 8))
            return Color.black;
        
        int index = 0;
        
        if ((color.length() == 8) &&
            (color.startsWith("0x", index) ||
             color.startsWith("0X", index))) {
            index += 2;
        }
            
        try {
            int r = Integer.parseInt(color.substring(index, index+2), 16);
            int g = Integer.parseInt(color.substring(index+2, index+4), 16);
            int b = Integer.parseInt(color.substring(index+4, index+6), 16);
            
            return new Color(r,g,b);
        } catch (NumberFormatException e) {
            return Color.black;
        }
    }

    /**
     * Returns one channel of the image, keeping that channel's value and zeroing the other two.
     * "RED" or "GREEN" in any letter case select those channels, and any other non-null string,
     * "BLUE" included, gives blue. All three channel arrays are filled in the same pass even
     * though only one is returned.
     */
    public static final Image channelsRGB(Image img, String channel, boolean isOpaque) {
        ImageIcon icon = new ImageIcon(img);
        JLabel label = new JLabel();
        
    	int w = icon.getIconWidth();
    	int h = icon.getIconHeight();
        int pixels[] = new int [w*h];
        int rpixels[] = new int [w*h];
        int gpixels[] = new int [w*h];
        int bpixels[] = new int [w*h];
        
    	// Pixels arrive row-major with scan width w, so column i of row j sits at j*w+i; if
    	// grabbing fails the exception is only printed and the array keeps zeros.
    	PixelGrabber pg = new PixelGrabber(icon.getImage(), 0, 0, w, h, pixels, 0, w);
    	
        try {
            pg.grabPixels();
        } catch(Exception e) {
            System.out.println(e.toString());
        }
        
        // The top-left pixel, alpha included, is the background key; an image with no pixels makes
        // this index throw.
        Color transparency = new Color(pixels[0], true);
        Color p;
        float f1, f2, f3;
        
        for(int i=0; i<w; i++)
    	    for(int j=0; j<h; j++) {
                p = new Color(pixels[j*w+i], true);
                // Key pixels are skipped unless isOpaque, so their slots stay 0, which the default
                // ARGB model shows as fully transparent black.
                if (isOpaque || !transparency.equals(p)) {
                   // Dividing by 255 and going back through the float Color constructor, which
                   // rounds f*255, returns the same 0..255 value; the source alpha is dropped, so
                   // every written pixel is opaque.
                   f1 = (float)(p.getRed()/255.0);
                   f2 = (float)(p.getGreen()/255.0);
                   f3 = (float)(p.getBlue()/255.0);


                   Color c = new Color(f1,0.0f,0.0f);
                   rpixels[j*w+i] = c.getRGB();
                   c =  new Color(0.0f,f2,0.0f);
                   gpixels[j*w+i] = c.getRGB();
                   c = new Color(0.0f,0.0f,f3);
                   bpixels[j*w+i] = c.getRGB();
                }
            }
        
        if(channel.equalsIgnoreCase("RED"))
            return label.createImage(new MemoryImageSource(w, h, rpixels, 0, w));
        else
            if(channel.equalsIgnoreCase("GREEN"))
                return label.createImage(new MemoryImageSource(w, h, gpixels, 0, w));
            else
                return label.createImage(new MemoryImageSource(w, h, bpixels, 0, w));
    }
    
    /**
     * Converts to gray with weights 0.222, 0.707 and 0.071, which sum to 1 so the level stays
     * within 0..1. Example: pure red (255, 0, 0) gives 0.222, stored as gray 57 after Color rounds
     * 0.222*255. Key pixels keep their original color and alpha, while converted pixels become
     * opaque.
     */
    public static final Image grayScale(Image img, boolean isOpaque) {
        ImageIcon icon = new ImageIcon(img);
        JLabel label = new JLabel();
        
    	int w = icon.getIconWidth();
    	int h = icon.getIconHeight();
    	int pixels[] = new int [w*h];
    	
    	PixelGrabber pg =new PixelGrabber(icon.getImage(), 0, 0, w, h, pixels, 0, w);
    	
        try {
            pg.grabPixels();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        
        Color p;
        float f;
        Color transparency = new Color(pixels[0], true);
        for(int i=0; i<w; i++)
    	    for(int j=0; j<h; j++) {
                p = new Color(pixels[j*w+i], true);
                if (isOpaque || !transparency.equals(p)) {
                    f = (float)(0.222*p.getRed() +
                        0.707*p.getGreen() + 0.071*p.getBlue())/255.0f;
                    
                    Color c = new Color(f,f,f);
                    pixels[j*w+i] = c.getRGB();
                }
            }        
    	return label.createImage(new MemoryImageSource(w, h, pixels, 0, w));
    }
    
    /**
     * Recolors the image toward the target color in proportion to each pixel's red level against
     * the average red of the counted pixels, so an image whose red channel carries its brightness,
     * such as a gray one, comes out as shades of the target. Key pixels are left unchanged.
     */
    public static final Image colorScale(Image image, Color color, boolean isOpaque) {
        ImageIcon icon = new ImageIcon(image);
        JLabel label = new JLabel();
        
    	int w = icon.getIconWidth();
    	int h = icon.getIconHeight();
    	int pixels[] = new int [w*h];
    	
    	PixelGrabber pg = new PixelGrabber(icon.getImage(), 0, 0, w, h, pixels, 0, w);
    	
        try {
            pg.grabPixels();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        
        // Computed once before the loop so every pixel is scaled by the same reference; the key
        // test in grayMax compares raw ARGB ints, which matches the Color.equals test used here.
        int f = grayMax(pixels, isOpaque);
        Color p;
        Color transparency = new Color(pixels[0], true);
        for(int i=0; i<w; i++)
    	    for(int j=0; j<h; j++) {
                p = new Color(pixels[j*w+i], true);
                if (isOpaque || !transparency.equals(p)) {
                	pixels[j*w+i] = exchangeColor(p,color,f).getRGB();
                }
            }        
    	return label.createImage(new MemoryImageSource(w, h, pixels, 0, w));
    }
    
    /**
     * Thresholds the grayScale luminance at 0.5: above it becomes white, otherwise black. Example:
     * gray 128 gives about 0.502 and turns white, gray 127 gives about 0.498 and turns black. Key
     * pixels stay unchanged.
     */
    public static final Image blackAndWhite(Image img, boolean isOpaque) {
    	ImageIcon icon = new ImageIcon(img);
    	JLabel label = new JLabel();
        
    	int w = icon.getIconWidth();
    	int h = icon.getIconHeight();
    	int pixels[] = new int [w*h];
    	
        PixelGrabber pg = new PixelGrabber(icon.getImage(), 0, 0, w, h, pixels, 0, w);
    	
        try {
            pg.grabPixels();
        } catch (Exception e) {
            System.out.println(e.toString());
        }

    	Color p;
        Color transparency = new Color(pixels[0], true);
    	for(int i=0; i<w; i++)
            for(int j=0; j<h; j++) {
                p = new Color(pixels[j*w+i], true);
                if (isOpaque || !transparency.equals(p)) {
                	float f = (float)(0.222*p.getRed()+
                        0.707*p.getGreen()+0.071*p.getBlue())/255;
                    
                	if(f > 0.5)
                            f=1.0f;
                	else
                            f=0.0f;
                	Color c = new Color(f,f,f);
                	pixels[j*w+i] = c.getRGB();
                }
            }
        return label.createImage(new MemoryImageSource(w, h, pixels, 0, w));
    }

    /**
     * Inverts each non-key pixel and makes it opaque; XOR with 0xFF on a value in 0..255 equals
     * 255 minus that value, so 48 (0x30) becomes 207 (0xCF).
     */
    public static final Image invertColor(Image img, boolean isOpaque) {
    	ImageIcon icon = new ImageIcon(img);
    	JLabel label = new JLabel();
        
    	int w = icon.getIconWidth();
    	int h = icon.getIconHeight();
    	int pixels[] = new int [w*h];
    	
        PixelGrabber pg = new PixelGrabber(icon.getImage(), 0, 0, w, h, pixels, 0, w);
    	
        try {
            pg.grabPixels(); 
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    	
        Color p;
        Color transparency = new Color(pixels[0], true);
        for(int i=0; i<w; i++)
    	    for(int j=0; j<h; j++) {
                p = new Color(pixels[j*w+i], true);
                if (isOpaque || !transparency.equals(p)) {
                    float r=(float)((p.getRed()^0xFF)/255.0);
                    float g=(float)((p.getGreen()^0xFF)/255.0);
                    float b=(float)((p.getBlue()^0xFF)/255.0);
                    Color c = new Color(r,g,b);
                    pixels[j*w+i] = c.getRGB();
                }
            }
        return label.createImage(new MemoryImageSource(w, h, pixels, 0, w));
    }

    // Average of the red channel over the counted pixels; never returns 0.
    private static final int grayMax(int []pixels, boolean isOpaque) {
        int soma = 0;
        int length = 0;
    	for(int i=0; i<pixels.length; i++) {
            int value = (int)(pixels[i]>>16 & 0xFF);
            if (isOpaque || pixels[i] != pixels[0]) {
                soma += value;
                length++;
            }
        }
        
        // Integer division truncates, so counted reds 10 and 15 give 12; if isOpaque is false and
        // every pixel equals the key, nothing is counted and the sum stays 0.
        if (length != 0)
        	soma /= length;
        
        return (soma == 0) ? 1 : soma;
    }
    
    /**
     * Scales the target color by factor = pixel red / grayMin, where grayMin is the average from
     * grayMax. Example: average 100, pixel red 200 and target (200, 100, 0) give factor 2 and
     * components 400/255, 200/255 and 0, clamped to (255, 200, 0).
     */
    private static final Color exchangeColor(Color myColor, Color newColor, int grayMin) {
        float
            factor = ((float)myColor.getRed())/((float)grayMin);
        float
            r = factor*newColor.getRed()/255.0f,
            g = factor*newColor.getGreen()/255.0f,
            b = factor*newColor.getBlue()/255.0f;
        // Clamping is required because factors above 1 push components past 1, where the float
        // Color constructor throws IllegalArgumentException; no lower clamp is needed since all
        // inputs are non-negative.
        if(r>1) r=1.0f;
    	if(g>1) g=1.0f;
    	if(b>1) b=1.0f;
    	return new Color(r,g,b);
    }
    
    /**
     * Converts screen pixel coordinates in place into fractions of the screen size, so x 960 on a
     * 1920-wide screen becomes 0.5. Until loadScreenDimension runs both resolutions are 0.0, and
     * the division yields Infinity or NaN.
     */
    public static final void desktopToStream(CoorSys coordinates) {
    	coordinates.itsX = coordinates.itsX / XResolution;
    	coordinates.itsY = coordinates.itsY / YResolution;
    }

    public static final double desktopToStreamX(double x) {
        return x / XResolution;
    }

    public static final double desktopToStreamY(double y) {
        return y / YResolution;
    }

    /**
     * Inverse of desktopToStream, multiplying in place; before loadScreenDimension runs every
     * finite coordinate becomes 0.
     */
    public static final void streamToDesktop(CoorSys coordinates) {
    	coordinates.itsX = coordinates.itsX*XResolution;
        coordinates.itsY = coordinates.itsY*YResolution;
    }

    public static final double streamToDesktopX(double x) {
        return x * XResolution;
    }

    public static final double streamToDesktopY(double y) {
        return y * YResolution;
    }

    /**
     * Fills the shared fields read by every stream and desktop conversion, using the default
     * toolkit's screen size in pixels.
     */
    public static final void loadScreenDimension() {
        GraphicUtilities.XResolution =
            Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        GraphicUtilities.YResolution =
            Toolkit.getDefaultToolkit().getScreenSize().getHeight();
    }

    public static final double getXResolution() {
        return GraphicUtilities.XResolution;
    }

    public static final double getYResolution() {
        return GraphicUtilities.YResolution;
    }

    /**
     * Treats one unit as one dot at DPI_VALUE dots per inch and converts inches to centimeters; at
     * the default 72, 144 units give 144/72*2.54 = 5.08 cm.
     */
    public static double kernelToCentimeter(double o3SpatialUnit) {
        return (double) (o3SpatialUnit / DPI_VALUE) * DPI_CONST;
    }

    /**
     * Units per centimeter, the inverse of the factor in kernelToCentimeter: 72/2.54, about 28.35,
     * at the default DPI.
     */
    public static double getConst() {
        return DPI_VALUE / DPI_CONST;
    }
                
    /**
     * Affects both methods above; a value of 0 makes kernelToCentimeter return Infinity or NaN and
     * getConst return 0.
     */
    public static void setDPI(int dpi) {
        DPI_VALUE = dpi;        
    }

    /**
     * Reads include/metalae.pro from the system class path and copies its texts into the UIManager
     * defaults for JFileChooser and JOptionPane labels, tooltips, accessible names and mnemonics.
     * A missing file or key is caught and printed; values put before the failure stay set and the
     * rest are skipped.
     */
    public static final void internationalizeTabulae() {
        try {
            URL url = ClassLoader.getSystemResource("include/metalae.pro");
            InputStream in = url.openStream();
            ResourceBundle RB;
            // The bundle reads the whole stream in its constructor, so the stream can be closed
            // before the lookups below.
            try {
                RB = new PropertyResourceBundle(in);
            } finally {
                in.close();
            }
            UIManager.put("FileChooser.lookInLabelText",
                          RB.getString("FileChooser.lookInLabelText"));
            UIManager.put("FileChooser.fileNameLabelText",
                          RB.getString("FileChooser.fileNameLabelText"));
            UIManager.put("FileChooser.filesOfTypeLabelText",
                          RB.getString("FileChooser.filesOfTypeLabelText"));
            UIManager.put("FileChooser.upFolderToolTipText",
                          RB.getString("FileChooser.upFolderToolTipText"));
            UIManager.put("FileChooser.upFolderAccessibleName",
                          RB.getString("FileChooser.upFolderAccessibleName"));
            UIManager.put("FileChooser.homeFolderToolTipText",
                          RB.getString("FileChooser.homeFolderToolTipText"));
            UIManager.put("FileChooser.homeFolderAccessibleName",
                          RB.getString("FileChooser.homeFolderAccessibleName"));
            UIManager.put("FileChooser.newFolderToolTipText",
                          RB.getString("FileChooser.newFolderToolTipText"));
            // Falls back to the key ending in "AccessibleNam" when the full key is absent, so
            // files with either spelling load.
            UIManager.put("FileChooser.newFolderAccessibleName",
                          RB.getString(RB.containsKey("FileChooser.newFolderAccessibleName")
                                       ? "FileChooser.newFolderAccessibleName"
                                       : "FileChooser.newFolderAccessibleNam"));
            UIManager.put("FileChooser.listViewButtonToolTipText",
                          RB.getString("FileChooser.listViewButtonToolTipText"));
            UIManager.put("FileChooser.listViewButtonAccessibleName",
                          RB.getString("FileChooser.listViewButtonAccessibleName"));
            UIManager.put("FileChooser.detailsViewButtonToolTipText",
                          RB.getString("FileChooser.detailsViewButtonToolTipText"));
            UIManager.put("FileChooser.detailsViewButtonAccessibleName",
                          RB.getString("FileChooser.detailsViewButtonAccessibleName"));
            UIManager.put("FileChooser.fileDescriptionText",
                          RB.getString("FileChooser.fileDescriptionText"));
            UIManager.put("FileChooser.directoryDescriptionText",
                          RB.getString("FileChooser.directoryDescriptionText"));
            UIManager.put("FileChooser.newFolderErrorText",
                          RB.getString("FileChooser.newFolderErrorText"));
            UIManager.put("FileChooser.newFolderErrorSeparator",
                          RB.getString("FileChooser.newFolderErrorSeparator"));
            UIManager.put("FileChooser.acceptAllFileFilterText",
                          RB.getString("FileChooser.acceptAllFileFilterText"));
            UIManager.put("FileChooser.cancelButtonText",
                          RB.getString("FileChooser.cancelButtonText"));
            UIManager.put("FileChooser.saveButtonText",
                          RB.getString("FileChooser.saveButtonText"));
            UIManager.put("FileChooser.openButtonText",
                          RB.getString("FileChooser.openButtonText"));
            UIManager.put("FileChooser.updateButtonText",
                          RB.getString("FileChooser.updateButtonText"));
            UIManager.put("FileChooser.helpButtonText",
                          RB.getString("FileChooser.helpButtonText"));
            UIManager.put("FileChooser.cancelButtonToolTipText",
                          RB.getString("FileChooser.cancelButtonToolTipText"));
            UIManager.put("FileChooser.saveButtonToolTipText",
                          RB.getString("FileChooser.saveButtonToolTipText"));
            UIManager.put("FileChooser.openButtonToolTipText",
                          RB.getString("FileChooser.openButtonToolTipText"));
            UIManager.put("FileChooser.updateButtonToolTipText",
                          RB.getString("FileChooser.updateButtonToolTipText"));
            UIManager.put("FileChooser.helpButtonToolTipText",
                          RB.getString("FileChooser.helpButtonToolTipText"));
            UIManager.put("OptionPane.yesButtonText",
                          RB.getString("OptionPane.yesButtonText"));
            UIManager.put("OptionPane.noButtonText",
                          RB.getString("OptionPane.noButtonText"));
            UIManager.put("OptionPane.okButtonText",
                          RB.getString("OptionPane.okButtonText"));
            UIManager.put("OptionPane.cancelButtonText",
                          RB.getString("OptionPane.cancelButtonText"));
            // Each mnemonic is the character code of the value's first character; an empty value
            // throws StringIndexOutOfBoundsException, which the catch below handles like a missing
            // key.
            UIManager.put("FileChooser.filesOfTypeLabelMnemonic",
                          new Integer(RB.getString("FileChooser.filesOfTypeLabelMnemonic").charAt(0)));
            UIManager.put("FileChooser.fileNameLabelMnemonic",
                          new Integer(RB.getString("FileChooser.fileNameLabelMnemonic").charAt(0)));
            UIManager.put("FileChooser.lookInLabelMnemonic",
                          new Integer(RB.getString("FileChooser.lookInLabelMnemonic").charAt(0)));
            UIManager.put("FileChooser.openButtonMnemonic",
                          new Integer(RB.getString("FileChooser.openButtonMnemonic").charAt(0)));
            UIManager.put("FileChooser.cancelButtonMnemonic",
                          new Integer(RB.getString("FileChooser.cancelButtonMnemonic").charAt(0)));
            UIManager.put("OptionPane.yesButtonMnemonic",
                          new Integer(RB.getString("OptionPane.yesButtonMnemonic").charAt(0)));
            UIManager.put("OptionPane.noButtonMnemonic",
                          new Integer(RB.getString("OptionPane.noButtonMnemonic").charAt(0)));
            UIManager.put("OptionPane.okButtonMnemonic",
                          new Integer(RB.getString("OptionPane.okButtonMnemonic").charAt(0)));
            UIManager.put("OptionPane.cancelButtonMnemonic",
                          new Integer(RB.getString("OptionPane.cancelButtonMnemonic").charAt(0)));
        } catch (Exception e) {
            System.out.println("Load Resource File=>" + e);
        }
    }
        
    /**
     * Rounds half away from zero by shifting x by 5*10^-(precision+1), then prints the integer
     * part and exactly precision fraction digits, zero-padded. Example: 2.05 at precision 2
     * becomes about 2.055, and its fraction times 100 truncates to 5, padded to "05", giving
     * "2.05"; -1.26 at precision 1 gives "-1.3". Precision 0 leaves a trailing dot, as in "3." for
     * 2.6.
     */
    public final static String roundValue(double x, int precision) {
        int t,j,inteiro=1;
        int pow = (int) Math.pow(10,precision);
        double npow = Math.pow(10,-(precision+1));
        if(x < 0) {
            x -= 5.0*npow;
            t = (int) (Math.abs(x - Math.ceil(x)) * pow);
            inteiro = Math.abs((int) Math.ceil(x));
        } else {
            x += 5.0*npow;
            t = (int) (Math.abs(x - Math.floor(x)) * pow);
            inteiro = (int) Math.floor(x);
        }

        String k="";
        for(j =0; j < precision; j++) {
            String ch = "" + t % 10;
            k = ch + k; 
            t /= 10;
        }

        // The sign comes from the shifted x, so -0.04 at precision 1, shifted to -0.09, prints as
        // "-0.0".
        String sig = (x < 0) ? "-":"";

        return sig + inteiro + "." + k; 
    }
    
    /**
     * Dots per inch read by kernelToCentimeter and getConst; changed only through setDPI.
     */
    private static int DPI_VALUE = 72;  
    private static double XResolution;
    private static double YResolution;  
    public static final double DPI_CONST = 2.54;  
}
