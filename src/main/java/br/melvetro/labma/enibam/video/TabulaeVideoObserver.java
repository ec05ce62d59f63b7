/*
 * Captures frames of an AWT component as JPEG files in the system temp directory. recordTempImage
 * paints the component into a pooled BufferedImage and queues it. The run loop writes each queued
 * image to a new file, returns the buffer to the pool and appends the file to files. After
 * finish() the loop keeps going until the queue is empty, so no queued frame is dropped.
 * recordTempImageImediately skips the queue and pool and writes on the caller's thread.
 * getFileNames and getDimension hand the frames and their size to the video builder. Static
 * helpers take screenshots, convert image formats and write JPEG thumbnails.
 */
package br.melvetro.labma.enibam.video;

import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;
import br.xdev.framework.logging.Logger;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

public class TabulaeVideoObserver extends Thread
{
  /**
   * Volatile so that a finish() call from another thread is seen by the run loop.
   */
  private volatile boolean running = false;

  public TabulaeVideoObserver()
  {
    running = true;
  }

  public void finish()
  {
    running = false;
  }

  public final static String PREFIX_TABULAE_IMAGE = "tmp-video-file-";

  public final static String TEMP_DIR = System.getProperty("java.io.tmpdir"); //$NON-NLS-1$

  /**
   * Two calls in the same millisecond differ only by the random int, so the time alone does not
   * make names unique.
   */
  public static final String generateImageName(String extensao)
  {
    // Names look like tmp-video-file-<millis>-<random int><extensao>. The time comes from
    // Calendar and the seed from the default Random constructor.
    Random random = new Random();
    String name = PREFIX_TABULAE_IMAGE + Calendar.getInstance().getTimeInMillis();
    name += "-" + random.nextInt();
    name += extensao;
    return name;
  }

  private static final String generateImageName()
  {
    return generateImageName(".jpg");
  }

  @Override
  public void run()
  {
    // The outer condition drains frames queued before finish() was called.
    while (running || bufferedImageList.size() > 0)
    {
      while (bufferedImageList.size() > 0)
      {
        try
        {
          File file = new File(TEMP_DIR, generateImageName());
          RenderedImage buffer = (RenderedImage)bufferedImageList.remove(0);
          ImageIO.write(buffer,"jpg",file);
          // The buffer goes back to the pool only after ImageIO has written it, so a
          // recordTempImage call on another thread cannot reuse it mid-write.
          freeBufferToCache(buffer);
          files.add(file);
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }

      }
      try
      {
        // When the queue is empty the loop checks it again every 200 ms.
        Thread.sleep(200);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
  }

  public void recordTempImage(Component component, int width, int height)
  {
    // These sizes only matter when the pool is empty and a new buffer is made; a buffer taken from
    // the pool keeps the size it was made with.
    this.width = width;
    this.height = height;
    BufferedImage Imagesave = getBufferFromCache();
    Graphics2D gfsdg = Imagesave.createGraphics();
    component.paint(gfsdg);
    bufferedImageList.add(Imagesave);
  }

  public void recordTempImageImediately(Component component, int width, int height) throws IOException
  {
    // A new buffer is made on every call, so the pool and the stored width and height are left
    // untouched.
    BufferedImage Imagesave = new BufferedImage(width, height, ConfigurationManager.getInstance().CS.IMAGE_TYPE);
    Graphics2D gfsdg = Imagesave.createGraphics();
    component.paint(gfsdg);
    File file = new File(TEMP_DIR, generateImageName());
    ImageIO.write(Imagesave,"jpg",file);
    files.add(file);
  }

  private int width;

  private int height;

  private BufferedImage getBufferFromCache()
  {
    BufferedImage image;
    synchronized(pool)
    {
      // The pool only grows when it has no free buffer, so its size settles at the number of
      // frames waiting at once.
      if(pool.isEmpty())
      {
        pool.add(new BufferedImage(width, height, ConfigurationManager.getInstance().CS.IMAGE_TYPE));
      }
      image = (BufferedImage)pool.remove(0);
    }
    return image;
  }
  private void freeBufferToCache(RenderedImage buffer)
  {
    synchronized(pool)
    {
      pool.add(buffer);
    }
  }

  /**
   * Returns the size passed to the most recent recordTempImage call, or 0 by 0 if that was never
   * called.
   */
  public Dimension getDimension()
  {
    return new Dimension(width, height);
  }

  public List files = Collections.synchronizedList(new ArrayList());
  public List pool = new ArrayList();

  public List bufferedImageList = Collections.synchronizedList(new ArrayList());

  public List getFileNames()
  {
    return files;
  }


  public static void createScreenshot(File output,String format)
  {
    try
    {
      java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
      Dimension screenSize = toolkit.getScreenSize();
      Rectangle screenRect = new Rectangle(screenSize);
      Robot robot = new Robot();
      BufferedImage image = robot.createScreenCapture(screenRect);
      ImageIO.write(image,format,output);
    }
    catch (Exception ex)
    {
      Logger.error(ex.getMessage(), ex);
    }

  }
  
  public static File convertTo(File image,String format)
  {
    // The format is added after the whole name, so photo.png with format jpg becomes
    // photo.png.jpg.
    File out = new File(image.getPath()+"."+format);
    try
    {
      BufferedImage bufi = ImageIO.read(image);
      // ImageIO.read returns null when no reader handles the file, and null is then returned
      // without writing anything.
      if (bufi == null)
      {
        return null;
      }
      ImageIO.write(bufi,format,out);
      return out;
    }
    catch (IOException ex)
    {
      ex.printStackTrace();        
    }
    return null;
  }
 
  public static File createThumbnail(File originalImage,int thumbWidth,int thumbHeight,int quality)
  {
    try{
      File output = new File(originalImage.getPath()+".thumb");
      // load image from filename
      Image image = Toolkit.getDefaultToolkit().getImage(originalImage.getPath());
      MediaTracker mediaTracker = new MediaTracker(new Container());
      mediaTracker.addImage(image, 0);
      // Blocks until the image has loaded, since getWidth and getHeight return -1 before that.
      mediaTracker.waitForID(0);
      // determine thumbnail size from WIDTH and HEIGHT
      double thumbRatio = (double)thumbWidth / (double)thumbHeight;
      int imageWidth = image.getWidth(null);
      int imageHeight = image.getHeight(null);
      double imageRatio = (double)imageWidth / (double)imageHeight;
      // The thumbnail keeps the image's aspect ratio: for a 100 by 100 box and a 400 by 200 image,
      // 1 < 2 gives height 100 / 2 = 50, so the thumbnail is 100 by 50.
      if (thumbRatio < imageRatio) {
          thumbHeight = (int)(thumbWidth / imageRatio);
      } else {
          thumbWidth = (int)(thumbHeight * imageRatio);
      }
      // draw original image to thumbnail image object and
      // scale it to the new size on-the-fly
      BufferedImage thumbImage = new BufferedImage(thumbWidth, thumbHeight, BufferedImage.TYPE_INT_RGB);
      Graphics2D graphics2D = thumbImage.createGraphics();
      graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      graphics2D.drawImage(image, 0, 0, thumbWidth, thumbHeight, null);
      // save thumbnail image to OUTFILE
      BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(output));
      try {
      JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
      JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(thumbImage);
      // Quality is clamped to 0 to 100 and then scaled, so 150 becomes 1.0 and 75 becomes 0.75.
      quality = Math.max(0, Math.min(quality, 100));
      param.setQuality((float)quality / 100.0f, false);
      encoder.setJPEGEncodeParam(param);
      encoder.encode(thumbImage);
      } finally {
      out.close();
      }
      return output;
  } catch (Exception ex) {
	  Logger.error(ex.getMessage(), ex);
  }
  // Null is returned for any failure, and the exception is only logged.
  return null;
  }

}
