/*
 * Holds, as public static final fields, the texts, icon URLs, key codes and identification numbers
 * of each construction machine, and lets callers read any of them by name through reflection.
 * Every field name joins a machine prefix and an attribute suffix. getInt, getString and getURL
 * rebuild that name through getField, which puts the separator returned by Messages for key MAPA.0
 * between the two parts, and then read the static value. The String and URL fields are computed
 * once, when the class is initialized, from texts that Messages returns for keys MAPA.1 to
 * MAPA.781. A missing field or a refused access yields -1 or null instead of an exception.
 */
package br.melvetro.labma.enibam.locale;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.net.URL;

/**
 * Every member is static, so callers use the class name. The first static method call or
 * non-constant field read initializes all fields below in declaration order. Reading one of the
 * literal int fields does not trigger that, because those constants are inlined into the caller at
 * compile time. If any initializer throws, initialization fails with ExceptionInInitializerError
 * and later uses of the class fail as well.
 */
public class MAPA {

    /**
     * Shared by getInt, getString and getURL, which all treat a null result as "no such
     * attribute". getDeclaredField searches only fields declared in MAPA itself, so the
     * concatenated name must match a declaration exactly, including case. For example, the machine
     * string "SegmentCreationMachineText" and the field string "ACCELERATOR" must join into the
     * declared name SegmentCreationMachineText_ACCELERATOR, or the lookup fails.
     */
    private static Field getField(String machine, String field) {
        try {
            // The separator is read from Messages anew on every call, not cached. Each lookup
            // therefore makes an extra Messages call before the reflection call.
            Field f = MAPA.class
                    .getDeclaredField(machine + Messages.getString("MAPA.0") + field); //$NON-NLS-1$
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        } catch (SecurityException ee) {
            return null;
        }
    }
    /**
     * Lê por reflexão o atributo de uma máquina (campo estático máquina + separador + atributo).
     */
    public static int getInt(String machine, String field){
        // The field is read with a null target, which reflection allows only because every field
        // here is static. For example, getInt("SegmentCreationMachineText", "ACCELERATOR") returns
        // KeyEvent.VK_B, which is 66, and the same call for "AngleCreationMachineText" returns
        // VK_0, which is 48.
        Field f = getField(machine, field);
        // The -1 returned for an absent field equals the value that each _MNEMONIC field here
        // holds. A caller who gets -1 for "MNEMONIC" therefore learns nothing about whether the
        // field exists.
        if (f != null) {
            try {
                // Field.getInt reads the int fields such as _MNEMONIC, _ACCELERATOR and
                // _IDENTIFICATION. For AngleCreationMachineText with "IDENTIFICATION" it returns
                // 1090.
                return f.getInt(null);
            } catch (IllegalAccessException e) {
                // All fields are public, so this branch handles a failed access check and reports
                // it with the same -1 as a missing field.
                return -1;
            }
        } else {
            return -1;
        }
    }
    /**
     * The value is read as an Object and turned into text with toString, so this works across
     * field types. A String comes back unchanged. An int is boxed by reflection and comes back as
     * its digits, so AngleCreationMachineText with "IDENTIFICATION" gives "1090". A URL comes back
     * in its external text form.
     */
    public static String getString(String machine, String field){
        Field f = getField(machine, field);
        if (f != null) {
            try {
                Object value = f.get(null);
                // A null value stays null instead of being converted. This is what the MENU_BASE
                // fields set to null produce, and that result is identical to the not-found result
                // below.
                return value != null ? value.toString() : null;
            } catch (IllegalAccessException e) {
                // An access failure gives the same null as a field that holds null or doesn't
                // exist.
                return null;
            }
        } else {
            return null;
        }
    }
    /**
     * Used for the _ICON_16, _ICON_32 and _ICON_32_SELECTED fields, which already hold the URL
     * that getSystemResource resolved when the class was initialized. Nothing is looked up again
     * here.
     */
    public static URL getURL(String machine, String field){
        Field f = getField(machine, field);
        if (f != null) {
            try {
                // A null field value passes the cast unchanged. That happens when the resource
                // path from Messages matched nothing at class initialization, and the caller then
                // gets the same null as for an absent field.
                return (URL) f.get(null);
            } catch (IllegalAccessException e) {
                // An access failure joins the other failure cases in returning null.
                return null;
            }
        } else {
            return null;
        }
    }


	/**
	 * TÍTULOS E PATHS DO ICONS DE TODAS AS MÁQUINAS DO PROJETO.
	 * <br><br>
	 * Titulos, Labels, Menu en Toolbars
	 * <br>ALT Message
	 * <br>Messages Stato
	 * <br>ICONs
	 */

    public static final String AngleCreationMachineText_FAMILY = Messages.getString("MAPA.1"); //$NON-NLS-1$
	/**
	 * The Angle block takes its texts and icon paths from keys MAPA.1 to MAPA.11. Callers pass the
	 * prefix AngleCreationMachineText as the machine string to getInt, getString or getURL.
	 */
	public static final String AngleCreationMachineText_LABEL = Messages.getString("MAPA.2"); //$NON-NLS-1$
	/**
	 * ClassLoader.getSystemResource resolves the path through the system class loader once, during
	 * class initialization. If nothing is found, the field stays null permanently, because it is
	 * final.
	 */
	public static final java.net.URL AngleCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.3")); //$NON-NLS-1$
	public static final java.net.URL AngleCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.4")); //$NON-NLS-1$
    public static final java.net.URL AngleCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.5")); //$NON-NLS-1$
    public static final String AngleCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.6"); //$NON-NLS-1$
    public static final String AngleCreationMachineText_CREATED = Messages.getString("MAPA.7"); //$NON-NLS-1$
    /**
     * Angle declares both FIRSTOBJECT and SECONDOBJECT. getString with either suffix returns a
     * text here, while for blocks lacking one of them it returns null.
     */
    public static final String AngleCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.8"); //$NON-NLS-1$
    public static final String AngleCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.9"); //$NON-NLS-1$
    public static final String AngleCreationMachineText_ERROR = Messages.getString("MAPA.10"); //$NON-NLS-1$
    public static final String AngleCreationMachineText_MESSAGE = Messages.getString("MAPA.11"); //$NON-NLS-1$
    /**
     * A literal int is a compile-time constant. Code that names AngleCreationMachineText_MNEMONIC
     * directly gets -1 copied in when it is compiled, and only getInt reads the value at run time.
     * Callers must be recompiled after a change.
     */
    public static final int    AngleCreationMachineText_MNEMONIC = -1;
    /**
     * KeyEvent.VK_0 is key code 48 (0x30). Every machine block in the class uses it except
     * SegmentCreationMachineText, which uses VK_B.
     */
    public static final int    AngleCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * This is null rather than a Messages text, so getString returns null for it. null is not a
     * constant expression, so unlike the int fields it is not inlined into callers.
     */
    public static final String AngleCreationMachineText_MENU_BASE = null;
    /**
     * Each IDENTIFICATION value in the class is distinct. Those above the HYPERBOLIC MACHINES
     * marker range from 1000 to 5000, and the numeric order does not follow declaration order.
     */
    public static final int AngleCreationMachineText_IDENTIFICATION = 1090;

	/**
	 * Arc's keys run from MAPA.12 to MAPA.23, one per String or URL field, in declaration order.
	 */
	public static final String ArcCreationMachineText_FAMILY = Messages.getString("MAPA.12"); //$NON-NLS-1$
    public static final String ArcCreationMachineText_LABEL = Messages.getString("MAPA.13"); //$NON-NLS-1$
    public static final java.net.URL ArcCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.14")); //$NON-NLS-1$
    public static final java.net.URL ArcCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.15")); //$NON-NLS-1$
    public static final java.net.URL ArcCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.16")); //$NON-NLS-1$
    public static final String ArcCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.17"); //$NON-NLS-1$
    public static final String ArcCreationMachineText_CREATED = Messages.getString("MAPA.18"); //$NON-NLS-1$
    public static final String ArcCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.19"); //$NON-NLS-1$
    /**
     * SECONDOBJECT makes Arc one of the blocks that answer both object suffixes through getString.
     */
    public static final String ArcCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.20"); //$NON-NLS-1$
    public static final String ArcCreationMachineText_ERROR = Messages.getString("MAPA.21"); //$NON-NLS-1$
    public static final String ArcCreationMachineText_MESSAGE = Messages.getString("MAPA.22"); //$NON-NLS-1$
    public static final int    ArcCreationMachineText_MNEMONIC = -1;
    public static final int    ArcCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * Unlike Angle, Arc gives MENU_BASE a Messages text, from key MAPA.23, so getString returns
     * that text instead of null.
     */
    public static final String ArcCreationMachineText_MENU_BASE = Messages.getString("MAPA.23"); //$NON-NLS-1$
    /**
     * getInt returns 3070 for this field, and getString returns the text "3070".
     */
    public static final int ArcCreationMachineText_IDENTIFICATION = 3070;

    /**
     * Area uses keys MAPA.24 to MAPA.32. It declares no FIRSTOBJECT or SECONDOBJECT, so getString
     * with AreaCreationMachineText and either suffix returns null.
     */
    public static final String AreaCreationMachineText_FAMILY = Messages.getString("MAPA.24"); //$NON-NLS-1$
    public static final String AreaCreationMachineText_LABEL = Messages.getString("MAPA.25"); //$NON-NLS-1$
    public static final java.net.URL AreaCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.26")); //$NON-NLS-1$
    /**
     * The missing space after the equals sign has no effect. The path from key MAPA.27 is resolved
     * like every other icon path.
     */
    public static final java.net.URL AreaCreationMachineText_ICON_32_SELECTED =ClassLoader.getSystemResource(Messages.getString("MAPA.27")); //$NON-NLS-1$
    public static final java.net.URL AreaCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.28")); //$NON-NLS-1$
    public static final String AreaCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.29"); //$NON-NLS-1$
    public static final String AreaCreationMachineText_CREATED = Messages.getString("MAPA.30"); //$NON-NLS-1$
    public static final String AreaCreationMachineText_ERROR = Messages.getString("MAPA.31"); //$NON-NLS-1$
    public static final String AreaCreationMachineText_MESSAGE = Messages.getString("MAPA.32"); //$NON-NLS-1$
    public static final int    AreaCreationMachineText_MNEMONIC = -1;
    public static final int    AreaCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * As with Angle, getString for AreaCreationMachineText and "MENU_BASE" returns null, the same
     * as for a missing field.
     */
    public static final String AreaCreationMachineText_MENU_BASE = null;
    /**
     * 4010 sits with LengthCreationMachineText's 4000 as the only values in the 4000s.
     */
    public static final int AreaCreationMachineText_IDENTIFICATION = 4010;

    /**
     * Bissector uses keys MAPA.33 to MAPA.44 and declares the full set: two object texts, ERROR,
     * MESSAGE and a MENU_BASE text.
     */
    public static final String BissectorCreationMachineText_FAMILY = Messages.getString("MAPA.33"); //$NON-NLS-1$
    public static final String BissectorCreationMachineText_LABEL = Messages.getString("MAPA.34"); //$NON-NLS-1$
    /**
     * This URL and the two after it come from keys MAPA.35 to MAPA.37. Each is null for good if
     * its path matched no resource at class initialization.
     */
    public static final java.net.URL BissectorCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.35")); //$NON-NLS-1$
    public static final java.net.URL BissectorCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.36")); //$NON-NLS-1$
    public static final java.net.URL BissectorCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.37")); //$NON-NLS-1$
    public static final String BissectorCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.38"); //$NON-NLS-1$
    public static final String BissectorCreationMachineText_CREATED = Messages.getString("MAPA.39"); //$NON-NLS-1$
    public static final String BissectorCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.40"); //$NON-NLS-1$
    public static final String BissectorCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.41"); //$NON-NLS-1$
    public static final String BissectorCreationMachineText_ERROR = Messages.getString("MAPA.42"); //$NON-NLS-1$
    public static final String BissectorCreationMachineText_MESSAGE = Messages.getString("MAPA.43"); //$NON-NLS-1$
    public static final int    BissectorCreationMachineText_MNEMONIC = -1;
    public static final int    BissectorCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE comes from key MAPA.44, so getString returns text here, not null.
     */
    public static final String BissectorCreationMachineText_MENU_BASE = Messages.getString("MAPA.44"); //$NON-NLS-1$
    /**
     * 1062 is close to RayCreationMachineText's 1060, though that block is declared much further
     * down. Identification values are not grouped by position in the file.
     */
    public static final int BissectorCreationMachineText_IDENTIFICATION = 1062;

    /**
     * Circle3P uses keys MAPA.45 to MAPA.56. The prefix Circle3PCreationMachineText must be passed
     * exactly, digit and capital P included, for getField to find these fields.
     */
    public static final String Circle3PCreationMachineText_FAMILY = Messages.getString("MAPA.45"); //$NON-NLS-1$
    public static final String Circle3PCreationMachineText_LABEL = Messages.getString("MAPA.46"); //$NON-NLS-1$
    public static final java.net.URL Circle3PCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.47")); //$NON-NLS-1$
    public static final java.net.URL Circle3PCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.48")); //$NON-NLS-1$
    public static final java.net.URL Circle3PCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.49")); //$NON-NLS-1$
    public static final String Circle3PCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.50"); //$NON-NLS-1$
    public static final String Circle3PCreationMachineText_CREATED = Messages.getString("MAPA.51"); //$NON-NLS-1$
    /**
     * Both object texts are present, as in Arc and Bissector.
     */
    public static final String Circle3PCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.52"); //$NON-NLS-1$
    public static final String Circle3PCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.53"); //$NON-NLS-1$
    public static final String Circle3PCreationMachineText_ERROR = Messages.getString("MAPA.54"); //$NON-NLS-1$
    public static final String Circle3PCreationMachineText_MESSAGE = Messages.getString("MAPA.55"); //$NON-NLS-1$
    public static final int    Circle3PCreationMachineText_MNEMONIC = -1;
    public static final int    Circle3PCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.56.
     */
    public static final String Circle3PCreationMachineText_MENU_BASE = Messages.getString("MAPA.56"); //$NON-NLS-1$
    /**
     * 1072 falls between CircleCreationMachineText's 1070 and CircleSCreationMachineText's 1074.
     */
    public static final int Circle3PCreationMachineText_IDENTIFICATION = 1072;

    /**
     * Axes uses keys MAPA.57 to MAPA.68 and follows the same layout as Circle3P.
     */
    public static final String AxesCreationMachineText_FAMILY = Messages.getString("MAPA.57"); //$NON-NLS-1$
    public static final String AxesCreationMachineText_LABEL = Messages.getString("MAPA.58"); //$NON-NLS-1$
    public static final java.net.URL AxesCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.59")); //$NON-NLS-1$
    public static final java.net.URL AxesCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.60")); //$NON-NLS-1$
    public static final java.net.URL AxesCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.61")); //$NON-NLS-1$
    public static final String AxesCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.62"); //$NON-NLS-1$
    public static final String AxesCreationMachineText_CREATED = Messages.getString("MAPA.63"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT and SECONDOBJECT come from keys MAPA.64 and MAPA.65.
     */
    public static final String AxesCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.64"); //$NON-NLS-1$
    public static final String AxesCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.65"); //$NON-NLS-1$
    public static final String AxesCreationMachineText_ERROR = Messages.getString("MAPA.66"); //$NON-NLS-1$
    public static final String AxesCreationMachineText_MESSAGE = Messages.getString("MAPA.67"); //$NON-NLS-1$
    public static final int    AxesCreationMachineText_MNEMONIC = -1;
    public static final int    AxesCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.68.
     */
    public static final String AxesCreationMachineText_MENU_BASE = Messages.getString("MAPA.68"); //$NON-NLS-1$
    /**
     * 5000 is the only identification in the 5000s and the highest value above the HYPERBOLIC
     * MACHINES marker.
     */
    public static final int AxesCreationMachineText_IDENTIFICATION = 5000;

    /**
     * Circle uses keys MAPA.69 to MAPA.79. It declares FIRSTOBJECT but no SECONDOBJECT, so only
     * the first of those suffixes resolves for CircleCreationMachineText.
     */
    public static final String CircleCreationMachineText_FAMILY = Messages.getString("MAPA.69"); //$NON-NLS-1$
    public static final String CircleCreationMachineText_LABEL = Messages.getString("MAPA.70"); //$NON-NLS-1$
    public static final java.net.URL CircleCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.71")); //$NON-NLS-1$
    public static final java.net.URL CircleCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.72")); //$NON-NLS-1$
    public static final java.net.URL CircleCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.73")); //$NON-NLS-1$
    public static final String CircleCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.74"); //$NON-NLS-1$
    public static final String CircleCreationMachineText_CREATED = Messages.getString("MAPA.75"); //$NON-NLS-1$
    /**
     * This is the block's only object text.
     */
    public static final String CircleCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.76"); //$NON-NLS-1$
    public static final String CircleCreationMachineText_ERROR = Messages.getString("MAPA.77"); //$NON-NLS-1$
    public static final String CircleCreationMachineText_MESSAGE = Messages.getString("MAPA.78"); //$NON-NLS-1$
    public static final int    CircleCreationMachineText_MNEMONIC = -1;
    public static final int    CircleCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.79.
     */
    public static final String CircleCreationMachineText_MENU_BASE = Messages.getString("MAPA.79"); //$NON-NLS-1$
    /**
     * getInt returns 1070, and getString returns the text "1070".
     */
    public static final int CircleCreationMachineText_IDENTIFICATION = 1070;

    /**
     * CircleN uses keys MAPA.80 to MAPA.89. Like Area, it has no object text at all, so between
     * TOOL_TIP_TEXT and MESSAGE only CREATED and ERROR resolve.
     */
    public static final String CircleNCreationMachineText_FAMILY = Messages.getString("MAPA.80"); //$NON-NLS-1$
    public static final String CircleNCreationMachineText_LABEL = Messages.getString("MAPA.81"); //$NON-NLS-1$
    public static final java.net.URL CircleNCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.82")); //$NON-NLS-1$
    public static final java.net.URL CircleNCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.83")); //$NON-NLS-1$
    public static final java.net.URL CircleNCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.84")); //$NON-NLS-1$
    public static final String CircleNCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.85"); //$NON-NLS-1$
    public static final String CircleNCreationMachineText_CREATED = Messages.getString("MAPA.86"); //$NON-NLS-1$
    /**
     * ERROR comes from key MAPA.87. There is no ERROR2, so getString for that suffix returns null.
     */
    public static final String CircleNCreationMachineText_ERROR = Messages.getString("MAPA.87"); //$NON-NLS-1$
    public static final String CircleNCreationMachineText_MESSAGE = Messages.getString("MAPA.88"); //$NON-NLS-1$
    public static final int    CircleNCreationMachineText_MNEMONIC = -1;
    public static final int    CircleNCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.89.
     */
    public static final String CircleNCreationMachineText_MENU_BASE = Messages.getString("MAPA.89"); //$NON-NLS-1$
    /**
     * 1053 is one of the values between 1050 and 1055, alongside 1050 and 1052 of the Segment
     * blocks and 1055 of DivideByN.
     */
    public static final int CircleNCreationMachineText_IDENTIFICATION = 1053;

    /**
     * CircleS uses keys MAPA.90 to MAPA.100, with one object text and no second.
     */
    public static final String CircleSCreationMachineText_FAMILY = Messages.getString("MAPA.90"); //$NON-NLS-1$
    public static final String CircleSCreationMachineText_LABEL = Messages.getString("MAPA.91"); //$NON-NLS-1$
    public static final java.net.URL CircleSCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.92")); //$NON-NLS-1$
    public static final java.net.URL CircleSCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.93")); //$NON-NLS-1$
    public static final java.net.URL CircleSCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.94")); //$NON-NLS-1$
    public static final String CircleSCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.95"); //$NON-NLS-1$
    public static final String CircleSCreationMachineText_CREATED = Messages.getString("MAPA.96"); //$NON-NLS-1$
    /**
     * The FIRSTOBJECT text comes from key MAPA.97.
     */
    public static final String CircleSCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.97"); //$NON-NLS-1$
    public static final String CircleSCreationMachineText_ERROR = Messages.getString("MAPA.98"); //$NON-NLS-1$
    public static final String CircleSCreationMachineText_MESSAGE = Messages.getString("MAPA.99"); //$NON-NLS-1$
    public static final int    CircleSCreationMachineText_MNEMONIC = -1;
    public static final int    CircleSCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.100.
     */
    public static final String CircleSCreationMachineText_MENU_BASE = Messages.getString("MAPA.100"); //$NON-NLS-1$
    /**
     * The identification is 1074.
     */
    public static final int CircleSCreationMachineText_IDENTIFICATION = 1074;

    /**
     * CircularSector uses keys MAPA.101 to MAPA.113. It adds ERROR2 to the usual fields, so a
     * caller can read both "ERROR" and "ERROR2" for this prefix.
     */
    public static final String CircularSectorCreationMachineText_FAMILY = Messages.getString("MAPA.101"); //$NON-NLS-1$
    public static final String CircularSectorCreationMachineText_LABEL = Messages.getString("MAPA.102"); //$NON-NLS-1$
    public static final java.net.URL CircularSectorCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.103")); //$NON-NLS-1$
    public static final java.net.URL CircularSectorCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.104")); //$NON-NLS-1$
    public static final java.net.URL CircularSectorCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.105")); //$NON-NLS-1$
    public static final String CircularSectorCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.106"); //$NON-NLS-1$
    public static final String CircularSectorCreationMachineText_CREATED = Messages.getString("MAPA.107"); //$NON-NLS-1$
    public static final String CircularSectorCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.108"); //$NON-NLS-1$
    public static final String CircularSectorCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.109"); //$NON-NLS-1$
    public static final String CircularSectorCreationMachineText_ERROR = Messages.getString("MAPA.110"); //$NON-NLS-1$
    /**
     * ERROR2 comes from key MAPA.111. It is declared only in this block, CircularSegment,
     * Dilation, Inversion2 and Rotation above the HYPERBOLIC MACHINES marker.
     */
    public static final String CircularSectorCreationMachineText_ERROR2 = Messages.getString("MAPA.111"); //$NON-NLS-1$
    public static final String CircularSectorCreationMachineText_MESSAGE = Messages.getString("MAPA.112"); //$NON-NLS-1$
    public static final int    CircularSectorCreationMachineText_MNEMONIC = -1;
    public static final int    CircularSectorCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.113.
     */
    public static final String CircularSectorCreationMachineText_MENU_BASE = Messages.getString("MAPA.113"); //$NON-NLS-1$
    /**
     * 3075 lies between ArcCreationMachineText's 3070 and CircularSegmentCreationMachineText's
     * 3080.
     */
    public static final int CircularSectorCreationMachineText_IDENTIFICATION = 3075;

    /**
     * CircularSegment uses keys MAPA.114 to MAPA.126 and has the same field set as CircularSector,
     * including ERROR2.
     */
    public static final String CircularSegmentCreationMachineText_FAMILY = Messages.getString("MAPA.114"); //$NON-NLS-1$
    public static final String CircularSegmentCreationMachineText_LABEL = Messages.getString("MAPA.115"); //$NON-NLS-1$
    public static final java.net.URL CircularSegmentCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.116")); //$NON-NLS-1$
    public static final java.net.URL CircularSegmentCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.117")); //$NON-NLS-1$
    public static final java.net.URL CircularSegmentCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.118")); //$NON-NLS-1$
    public static final String CircularSegmentCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.119"); //$NON-NLS-1$
    public static final String CircularSegmentCreationMachineText_CREATED = Messages.getString("MAPA.120"); //$NON-NLS-1$
    public static final String CircularSegmentCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.121"); //$NON-NLS-1$
    public static final String CircularSegmentCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.122"); //$NON-NLS-1$
    public static final String CircularSegmentCreationMachineText_ERROR = Messages.getString("MAPA.123"); //$NON-NLS-1$
    /**
     * ERROR2 comes from key MAPA.124.
     */
    public static final String CircularSegmentCreationMachineText_ERROR2 = Messages.getString("MAPA.124"); //$NON-NLS-1$
    public static final String CircularSegmentCreationMachineText_MESSAGE = Messages.getString("MAPA.125"); //$NON-NLS-1$
    public static final int    CircularSegmentCreationMachineText_MNEMONIC = -1;
    public static final int    CircularSegmentCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.126.
     */
    public static final String CircularSegmentCreationMachineText_MENU_BASE = Messages.getString("MAPA.126"); //$NON-NLS-1$
    /**
     * The identification is 3080.
     */
    public static final int CircularSegmentCreationMachineText_IDENTIFICATION = 3080;

    /**
     * Conic5P uses keys MAPA.127 to MAPA.137, with FIRSTOBJECT as its only object text.
     */
    public static final String Conic5PCreationMachineText_FAMILY = Messages.getString("MAPA.127"); //$NON-NLS-1$
    public static final String Conic5PCreationMachineText_LABEL = Messages.getString("MAPA.128"); //$NON-NLS-1$
    public static final java.net.URL Conic5PCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.129")); //$NON-NLS-1$
    public static final java.net.URL Conic5PCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.130")); //$NON-NLS-1$
    public static final java.net.URL Conic5PCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.131")); //$NON-NLS-1$
    public static final String Conic5PCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.132"); //$NON-NLS-1$
    public static final String Conic5PCreationMachineText_CREATED = Messages.getString("MAPA.133"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.134. There is no SECONDOBJECT, so getString for that suffix
     * returns null.
     */
    public static final String Conic5PCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.134"); //$NON-NLS-1$
    public static final String Conic5PCreationMachineText_ERROR = Messages.getString("MAPA.135"); //$NON-NLS-1$
    public static final String Conic5PCreationMachineText_MESSAGE = Messages.getString("MAPA.136"); //$NON-NLS-1$
    public static final int    Conic5PCreationMachineText_MNEMONIC = -1;
    public static final int    Conic5PCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.137.
     */
    public static final String Conic5PCreationMachineText_MENU_BASE = Messages.getString("MAPA.137"); //$NON-NLS-1$
    /**
     * 2090 is the highest of the 2000s values.
     */
    public static final int Conic5PCreationMachineText_IDENTIFICATION = 2090;

    /**
     * Dilation uses keys MAPA.138 to MAPA.150. It declares three error texts, ERROR, ERROR2 and
     * ERROR3, next to two object texts.
     */
    public static final String DilationCreationMachineText_FAMILY = Messages.getString("MAPA.138"); //$NON-NLS-1$
    public static final String DilationCreationMachineText_LABEL = Messages.getString("MAPA.139"); //$NON-NLS-1$
    public static final java.net.URL DilationCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.140")); //$NON-NLS-1$
    public static final java.net.URL DilationCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.141")); //$NON-NLS-1$
    public static final java.net.URL DilationCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.142")); //$NON-NLS-1$
    public static final String DilationCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.143"); //$NON-NLS-1$
    public static final String DilationCreationMachineText_CREATED = Messages.getString("MAPA.144"); //$NON-NLS-1$
    public static final String DilationCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.145"); //$NON-NLS-1$
    public static final String DilationCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.146"); //$NON-NLS-1$
    public static final String DilationCreationMachineText_ERROR = Messages.getString("MAPA.147"); //$NON-NLS-1$
    public static final String DilationCreationMachineText_ERROR2 = Messages.getString("MAPA.148"); //$NON-NLS-1$
    /**
     * ERROR3 comes from key MAPA.149. Besides Dilation, only Rotation declares ERROR3 above the
     * HYPERBOLIC MACHINES marker.
     */
    public static final String DilationCreationMachineText_ERROR3 = Messages.getString("MAPA.149"); //$NON-NLS-1$
    public static final String DilationCreationMachineText_MESSAGE = Messages.getString("MAPA.150"); //$NON-NLS-1$
    public static final int    DilationCreationMachineText_MNEMONIC = -1;
    public static final int    DilationCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null here, so it takes no key; the next block starts at MAPA.151.
     */
    public static final String DilationCreationMachineText_MENU_BASE = null;
    /**
     * 1130 lies between RotationCreationMachineText's 1110, TranslationCreationMachineText's 1120
     * and ReflectionCreationMachineText's 1140.
     */
    public static final int DilationCreationMachineText_IDENTIFICATION = 1130;

    /**
     * DivideByN uses keys MAPA.151 to MAPA.160 and has no object texts, like CircleN.
     */
    public static final String DivideByNCreationMachineText_FAMILY = Messages.getString("MAPA.151"); //$NON-NLS-1$
    public static final String DivideByNCreationMachineText_LABEL = Messages.getString("MAPA.152"); //$NON-NLS-1$
    public static final java.net.URL DivideByNCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.153")); //$NON-NLS-1$
    public static final java.net.URL DivideByNCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.154")); //$NON-NLS-1$
    public static final java.net.URL DivideByNCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.155")); //$NON-NLS-1$
    public static final String DivideByNCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.156"); //$NON-NLS-1$
    public static final String DivideByNCreationMachineText_CREATED = Messages.getString("MAPA.157"); //$NON-NLS-1$
    /**
     * The only error text comes from key MAPA.158.
     */
    public static final String DivideByNCreationMachineText_ERROR = Messages.getString("MAPA.158"); //$NON-NLS-1$
    public static final String DivideByNCreationMachineText_MESSAGE = Messages.getString("MAPA.159"); //$NON-NLS-1$
    public static final int    DivideByNCreationMachineText_MNEMONIC = -1;
    public static final int    DivideByNCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.160.
     */
    public static final String DivideByNCreationMachineText_MENU_BASE = Messages.getString("MAPA.160"); //$NON-NLS-1$
    /**
     * The identification is 1055.
     */
    public static final int DivideByNCreationMachineText_IDENTIFICATION = 1055;

    /**
     * FreePoint uses keys MAPA.161 to MAPA.170 and declares ICON_16 before the two 32 icons. The
     * order does not matter to getURL, which looks up each name separately.
     */
    public static final String FreePointCreationMachineText_FAMILY = Messages.getString("MAPA.161"); //$NON-NLS-1$
    public static final String FreePointCreationMachineText_LABEL = Messages.getString("MAPA.162"); //$NON-NLS-1$
    public static final java.net.URL FreePointCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.163")); //$NON-NLS-1$
    public static final java.net.URL FreePointCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.164")); //$NON-NLS-1$
    public static final java.net.URL FreePointCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.165")); //$NON-NLS-1$
    public static final String FreePointCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.166"); //$NON-NLS-1$
    /**
     * FREE_POINT and NO_VALID replace the CREATED and ERROR pair that most blocks declare.
     * getString with "CREATED" or "ERROR" returns null for FreePointCreationMachineText.
     */
    public static final String FreePointCreationMachineText_FREE_POINT = Messages.getString("MAPA.167"); //$NON-NLS-1$
    public static final String FreePointCreationMachineText_NO_VALID = Messages.getString("MAPA.168"); //$NON-NLS-1$
    public static final String FreePointCreationMachineText_MESSAGE = Messages.getString("MAPA.169"); //$NON-NLS-1$
    public static final int    FreePointCreationMachineText_MNEMONIC = -1;
    public static final int    FreePointCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.170.
     */
    public static final String FreePointCreationMachineText_MENU_BASE = Messages.getString("MAPA.170"); //$NON-NLS-1$
    /**
     * 1000 is the lowest identification in the class.
     */
    public static final int FreePointCreationMachineText_IDENTIFICATION = 1000;

    /**
     * Interior uses keys MAPA.171 to MAPA.180, with CREATED and ERROR but no object texts.
     */
    public static final String InteriorCreationMachineText_FAMILY = Messages.getString("MAPA.171"); //$NON-NLS-1$
    public static final String InteriorCreationMachineText_LABEL = Messages.getString("MAPA.172"); //$NON-NLS-1$
    public static final java.net.URL InteriorCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.173")); //$NON-NLS-1$
    public static final java.net.URL InteriorCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.174")); //$NON-NLS-1$
    public static final java.net.URL InteriorCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.175")); //$NON-NLS-1$
    public static final String InteriorCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.176"); //$NON-NLS-1$
    /**
     * CREATED comes from key MAPA.177.
     */
    public static final String InteriorCreationMachineText_CREATED = Messages.getString("MAPA.177"); //$NON-NLS-1$
    public static final String InteriorCreationMachineText_ERROR = Messages.getString("MAPA.178"); //$NON-NLS-1$
    public static final String InteriorCreationMachineText_MESSAGE = Messages.getString("MAPA.179"); //$NON-NLS-1$
    public static final int    InteriorCreationMachineText_MNEMONIC = -1;
    public static final int    InteriorCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.180.
     */
    public static final String InteriorCreationMachineText_MENU_BASE = Messages.getString("MAPA.180"); //$NON-NLS-1$
    /**
     * The identification is 3100.
     */
    public static final int InteriorCreationMachineText_IDENTIFICATION = 3100;

    /**
     * Center uses keys MAPA.181 to MAPA.190 and has the same field set as Interior.
     */
    public static final String CenterCreationMachineText_FAMILY = Messages.getString("MAPA.181"); //$NON-NLS-1$
    public static final String CenterCreationMachineText_LABEL = Messages.getString("MAPA.182"); //$NON-NLS-1$
    public static final java.net.URL CenterCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.183")); //$NON-NLS-1$
    public static final java.net.URL CenterCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.184")); //$NON-NLS-1$
    public static final java.net.URL CenterCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.185")); //$NON-NLS-1$
    public static final String CenterCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.186"); //$NON-NLS-1$
    public static final String CenterCreationMachineText_CREATED = Messages.getString("MAPA.187"); //$NON-NLS-1$
    /**
     * ERROR comes from key MAPA.188.
     */
    public static final String CenterCreationMachineText_ERROR = Messages.getString("MAPA.188"); //$NON-NLS-1$
    public static final String CenterCreationMachineText_MESSAGE = Messages.getString("MAPA.189"); //$NON-NLS-1$
    public static final int    CenterCreationMachineText_MNEMONIC = -1;
    public static final int    CenterCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.190.
     */
    public static final String CenterCreationMachineText_MENU_BASE = Messages.getString("MAPA.190"); //$NON-NLS-1$
    /**
     * 3110 is the highest of the 3000s values.
     */
    public static final int CenterCreationMachineText_IDENTIFICATION = 3110;

    /**
     * Intersection uses keys MAPA.191 to MAPA.205. Instead of CREATED it declares six
     * INTERSECTION_POINT texts, one for each pair of object kinds named in the suffix, plus
     * NO_VALID.
     */
    public static final String IntersectionCreationMachineText_FAMILY = Messages.getString("MAPA.191"); //$NON-NLS-1$
    public static final String IntersectionCreationMachineText_LABEL = Messages.getString("MAPA.192"); //$NON-NLS-1$
    public static final java.net.URL IntersectionCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.193")); //$NON-NLS-1$
    public static final java.net.URL IntersectionCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.194")); //$NON-NLS-1$
    public static final java.net.URL IntersectionCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.195")); //$NON-NLS-1$
    public static final String IntersectionCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.196"); //$NON-NLS-1$
    /**
     * A caller reads each of these with getString using the full suffix, for example
     * "INTERSECTION_POINT_CIRCLE_CIRCLE". Reversing the pair, as in "ABSLINE_CIRCLE", matches no
     * declaration and returns null.
     */
    public static final String IntersectionCreationMachineText_INTERSECTION_POINT_ABSLINE_ABSLINE = Messages.getString("MAPA.197"); //$NON-NLS-1$
    public static final String IntersectionCreationMachineText_INTERSECTION_POINT_CIRCLE_ABSLINE = Messages.getString("MAPA.198"); //$NON-NLS-1$
    public static final String IntersectionCreationMachineText_INTERSECTION_POINT_CIRCLE_CIRCLE = Messages.getString("MAPA.199"); //$NON-NLS-1$
    public static final String IntersectionCreationMachineText_INTERSECTION_POINT_ARC_CIRCLE = Messages.getString("MAPA.200"); //$NON-NLS-1$
    public static final String IntersectionCreationMachineText_INTERSECTION_POINT_ARC_ARC = Messages.getString("MAPA.201"); //$NON-NLS-1$
    /**
     * The last of the six comes from key MAPA.202. The pair order here is ARC before ABSLINE.
     */
    public static final String IntersectionCreationMachineText_INTERSECTION_POINT_ARC_ABSLINE = Messages.getString("MAPA.202"); //$NON-NLS-1$
    /**
     * NO_VALID comes from key MAPA.203. This block has no ERROR field.
     */
    public static final String IntersectionCreationMachineText_NO_VALID = Messages.getString("MAPA.203"); //$NON-NLS-1$
    public static final String IntersectionCreationMachineText_MESSAGE = Messages.getString("MAPA.204"); //$NON-NLS-1$
    public static final int    IntersectionCreationMachineText_MNEMONIC = -1;
    public static final int    IntersectionCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.205.
     */
    public static final String IntersectionCreationMachineText_MENU_BASE = Messages.getString("MAPA.205"); //$NON-NLS-1$
    /**
     * The identification is 1020.
     */
    public static final int IntersectionCreationMachineText_IDENTIFICATION = 1020;

    /**
     * Inversion2 uses keys MAPA.206 to MAPA.216. Its prefix, Inversion2CreationMachineText,
     * differs from the next block's only by the digit, so each block's fields resolve only with
     * its own exact prefix.
     */
    public static final String Inversion2CreationMachineText_FAMILY = Messages.getString("MAPA.206"); //$NON-NLS-1$
    public static final String Inversion2CreationMachineText_LABEL = Messages.getString("MAPA.207"); //$NON-NLS-1$
    public static final java.net.URL Inversion2CreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.208")); //$NON-NLS-1$
    public static final java.net.URL Inversion2CreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.209")); //$NON-NLS-1$
    public static final java.net.URL Inversion2CreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.210")); //$NON-NLS-1$
    public static final String Inversion2CreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.211"); //$NON-NLS-1$
    public static final String Inversion2CreationMachineText_CREATED = Messages.getString("MAPA.212"); //$NON-NLS-1$
    public static final String Inversion2CreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.213"); //$NON-NLS-1$
    public static final String Inversion2CreationMachineText_ERROR = Messages.getString("MAPA.214"); //$NON-NLS-1$
    /**
     * ERROR2 comes from key MAPA.215.
     */
    public static final String Inversion2CreationMachineText_ERROR2 = Messages.getString("MAPA.215"); //$NON-NLS-1$
    public static final String Inversion2CreationMachineText_MESSAGE = Messages.getString("MAPA.216"); //$NON-NLS-1$
    public static final int    Inversion2CreationMachineText_MNEMONIC = -1;
    public static final int    Inversion2CreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null, so getString returns null for it.
     */
    public static final String Inversion2CreationMachineText_MENU_BASE = null;
    /**
     * 3000 is the lowest of the 3000s values, one below InversionCreationMachineText's 3001.
     */
    public static final int Inversion2CreationMachineText_IDENTIFICATION = 3000;

    /**
     * Inversion uses keys MAPA.217 to MAPA.227, with two object texts and a single ERROR.
     */
    public static final String InversionCreationMachineText_FAMILY = Messages.getString("MAPA.217"); //$NON-NLS-1$
    public static final String InversionCreationMachineText_LABEL = Messages.getString("MAPA.218"); //$NON-NLS-1$
    public static final java.net.URL InversionCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.219")); //$NON-NLS-1$
    public static final java.net.URL InversionCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.220")); //$NON-NLS-1$
    public static final java.net.URL InversionCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.221")); //$NON-NLS-1$
    public static final String InversionCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.222"); //$NON-NLS-1$
    public static final String InversionCreationMachineText_CREATED = Messages.getString("MAPA.223"); //$NON-NLS-1$
    public static final String InversionCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.224"); //$NON-NLS-1$
    /**
     * SECONDOBJECT comes from key MAPA.225.
     */
    public static final String InversionCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.225"); //$NON-NLS-1$
    public static final String InversionCreationMachineText_ERROR = Messages.getString("MAPA.226"); //$NON-NLS-1$
    public static final String InversionCreationMachineText_MESSAGE = Messages.getString("MAPA.227"); //$NON-NLS-1$
    public static final int    InversionCreationMachineText_MNEMONIC = -1;
    public static final int    InversionCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null, as in Inversion2.
     */
    public static final String InversionCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 3001.
     */
    public static final int InversionCreationMachineText_IDENTIFICATION = 3001;

    /**
     * Length uses keys MAPA.228 to MAPA.236 and has no object texts.
     */
    public static final String LengthCreationMachineText_FAMILY = Messages.getString("MAPA.228"); //$NON-NLS-1$
    public static final String LengthCreationMachineText_LABEL = Messages.getString("MAPA.229"); //$NON-NLS-1$
    public static final java.net.URL LengthCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.230")); //$NON-NLS-1$
    public static final java.net.URL LengthCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.231")); //$NON-NLS-1$
    public static final java.net.URL LengthCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.232")); //$NON-NLS-1$
    public static final String LengthCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.233"); //$NON-NLS-1$
    public static final String LengthCreationMachineText_CREATED = Messages.getString("MAPA.234"); //$NON-NLS-1$
    /**
     * ERROR comes from key MAPA.235.
     */
    public static final String LengthCreationMachineText_ERROR = Messages.getString("MAPA.235"); //$NON-NLS-1$
    public static final String LengthCreationMachineText_MESSAGE = Messages.getString("MAPA.236"); //$NON-NLS-1$
    public static final int    LengthCreationMachineText_MNEMONIC = -1;
    public static final int    LengthCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null here too.
     */
    public static final String LengthCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 4000.
     */
    public static final int LengthCreationMachineText_IDENTIFICATION = 4000;

    /**
     * Line uses keys MAPA.237 to MAPA.247, with a single object text.
     */
    public static final String LineCreationMachineText_FAMILY = Messages.getString("MAPA.237"); //$NON-NLS-1$
    public static final String LineCreationMachineText_LABEL = Messages.getString("MAPA.238"); //$NON-NLS-1$
    public static final java.net.URL LineCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.239")); //$NON-NLS-1$
    /**
     * As in the Area block, the missing space before ClassLoader is purely layout.
     */
    public static final java.net.URL LineCreationMachineText_ICON_32_SELECTED =ClassLoader.getSystemResource(Messages.getString("MAPA.240")); //$NON-NLS-1$
    public static final java.net.URL LineCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.241")); //$NON-NLS-1$
    public static final String LineCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.242"); //$NON-NLS-1$
    public static final String LineCreationMachineText_CREATED = Messages.getString("MAPA.243"); //$NON-NLS-1$
    public static final String LineCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.244"); //$NON-NLS-1$
    public static final String LineCreationMachineText_ERROR = Messages.getString("MAPA.245"); //$NON-NLS-1$
    public static final String LineCreationMachineText_MESSAGE = Messages.getString("MAPA.246"); //$NON-NLS-1$
    public static final int    LineCreationMachineText_MNEMONIC = -1;
    public static final int    LineCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.247.
     */
    public static final String LineCreationMachineText_MENU_BASE = Messages.getString("MAPA.247"); //$NON-NLS-1$
    /**
     * The identification is 1040.
     */
    public static final int LineCreationMachineText_IDENTIFICATION = 1040;

    /**
     * LineLocus uses keys MAPA.248 to MAPA.258, with the same field set as Line.
     */
    public static final String LineLocusCreationMachineText_FAMILY = Messages.getString("MAPA.248"); //$NON-NLS-1$
    public static final String LineLocusCreationMachineText_LABEL = Messages.getString("MAPA.249"); //$NON-NLS-1$
    public static final java.net.URL LineLocusCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.250")); //$NON-NLS-1$
    public static final java.net.URL LineLocusCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.251")); //$NON-NLS-1$
    public static final java.net.URL LineLocusCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.252")); //$NON-NLS-1$
    public static final String LineLocusCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.253"); //$NON-NLS-1$
    public static final String LineLocusCreationMachineText_CREATED = Messages.getString("MAPA.254"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.255.
     */
    public static final String LineLocusCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.255"); //$NON-NLS-1$
    public static final String LineLocusCreationMachineText_ERROR = Messages.getString("MAPA.256"); //$NON-NLS-1$
    public static final String LineLocusCreationMachineText_MESSAGE = Messages.getString("MAPA.257"); //$NON-NLS-1$
    public static final int    LineLocusCreationMachineText_MNEMONIC = -1;
    public static final int    LineLocusCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.258.
     */
    public static final String LineLocusCreationMachineText_MENU_BASE = Messages.getString("MAPA.258"); //$NON-NLS-1$
    /**
     * The identification is 3050.
     */
    public static final int LineLocusCreationMachineText_IDENTIFICATION = 3050;

    /**
     * LineVector uses keys MAPA.259 to MAPA.269. In place of an object text it declares
     * VECTOR_EXISTENT, which RayVector also declares.
     */
    public static final String LineVectorCreationMachineText_FAMILY = Messages.getString("MAPA.259"); //$NON-NLS-1$
    public static final String LineVectorCreationMachineText_LABEL = Messages.getString("MAPA.260"); //$NON-NLS-1$
    public static final java.net.URL LineVectorCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.261")); //$NON-NLS-1$
    public static final java.net.URL LineVectorCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.262")); //$NON-NLS-1$
    public static final java.net.URL LineVectorCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.263")); //$NON-NLS-1$
    public static final String LineVectorCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.264"); //$NON-NLS-1$
    public static final String LineVectorCreationMachineText_CREATED = Messages.getString("MAPA.265"); //$NON-NLS-1$
    /**
     * VECTOR_EXISTENT comes from key MAPA.266.
     */
    public static final String LineVectorCreationMachineText_VECTOR_EXISTENT = Messages.getString("MAPA.266"); //$NON-NLS-1$
    public static final String LineVectorCreationMachineText_ERROR = Messages.getString("MAPA.267"); //$NON-NLS-1$
    public static final String LineVectorCreationMachineText_MESSAGE = Messages.getString("MAPA.268"); //$NON-NLS-1$
    public static final int    LineVectorCreationMachineText_MNEMONIC = -1;
    public static final int    LineVectorCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.269.
     */
    public static final String LineVectorCreationMachineText_MENU_BASE = Messages.getString("MAPA.269"); //$NON-NLS-1$
    /**
     * The identification is 3030.
     */
    public static final int LineVectorCreationMachineText_IDENTIFICATION = 3030;

    /**
     * Locus uses keys MAPA.270 to MAPA.280, with one object text.
     */
    public static final String LocusCreationMachineText_FAMILY = Messages.getString("MAPA.270"); //$NON-NLS-1$
    public static final String LocusCreationMachineText_LABEL = Messages.getString("MAPA.271"); //$NON-NLS-1$
    public static final java.net.URL LocusCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.272")); //$NON-NLS-1$
    public static final java.net.URL LocusCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.273")); //$NON-NLS-1$
    public static final java.net.URL LocusCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.274")); //$NON-NLS-1$
    public static final String LocusCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.275"); //$NON-NLS-1$
    public static final String LocusCreationMachineText_CREATED = Messages.getString("MAPA.276"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.277.
     */
    public static final String LocusCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.277"); //$NON-NLS-1$
    public static final String LocusCreationMachineText_ERROR = Messages.getString("MAPA.278"); //$NON-NLS-1$
    public static final String LocusCreationMachineText_MESSAGE = Messages.getString("MAPA.279"); //$NON-NLS-1$
    public static final int    LocusCreationMachineText_MNEMONIC = -1;
    public static final int    LocusCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.280.
     */
    public static final String LocusCreationMachineText_MENU_BASE = Messages.getString("MAPA.280"); //$NON-NLS-1$
    /**
     * The identification is 1150.
     */
    public static final int LocusCreationMachineText_IDENTIFICATION = 1150;

    /**
     * Mediatriz uses keys MAPA.281 to MAPA.291. It declares LINE_RAY, MED_DONE and NO_VALID, but
     * no CREATED, ERROR or object text, so getString with those common suffixes returns null for
     * MediatrizCreationMachineText.
     */
    public static final String MediatrizCreationMachineText_FAMILY = Messages.getString("MAPA.281"); //$NON-NLS-1$
    public static final String MediatrizCreationMachineText_LABEL = Messages.getString("MAPA.282"); //$NON-NLS-1$
    public static final java.net.URL MediatrizCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.283")); //$NON-NLS-1$
    public static final java.net.URL MediatrizCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.284")); //$NON-NLS-1$
    public static final java.net.URL MediatrizCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.285")); //$NON-NLS-1$
    public static final String MediatrizCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.286"); //$NON-NLS-1$
    /**
     * LINE_RAY comes from key MAPA.287 and MED_DONE from MAPA.288.
     */
    public static final String MediatrizCreationMachineText_LINE_RAY = Messages.getString("MAPA.287"); //$NON-NLS-1$
    public static final String MediatrizCreationMachineText_MED_DONE = Messages.getString("MAPA.288"); //$NON-NLS-1$
    public static final String MediatrizCreationMachineText_NO_VALID = Messages.getString("MAPA.289"); //$NON-NLS-1$
    public static final String MediatrizCreationMachineText_MESSAGE = Messages.getString("MAPA.290"); //$NON-NLS-1$
    public static final int    MediatrizCreationMachineText_MNEMONIC = -1;
    public static final int    MediatrizCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.291.
     */
    public static final String MediatrizCreationMachineText_MENU_BASE = Messages.getString("MAPA.291"); //$NON-NLS-1$
    /**
     * The identification is 2060.
     */
    public static final int MediatrizCreationMachineText_IDENTIFICATION = 2060;

    /**
     * MiddlePoint uses keys MAPA.292 to MAPA.302, with CREATED, one object text and ERROR.
     */
    public static final String MiddlePointCreationMachineText_FAMILY = Messages.getString("MAPA.292"); //$NON-NLS-1$
    public static final String MiddlePointCreationMachineText_LABEL = Messages.getString("MAPA.293"); //$NON-NLS-1$
    public static final java.net.URL MiddlePointCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.294")); //$NON-NLS-1$
    public static final java.net.URL MiddlePointCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.295")); //$NON-NLS-1$
    public static final java.net.URL MiddlePointCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.296")); //$NON-NLS-1$
    public static final String MiddlePointCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.297"); //$NON-NLS-1$
    public static final String MiddlePointCreationMachineText_CREATED = Messages.getString("MAPA.298"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.299.
     */
    public static final String MiddlePointCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.299"); //$NON-NLS-1$
    public static final String MiddlePointCreationMachineText_ERROR = Messages.getString("MAPA.300"); //$NON-NLS-1$
    public static final String MiddlePointCreationMachineText_MESSAGE = Messages.getString("MAPA.301"); //$NON-NLS-1$
    public static final int    MiddlePointCreationMachineText_MNEMONIC = -1;
    public static final int    MiddlePointCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.302.
     */
    public static final String MiddlePointCreationMachineText_MENU_BASE = Messages.getString("MAPA.302"); //$NON-NLS-1$
    /**
     * The identification is 1160.
     */
    public static final int MiddlePointCreationMachineText_IDENTIFICATION = 1160;

    /**
     * MiddlePointS uses keys MAPA.303 to MAPA.313. The prefix MiddlePointSCreationMachineText
     * differs from MiddlePoint's by one capital S, and getDeclaredField matches it case for case.
     */
    public static final String MiddlePointSCreationMachineText_FAMILY = Messages.getString("MAPA.303"); //$NON-NLS-1$
    public static final String MiddlePointSCreationMachineText_LABEL = Messages.getString("MAPA.304"); //$NON-NLS-1$
    public static final java.net.URL MiddlePointSCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.305")); //$NON-NLS-1$
    public static final java.net.URL MiddlePointSCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.306")); //$NON-NLS-1$
    public static final java.net.URL MiddlePointSCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.307")); //$NON-NLS-1$
    public static final String MiddlePointSCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.308"); //$NON-NLS-1$
    /**
     * POINT_EXISTENT, MIDDLE_POINT and NO_VALID come from keys MAPA.309 to MAPA.311. This block
     * declares no CREATED or ERROR.
     */
    public static final String MiddlePointSCreationMachineText_POINT_EXISTENT = Messages.getString("MAPA.309"); //$NON-NLS-1$
    public static final String MiddlePointSCreationMachineText_MIDDLE_POINT = Messages.getString("MAPA.310"); //$NON-NLS-1$
    public static final String MiddlePointSCreationMachineText_NO_VALID = Messages.getString("MAPA.311"); //$NON-NLS-1$
    public static final String MiddlePointSCreationMachineText_MESSAGE = Messages.getString("MAPA.312"); //$NON-NLS-1$
    public static final int    MiddlePointSCreationMachineText_MNEMONIC = -1;
    public static final int    MiddlePointSCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.313.
     */
    public static final String MiddlePointSCreationMachineText_MENU_BASE = Messages.getString("MAPA.313"); //$NON-NLS-1$
    /**
     * The identification is 1170.
     */
    public static final int MiddlePointSCreationMachineText_IDENTIFICATION = 1170;

    /**
     * Parallel uses keys MAPA.314 to MAPA.324. It declares GLINE_EXISTENT in place of an object
     * text, the same suffix as Perpendicular.
     */
    public static final String ParallelCreationMachineText_FAMILY = Messages.getString("MAPA.314"); //$NON-NLS-1$
    public static final String ParallelCreationMachineText_LABEL = Messages.getString("MAPA.315"); //$NON-NLS-1$
    public static final java.net.URL ParallelCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.316")); //$NON-NLS-1$
    public static final java.net.URL ParallelCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.317")); //$NON-NLS-1$
    public static final java.net.URL ParallelCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.318")); //$NON-NLS-1$
    public static final String ParallelCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.319"); //$NON-NLS-1$
    public static final String ParallelCreationMachineText_CREATED = Messages.getString("MAPA.320"); //$NON-NLS-1$
    /**
     * GLINE_EXISTENT comes from key MAPA.321.
     */
    public static final String ParallelCreationMachineText_GLINE_EXISTENT = Messages.getString("MAPA.321"); //$NON-NLS-1$
    public static final String ParallelCreationMachineText_ERROR = Messages.getString("MAPA.322"); //$NON-NLS-1$
    public static final String ParallelCreationMachineText_MESSAGE = Messages.getString("MAPA.323"); //$NON-NLS-1$
    public static final int    ParallelCreationMachineText_MNEMONIC = -1;
    public static final int    ParallelCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.324.
     */
    public static final String ParallelCreationMachineText_MENU_BASE = Messages.getString("MAPA.324"); //$NON-NLS-1$
    /**
     * The identification is 2050.
     */
    public static final int ParallelCreationMachineText_IDENTIFICATION = 2050;

    /**
     * Perpendicular uses keys MAPA.325 to MAPA.335 and has the same field set as Parallel.
     */
    public static final String PerpendicularCreationMachineText_FAMILY = Messages.getString("MAPA.325"); //$NON-NLS-1$
    public static final String PerpendicularCreationMachineText_LABEL = Messages.getString("MAPA.326"); //$NON-NLS-1$
    public static final java.net.URL PerpendicularCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.327")); //$NON-NLS-1$
    public static final java.net.URL PerpendicularCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.328")); //$NON-NLS-1$
    public static final java.net.URL PerpendicularCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.329")); //$NON-NLS-1$
    public static final String PerpendicularCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.330"); //$NON-NLS-1$
    public static final String PerpendicularCreationMachineText_CREATED = Messages.getString("MAPA.331"); //$NON-NLS-1$
    /**
     * GLINE_EXISTENT comes from key MAPA.332.
     */
    public static final String PerpendicularCreationMachineText_GLINE_EXISTENT = Messages.getString("MAPA.332"); //$NON-NLS-1$
    public static final String PerpendicularCreationMachineText_ERROR = Messages.getString("MAPA.333"); //$NON-NLS-1$
    public static final String PerpendicularCreationMachineText_MESSAGE = Messages.getString("MAPA.334"); //$NON-NLS-1$
    public static final int    PerpendicularCreationMachineText_MNEMONIC = -1;
    public static final int    PerpendicularCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.335.
     */
    public static final String PerpendicularCreationMachineText_MENU_BASE = Messages.getString("MAPA.335"); //$NON-NLS-1$
    /**
     * 2040 is the lowest of the 2000s values.
     */
    public static final int PerpendicularCreationMachineText_IDENTIFICATION = 2040;

    /**
     * PlaneProjection uses keys MAPA.336 to MAPA.353, the largest block above the HYPERBOLIC
     * MACHINES marker.
     */
    public static final String PlaneProjectionCreationMachineText_FAMILY = Messages.getString("MAPA.336"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_LABEL = Messages.getString("MAPA.337"); //$NON-NLS-1$
    public static final java.net.URL PlaneProjectionCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.338")); //$NON-NLS-1$
    public static final java.net.URL PlaneProjectionCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.339")); //$NON-NLS-1$
    public static final java.net.URL PlaneProjectionCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.340")); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.341"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_CREATED = Messages.getString("MAPA.342"); //$NON-NLS-1$
    /**
     * OBJECT1 to OBJECT9 come from keys MAPA.343 to MAPA.351. A caller can build the suffix
     * "OBJECT" plus a number from 1 to 9; 10 or 0 finds no field and yields null.
     */
    public static final String PlaneProjectionCreationMachineText_OBJECT1 = Messages.getString("MAPA.343"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_OBJECT2 = Messages.getString("MAPA.344"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_OBJECT3 = Messages.getString("MAPA.345"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_OBJECT4 = Messages.getString("MAPA.346"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_OBJECT5 = Messages.getString("MAPA.347"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_OBJECT6 = Messages.getString("MAPA.348"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_OBJECT7 = Messages.getString("MAPA.349"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_OBJECT8 = Messages.getString("MAPA.350"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_OBJECT9 = Messages.getString("MAPA.351"); //$NON-NLS-1$
    /**
     * ERROR comes from key MAPA.352. Unlike the sections below the marker, this block uses the
     * plain ERROR suffix alongside numbered object texts.
     */
    public static final String PlaneProjectionCreationMachineText_ERROR = Messages.getString("MAPA.352"); //$NON-NLS-1$
    public static final String PlaneProjectionCreationMachineText_MESSAGE = Messages.getString("MAPA.353"); //$NON-NLS-1$
    public static final int    PlaneProjectionCreationMachineText_MNEMONIC = -1;
    public static final int    PlaneProjectionCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null.
     */
    public static final String PlaneProjectionCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 3005.
     */
    public static final int PlaneProjectionCreationMachineText_IDENTIFICATION = 3005;

    /**
     * Point uses keys MAPA.354 to MAPA.361, the fewest of any block. It places TOOL_TIP_TEXT
     * before the icons and has neither CREATED nor ERROR.
     */
    public static final String PointCreationMachineText_FAMILY = Messages.getString("MAPA.354"); //$NON-NLS-1$
    public static final String PointCreationMachineText_LABEL = Messages.getString("MAPA.355"); //$NON-NLS-1$
    public static final String PointCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.356"); //$NON-NLS-1$
    /**
     * The 16 icon comes from key MAPA.357, ahead of the two 32 icons, as in FreePoint.
     */
    public static final java.net.URL PointCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.357")); //$NON-NLS-1$
    public static final java.net.URL PointCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.358")); //$NON-NLS-1$
    public static final java.net.URL PointCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.359")); //$NON-NLS-1$
    /**
     * NO_VALID comes from key MAPA.360.
     */
    public static final String PointCreationMachineText_NO_VALID = Messages.getString("MAPA.360"); //$NON-NLS-1$
    public static final String PointCreationMachineText_MESSAGE = Messages.getString("MAPA.361"); //$NON-NLS-1$
    public static final int    PointCreationMachineText_MNEMONIC = -1;
    public static final int    PointCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null.
     */
    public static final String PointCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 1030.
     */
    public static final int PointCreationMachineText_IDENTIFICATION = 1030;

    /**
     * PointInObject uses keys MAPA.362 to MAPA.375. It declares POINT_EXISTENT, four POINT_IN
     * texts and NO_VALID instead of CREATED and ERROR.
     */
    public static final String PointInObjectCreationMachineText_FAMILY = Messages.getString("MAPA.362"); //$NON-NLS-1$
    public static final String PointInObjectCreationMachineText_LABEL = Messages.getString("MAPA.363"); //$NON-NLS-1$
    public static final java.net.URL PointInObjectCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.364")); //$NON-NLS-1$
    public static final java.net.URL PointInObjectCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.365")); //$NON-NLS-1$
    public static final java.net.URL PointInObjectCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.366")); //$NON-NLS-1$
    public static final String PointInObjectCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.367"); //$NON-NLS-1$
    public static final String PointInObjectCreationMachineText_POINT_EXISTENT = Messages.getString("MAPA.368"); //$NON-NLS-1$
    /**
     * The four POINT_IN suffixes, ABSLINE, CIRCLE, LOCUS and ARC, come from keys MAPA.369 to
     * MAPA.372.
     */
    public static final String PointInObjectCreationMachineText_POINT_IN_ABSLINE = Messages.getString("MAPA.369"); //$NON-NLS-1$
    public static final String PointInObjectCreationMachineText_POINT_IN_CIRCLE = Messages.getString("MAPA.370"); //$NON-NLS-1$
    public static final String PointInObjectCreationMachineText_POINT_IN_LOCUS = Messages.getString("MAPA.371"); //$NON-NLS-1$
    public static final String PointInObjectCreationMachineText_POINT_IN_ARC = Messages.getString("MAPA.372"); //$NON-NLS-1$
    public static final String PointInObjectCreationMachineText_NO_VALID = Messages.getString("MAPA.373"); //$NON-NLS-1$
    public static final String PointInObjectCreationMachineText_MESSAGE = Messages.getString("MAPA.374"); //$NON-NLS-1$
    public static final int    PointInObjectCreationMachineText_MNEMONIC = -1;
    public static final int    PointInObjectCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.375.
     */
    public static final String PointInObjectCreationMachineText_MENU_BASE = Messages.getString("MAPA.375"); //$NON-NLS-1$
    /**
     * 1010 is one below PointInsideCircleCreationMachineText's 1011.
     */
    public static final int PointInObjectCreationMachineText_IDENTIFICATION = 1010;

    /**
     * PointInsideCircle uses keys MAPA.376 to MAPA.385. It shares the POINT_IN_CIRCLE and NO_VALID
     * suffixes with PointInObject, but each prefix resolves only to its own block's fields.
     */
    public static final String PointInsideCircleCreationMachineText_FAMILY = Messages.getString("MAPA.376"); //$NON-NLS-1$
    public static final String PointInsideCircleCreationMachineText_LABEL = Messages.getString("MAPA.377"); //$NON-NLS-1$
    public static final java.net.URL PointInsideCircleCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.378")); //$NON-NLS-1$
    public static final java.net.URL PointInsideCircleCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.379")); //$NON-NLS-1$
    public static final java.net.URL PointInsideCircleCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.380")); //$NON-NLS-1$
    public static final String PointInsideCircleCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.381"); //$NON-NLS-1$
    /**
     * POINT_IN_CIRCLE comes from key MAPA.382.
     */
    public static final String PointInsideCircleCreationMachineText_POINT_IN_CIRCLE = Messages.getString("MAPA.382"); //$NON-NLS-1$
    public static final String PointInsideCircleCreationMachineText_NO_VALID = Messages.getString("MAPA.383"); //$NON-NLS-1$
    public static final String PointInsideCircleCreationMachineText_MESSAGE = Messages.getString("MAPA.384"); //$NON-NLS-1$
    public static final int    PointInsideCircleCreationMachineText_MNEMONIC = -1;
    public static final int    PointInsideCircleCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.385.
     */
    public static final String PointInsideCircleCreationMachineText_MENU_BASE = Messages.getString("MAPA.385"); //$NON-NLS-1$
    /**
     * The identification is 1011.
     */
    public static final int PointInsideCircleCreationMachineText_IDENTIFICATION = 1011;

    /**
     * Polygon uses keys MAPA.386 to MAPA.396. It has NEXT_OBJECT instead of FIRSTOBJECT.
     */
    public static final String PolygonCreationMachineText_FAMILY = Messages.getString("MAPA.386"); //$NON-NLS-1$
    public static final String PolygonCreationMachineText_LABEL = Messages.getString("MAPA.387"); //$NON-NLS-1$
    public static final java.net.URL PolygonCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.388")); //$NON-NLS-1$
    public static final java.net.URL PolygonCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.389")); //$NON-NLS-1$
    public static final java.net.URL PolygonCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.390")); //$NON-NLS-1$
    public static final String PolygonCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.391"); //$NON-NLS-1$
    public static final String PolygonCreationMachineText_CREATED = Messages.getString("MAPA.392"); //$NON-NLS-1$
    /**
     * NEXT_OBJECT comes from key MAPA.393. getString with "FIRSTOBJECT" returns null for
     * PolygonCreationMachineText.
     */
    public static final String PolygonCreationMachineText_NEXT_OBJECT = Messages.getString("MAPA.393"); //$NON-NLS-1$
    public static final String PolygonCreationMachineText_ERROR = Messages.getString("MAPA.394"); //$NON-NLS-1$
    public static final String PolygonCreationMachineText_MESSAGE = Messages.getString("MAPA.395"); //$NON-NLS-1$
    public static final int    PolygonCreationMachineText_MNEMONIC = -1;
    public static final int    PolygonCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.396.
     */
    public static final String PolygonCreationMachineText_MENU_BASE = Messages.getString("MAPA.396"); //$NON-NLS-1$
    /**
     * The identification is 3060.
     */
    public static final int PolygonCreationMachineText_IDENTIFICATION = 3060;

    /**
     * Ratio3P uses keys MAPA.397 to MAPA.407, with two object texts.
     */
    public static final String Ratio3PCreationMachineText_FAMILY = Messages.getString("MAPA.397"); //$NON-NLS-1$
    public static final String Ratio3PCreationMachineText_LABEL = Messages.getString("MAPA.398"); //$NON-NLS-1$
    public static final java.net.URL Ratio3PCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.399")); //$NON-NLS-1$
    public static final java.net.URL Ratio3PCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.400")); //$NON-NLS-1$
    public static final java.net.URL Ratio3PCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.401")); //$NON-NLS-1$
    public static final String Ratio3PCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.402"); //$NON-NLS-1$
    public static final String Ratio3PCreationMachineText_CREATED = Messages.getString("MAPA.403"); //$NON-NLS-1$
    public static final String Ratio3PCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.404"); //$NON-NLS-1$
    /**
     * SECONDOBJECT comes from key MAPA.405.
     */
    public static final String Ratio3PCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.405"); //$NON-NLS-1$
    public static final String Ratio3PCreationMachineText_ERROR = Messages.getString("MAPA.406"); //$NON-NLS-1$
    public static final String Ratio3PCreationMachineText_MESSAGE = Messages.getString("MAPA.407"); //$NON-NLS-1$
    public static final int    Ratio3PCreationMachineText_MNEMONIC = -1;
    public static final int    Ratio3PCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null.
     */
    public static final String Ratio3PCreationMachineText_MENU_BASE = null;
    /**
     * 1105 is five above RatioCreationMachineText's 1100.
     */
    public static final int Ratio3PCreationMachineText_IDENTIFICATION = 1105;

    /**
     * Ratio uses keys MAPA.408 to MAPA.417, with a single object text.
     */
    public static final String RatioCreationMachineText_FAMILY = Messages.getString("MAPA.408"); //$NON-NLS-1$
    public static final String RatioCreationMachineText_LABEL = Messages.getString("MAPA.409"); //$NON-NLS-1$
    public static final java.net.URL RatioCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.410")); //$NON-NLS-1$
    public static final java.net.URL RatioCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.411")); //$NON-NLS-1$
    public static final java.net.URL RatioCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.412")); //$NON-NLS-1$
    public static final String RatioCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.413"); //$NON-NLS-1$
    public static final String RatioCreationMachineText_CREATED = Messages.getString("MAPA.414"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.415.
     */
    public static final String RatioCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.415"); //$NON-NLS-1$
    public static final String RatioCreationMachineText_ERROR = Messages.getString("MAPA.416"); //$NON-NLS-1$
    public static final String RatioCreationMachineText_MESSAGE = Messages.getString("MAPA.417"); //$NON-NLS-1$
    public static final int    RatioCreationMachineText_MNEMONIC = -1;
    public static final int    RatioCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null.
     */
    public static final String RatioCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 1100.
     */
    public static final int RatioCreationMachineText_IDENTIFICATION = 1100;

    /**
     * Ray uses keys MAPA.418 to MAPA.428, with one object text.
     */
    public static final String RayCreationMachineText_FAMILY = Messages.getString("MAPA.418"); //$NON-NLS-1$
    public static final String RayCreationMachineText_LABEL = Messages.getString("MAPA.419"); //$NON-NLS-1$
    public static final java.net.URL RayCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.420")); //$NON-NLS-1$
    public static final java.net.URL RayCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.421")); //$NON-NLS-1$
    public static final java.net.URL RayCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.422")); //$NON-NLS-1$
    public static final String RayCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.423"); //$NON-NLS-1$
    public static final String RayCreationMachineText_CREATED = Messages.getString("MAPA.424"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.425.
     */
    public static final String RayCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.425"); //$NON-NLS-1$
    public static final String RayCreationMachineText_ERROR = Messages.getString("MAPA.426"); //$NON-NLS-1$
    public static final String RayCreationMachineText_MESSAGE = Messages.getString("MAPA.427"); //$NON-NLS-1$
    public static final int    RayCreationMachineText_MNEMONIC = -1;
    public static final int    RayCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.428.
     */
    public static final String RayCreationMachineText_MENU_BASE = Messages.getString("MAPA.428"); //$NON-NLS-1$
    /**
     * The identification is 1060.
     */
    public static final int RayCreationMachineText_IDENTIFICATION = 1060;

    /**
     * RayVector uses keys MAPA.429 to MAPA.439 and mirrors LineVector, including VECTOR_EXISTENT.
     */
    public static final String RayVectorCreationMachineText_FAMILY = Messages.getString("MAPA.429"); //$NON-NLS-1$
    public static final String RayVectorCreationMachineText_LABEL = Messages.getString("MAPA.430"); //$NON-NLS-1$
    public static final java.net.URL RayVectorCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.431")); //$NON-NLS-1$
    public static final java.net.URL RayVectorCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.432")); //$NON-NLS-1$
    public static final java.net.URL RayVectorCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.433")); //$NON-NLS-1$
    public static final String RayVectorCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.434"); //$NON-NLS-1$
    public static final String RayVectorCreationMachineText_CREATED = Messages.getString("MAPA.435"); //$NON-NLS-1$
    /**
     * VECTOR_EXISTENT comes from key MAPA.436.
     */
    public static final String RayVectorCreationMachineText_VECTOR_EXISTENT = Messages.getString("MAPA.436"); //$NON-NLS-1$
    public static final String RayVectorCreationMachineText_ERROR = Messages.getString("MAPA.437"); //$NON-NLS-1$
    public static final String RayVectorCreationMachineText_MESSAGE = Messages.getString("MAPA.438"); //$NON-NLS-1$
    public static final int    RayVectorCreationMachineText_MNEMONIC = -1;
    public static final int    RayVectorCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.439.
     */
    public static final String RayVectorCreationMachineText_MENU_BASE = Messages.getString("MAPA.439"); //$NON-NLS-1$
    /**
     * The identification is 3040.
     */
    public static final int RayVectorCreationMachineText_IDENTIFICATION = 3040;

    /**
     * Reflection uses keys MAPA.440 to MAPA.449, with one object text.
     */
    public static final String ReflectionCreationMachineText_FAMILY = Messages.getString("MAPA.440"); //$NON-NLS-1$
    public static final String ReflectionCreationMachineText_LABEL = Messages.getString("MAPA.441"); //$NON-NLS-1$
    public static final java.net.URL ReflectionCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.442")); //$NON-NLS-1$
    public static final java.net.URL ReflectionCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.443")); //$NON-NLS-1$
    public static final java.net.URL ReflectionCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.444")); //$NON-NLS-1$
    public static final String ReflectionCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.445"); //$NON-NLS-1$
    public static final String ReflectionCreationMachineText_CREATED = Messages.getString("MAPA.446"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.447.
     */
    public static final String ReflectionCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.447"); //$NON-NLS-1$
    public static final String ReflectionCreationMachineText_ERROR = Messages.getString("MAPA.448"); //$NON-NLS-1$
    public static final String ReflectionCreationMachineText_MESSAGE = Messages.getString("MAPA.449"); //$NON-NLS-1$
    public static final int    ReflectionCreationMachineText_MNEMONIC = -1;
    public static final int    ReflectionCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null.
     */
    public static final String ReflectionCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 1140.
     */
    public static final int ReflectionCreationMachineText_IDENTIFICATION = 1140;

    /**
     * Rotation uses keys MAPA.450 to MAPA.462. With Dilation, it is one of the two blocks above
     * the HYPERBOLIC MACHINES marker that declare ERROR, ERROR2 and ERROR3.
     */
    public static final String RotationCreationMachineText_FAMILY = Messages.getString("MAPA.450"); //$NON-NLS-1$
    public static final String RotationCreationMachineText_LABEL = Messages.getString("MAPA.451"); //$NON-NLS-1$
    public static final java.net.URL RotationCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.452")); //$NON-NLS-1$
    public static final java.net.URL RotationCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.453")); //$NON-NLS-1$
    public static final java.net.URL RotationCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.454")); //$NON-NLS-1$
    public static final String RotationCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.455"); //$NON-NLS-1$
    public static final String RotationCreationMachineText_CREATED = Messages.getString("MAPA.456"); //$NON-NLS-1$
    public static final String RotationCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.457"); //$NON-NLS-1$
    public static final String RotationCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.458"); //$NON-NLS-1$
    public static final String RotationCreationMachineText_ERROR = Messages.getString("MAPA.459"); //$NON-NLS-1$
    /**
     * ERROR2 and ERROR3 come from keys MAPA.460 and MAPA.461.
     */
    public static final String RotationCreationMachineText_ERROR2 = Messages.getString("MAPA.460"); //$NON-NLS-1$
    public static final String RotationCreationMachineText_ERROR3 = Messages.getString("MAPA.461"); //$NON-NLS-1$
    public static final String RotationCreationMachineText_MESSAGE = Messages.getString("MAPA.462"); //$NON-NLS-1$
    public static final int    RotationCreationMachineText_MNEMONIC = -1;
    public static final int    RotationCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null.
     */
    public static final String RotationCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 1110.
     */
    public static final int RotationCreationMachineText_IDENTIFICATION = 1110;

    /**
     * Segment uses keys MAPA.463 to MAPA.473, with one object text.
     */
    public static final String SegmentCreationMachineText_FAMILY = Messages.getString("MAPA.463"); //$NON-NLS-1$
    public static final String SegmentCreationMachineText_LABEL = Messages.getString("MAPA.464"); //$NON-NLS-1$
    public static final java.net.URL SegmentCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.465")); //$NON-NLS-1$
    /**
     * The missing space before ClassLoader is layout only.
     */
    public static final java.net.URL SegmentCreationMachineText_ICON_32_SELECTED =ClassLoader.getSystemResource(Messages.getString("MAPA.466")); //$NON-NLS-1$
    public static final java.net.URL SegmentCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.467")); //$NON-NLS-1$
    public static final String SegmentCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.468"); //$NON-NLS-1$
    public static final String SegmentCreationMachineText_CREATED = Messages.getString("MAPA.469"); //$NON-NLS-1$
    public static final String SegmentCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.470"); //$NON-NLS-1$
    public static final String SegmentCreationMachineText_ERROR = Messages.getString("MAPA.471"); //$NON-NLS-1$
    public static final String SegmentCreationMachineText_MESSAGE = Messages.getString("MAPA.472"); //$NON-NLS-1$
    public static final int    SegmentCreationMachineText_MNEMONIC = -1;
    /**
     * KeyEvent.VK_B is key code 66 (0x42). This is the only ACCELERATOR in the class that differs
     * from VK_0, so getInt for SegmentCreationMachineText and "ACCELERATOR" returns 66 where every
     * other prefix gives 48.
     */
    public static final int    SegmentCreationMachineText_ACCELERATOR = KeyEvent.VK_B;
    /**
     * The MENU_BASE text comes from key MAPA.473.
     */
    public static final String SegmentCreationMachineText_MENU_BASE = Messages.getString("MAPA.473"); //$NON-NLS-1$
    /**
     * The identification is 1050.
     */
    public static final int SegmentCreationMachineText_IDENTIFICATION = 1050;

    /**
     * SegmentN uses keys MAPA.474 to MAPA.483 and has no object text. Its prefix differs from
     * Segment's by the capital N.
     */
    public static final String SegmentNCreationMachineText_FAMILY = Messages.getString("MAPA.474"); //$NON-NLS-1$
    public static final String SegmentNCreationMachineText_LABEL = Messages.getString("MAPA.475"); //$NON-NLS-1$
    public static final java.net.URL SegmentNCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.476")); //$NON-NLS-1$
    public static final java.net.URL SegmentNCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.477")); //$NON-NLS-1$
    public static final java.net.URL SegmentNCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.478")); //$NON-NLS-1$
    public static final String SegmentNCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.479"); //$NON-NLS-1$
    public static final String SegmentNCreationMachineText_CREATED = Messages.getString("MAPA.480"); //$NON-NLS-1$
    /**
     * ERROR comes from key MAPA.481.
     */
    public static final String SegmentNCreationMachineText_ERROR = Messages.getString("MAPA.481"); //$NON-NLS-1$
    public static final String SegmentNCreationMachineText_MESSAGE = Messages.getString("MAPA.482"); //$NON-NLS-1$
    public static final int    SegmentNCreationMachineText_MNEMONIC = -1;
    public static final int    SegmentNCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.483.
     */
    public static final String SegmentNCreationMachineText_MENU_BASE = Messages.getString("MAPA.483"); //$NON-NLS-1$
    /**
     * The identification is 1052.
     */
    public static final int SegmentNCreationMachineText_IDENTIFICATION = 1052;

    /**
     * SumOfVector uses keys MAPA.484 to MAPA.494, with one object text.
     */
    public static final String SumOfVectorCreationMachineText_FAMILY = Messages.getString("MAPA.484"); //$NON-NLS-1$
    public static final String SumOfVectorCreationMachineText_LABEL = Messages.getString("MAPA.485"); //$NON-NLS-1$
    public static final java.net.URL SumOfVectorCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.486")); //$NON-NLS-1$
    public static final java.net.URL SumOfVectorCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.487")); //$NON-NLS-1$
    public static final java.net.URL SumOfVectorCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.488")); //$NON-NLS-1$
    public static final String SumOfVectorCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.489"); //$NON-NLS-1$
    public static final String SumOfVectorCreationMachineText_CREATED = Messages.getString("MAPA.490"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.491.
     */
    public static final String SumOfVectorCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.491"); //$NON-NLS-1$
    public static final String SumOfVectorCreationMachineText_ERROR = Messages.getString("MAPA.492"); //$NON-NLS-1$
    public static final String SumOfVectorCreationMachineText_MESSAGE = Messages.getString("MAPA.493"); //$NON-NLS-1$
    public static final int    SumOfVectorCreationMachineText_MNEMONIC = -1;
    public static final int    SumOfVectorCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.494.
     */
    public static final String SumOfVectorCreationMachineText_MENU_BASE = Messages.getString("MAPA.494"); //$NON-NLS-1$
    /**
     * The identification is 2070.
     */
    public static final int SumOfVectorCreationMachineText_IDENTIFICATION = 2070;

    /**
     * Symmetry uses keys MAPA.495 to MAPA.504, with one object text.
     */
    public static final String SymmetryCreationMachineText_FAMILY = Messages.getString("MAPA.495"); //$NON-NLS-1$
    public static final String SymmetryCreationMachineText_LABEL = Messages.getString("MAPA.496"); //$NON-NLS-1$
    public static final java.net.URL SymmetryCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.497")); //$NON-NLS-1$
    public static final java.net.URL SymmetryCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.498")); //$NON-NLS-1$
    public static final java.net.URL SymmetryCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.499")); //$NON-NLS-1$
    public static final String SymmetryCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.500"); //$NON-NLS-1$
    public static final String SymmetryCreationMachineText_CREATED = Messages.getString("MAPA.501"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.502.
     */
    public static final String SymmetryCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.502"); //$NON-NLS-1$
    public static final String SymmetryCreationMachineText_ERROR = Messages.getString("MAPA.503"); //$NON-NLS-1$
    public static final String SymmetryCreationMachineText_MESSAGE = Messages.getString("MAPA.504"); //$NON-NLS-1$
    public static final int    SymmetryCreationMachineText_MNEMONIC = -1;
    public static final int    SymmetryCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null.
     */
    public static final String SymmetryCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 2080.
     */
    public static final int SymmetryCreationMachineText_IDENTIFICATION = 2080;

    /**
     * Tangent uses keys MAPA.505 to MAPA.515. It declares CIRCLE_EXISTENT in place of an object
     * text.
     */
    public static final String TangentCreationMachineText_FAMILY = Messages.getString("MAPA.505"); //$NON-NLS-1$
    public static final String TangentCreationMachineText_LABEL = Messages.getString("MAPA.506"); //$NON-NLS-1$
    public static final java.net.URL TangentCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.507")); //$NON-NLS-1$
    public static final java.net.URL TangentCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.508")); //$NON-NLS-1$
    public static final java.net.URL TangentCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.509")); //$NON-NLS-1$
    public static final String TangentCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.510"); //$NON-NLS-1$
    public static final String TangentCreationMachineText_CREATED = Messages.getString("MAPA.511"); //$NON-NLS-1$
    /**
     * CIRCLE_EXISTENT comes from key MAPA.512.
     */
    public static final String TangentCreationMachineText_CIRCLE_EXISTENT = Messages.getString("MAPA.512"); //$NON-NLS-1$
    public static final String TangentCreationMachineText_ERROR = Messages.getString("MAPA.513"); //$NON-NLS-1$
    public static final String TangentCreationMachineText_MESSAGE = Messages.getString("MAPA.514"); //$NON-NLS-1$
    public static final int    TangentCreationMachineText_MNEMONIC = -1;
    public static final int    TangentCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.515.
     */
    public static final String TangentCreationMachineText_MENU_BASE = Messages.getString("MAPA.515"); //$NON-NLS-1$
    /**
     * The identification is 3010.
     */
    public static final int TangentCreationMachineText_IDENTIFICATION = 3010;

    /**
     * Translation uses keys MAPA.516 to MAPA.525, with one object text.
     */
    public static final String TranslationCreationMachineText_FAMILY = Messages.getString("MAPA.516"); //$NON-NLS-1$
    public static final String TranslationCreationMachineText_LABEL = Messages.getString("MAPA.517"); //$NON-NLS-1$
    public static final java.net.URL TranslationCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.518")); //$NON-NLS-1$
    public static final java.net.URL TranslationCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.519")); //$NON-NLS-1$
    public static final java.net.URL TranslationCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.520")); //$NON-NLS-1$
    public static final String TranslationCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.521"); //$NON-NLS-1$
    public static final String TranslationCreationMachineText_CREATED = Messages.getString("MAPA.522"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.523.
     */
    public static final String TranslationCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.523"); //$NON-NLS-1$
    public static final String TranslationCreationMachineText_ERROR = Messages.getString("MAPA.524"); //$NON-NLS-1$
    public static final String TranslationCreationMachineText_MESSAGE = Messages.getString("MAPA.525"); //$NON-NLS-1$
    public static final int    TranslationCreationMachineText_MNEMONIC = -1;
    public static final int    TranslationCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * MENU_BASE is null.
     */
    public static final String TranslationCreationMachineText_MENU_BASE = null;
    /**
     * The identification is 1120.
     */
    public static final int TranslationCreationMachineText_IDENTIFICATION = 1120;

    /**
     * Triangle3P uses keys MAPA.526 to MAPA.537, with both object texts.
     */
    public static final String Triangle3PCreationMachineText_FAMILY = Messages.getString("MAPA.526"); //$NON-NLS-1$
    public static final String Triangle3PCreationMachineText_LABEL = Messages.getString("MAPA.527"); //$NON-NLS-1$
    public static final java.net.URL Triangle3PCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.528")); //$NON-NLS-1$
    public static final java.net.URL Triangle3PCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.529")); //$NON-NLS-1$
    public static final java.net.URL Triangle3PCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.530")); //$NON-NLS-1$
    public static final String Triangle3PCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.531"); //$NON-NLS-1$
    public static final String Triangle3PCreationMachineText_CREATED = Messages.getString("MAPA.532"); //$NON-NLS-1$
    public static final String Triangle3PCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.533"); //$NON-NLS-1$
    /**
     * SECONDOBJECT comes from key MAPA.534.
     */
    public static final String Triangle3PCreationMachineText_SECONDOBJECT = Messages.getString("MAPA.534"); //$NON-NLS-1$
    public static final String Triangle3PCreationMachineText_ERROR = Messages.getString("MAPA.535"); //$NON-NLS-1$
    public static final String Triangle3PCreationMachineText_MESSAGE = Messages.getString("MAPA.536"); //$NON-NLS-1$
    public static final int    Triangle3PCreationMachineText_MNEMONIC = -1;
    public static final int    Triangle3PCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.537.
     */
    public static final String Triangle3PCreationMachineText_MENU_BASE = Messages.getString("MAPA.537"); //$NON-NLS-1$
    /**
     * The identification is 3020.
     */
    public static final int Triangle3PCreationMachineText_IDENTIFICATION = 3020;

    /**
     * Vector uses keys MAPA.538 to MAPA.548, with one object text.
     */
    public static final String VectorCreationMachineText_FAMILY = Messages.getString("MAPA.538"); //$NON-NLS-1$
    public static final String VectorCreationMachineText_LABEL = Messages.getString("MAPA.539"); //$NON-NLS-1$
    public static final java.net.URL VectorCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.540")); //$NON-NLS-1$
    public static final java.net.URL VectorCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.541")); //$NON-NLS-1$
    public static final java.net.URL VectorCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.542")); //$NON-NLS-1$
    public static final String VectorCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.543"); //$NON-NLS-1$
    public static final String VectorCreationMachineText_CREATED = Messages.getString("MAPA.544"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.545.
     */
    public static final String VectorCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.545"); //$NON-NLS-1$
    public static final String VectorCreationMachineText_ERROR = Messages.getString("MAPA.546"); //$NON-NLS-1$
    public static final String VectorCreationMachineText_MESSAGE = Messages.getString("MAPA.547"); //$NON-NLS-1$
    public static final int    VectorCreationMachineText_MNEMONIC = -1;
    public static final int    VectorCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.548.
     */
    public static final String VectorCreationMachineText_MENU_BASE = Messages.getString("MAPA.548"); //$NON-NLS-1$
    /**
     * The identification is 1080.
     */
    public static final int VectorCreationMachineText_IDENTIFICATION = 1080;

    /**
     * This block uses keys MAPA.549 to MAPA.559. Its prefix must be passed with the spelling
     * VectorMultiplyedByNumberCreationMachineText exactly as declared, or getField finds nothing.
     */
    public static final String VectorMultiplyedByNumberCreationMachineText_FAMILY = Messages.getString("MAPA.549"); //$NON-NLS-1$
    public static final String VectorMultiplyedByNumberCreationMachineText_LABEL = Messages.getString("MAPA.550"); //$NON-NLS-1$
    public static final java.net.URL VectorMultiplyedByNumberCreationMachineText_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.551")); //$NON-NLS-1$
    public static final java.net.URL VectorMultiplyedByNumberCreationMachineText_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.552")); //$NON-NLS-1$
    public static final java.net.URL VectorMultiplyedByNumberCreationMachineText_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.553")); //$NON-NLS-1$
    public static final String VectorMultiplyedByNumberCreationMachineText_TOOL_TIP_TEXT = Messages.getString("MAPA.554"); //$NON-NLS-1$
    public static final String VectorMultiplyedByNumberCreationMachineText_CREATED = Messages.getString("MAPA.555"); //$NON-NLS-1$
    /**
     * FIRSTOBJECT comes from key MAPA.556.
     */
    public static final String VectorMultiplyedByNumberCreationMachineText_FIRSTOBJECT = Messages.getString("MAPA.556"); //$NON-NLS-1$
    public static final String VectorMultiplyedByNumberCreationMachineText_ERROR = Messages.getString("MAPA.557"); //$NON-NLS-1$
    public static final String VectorMultiplyedByNumberCreationMachineText_MESSAGE = Messages.getString("MAPA.558"); //$NON-NLS-1$
    public static final int    VectorMultiplyedByNumberCreationMachineText_MNEMONIC = -1;
    public static final int    VectorMultiplyedByNumberCreationMachineText_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.559.
     */
    public static final String VectorMultiplyedByNumberCreationMachineText_MENU_BASE = Messages.getString("MAPA.559"); //$NON-NLS-1$
    /**
     * 2075 lies between SumOfVectorCreationMachineText's 2070 and SymmetryCreationMachineText's
     * 2080.
     */
    public static final int VectorMultiplyedByNumberCreationMachineText_IDENTIFICATION = 2075;




    //HYPERBOLIC MACHINES

    public static final String HypLine2P_FAMILY = Messages.getString("MAPA.560"); //$NON-NLS-1$
    /**
     * From here the prefixes are short names such as HypLine2P, without CreationMachineText, so a
     * caller passes "HypLine2P" as the machine string. These blocks use numbered OBJECT and ERROR
     * suffixes. HypLine2P uses keys MAPA.560 to MAPA.573.
     */
    public static final String HypLine2P_LABEL = Messages.getString("MAPA.561"); //$NON-NLS-1$
    public static final java.net.URL HypLine2P_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.562")); //$NON-NLS-1$
    public static final java.net.URL HypLine2P_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.563")); //$NON-NLS-1$
    public static final java.net.URL HypLine2P_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.564")); //$NON-NLS-1$
    public static final String HypLine2P_TOOL_TIP_TEXT = Messages.getString("MAPA.565"); //$NON-NLS-1$
    public static final String HypLine2P_CREATED = Messages.getString("MAPA.566"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.567 and MAPA.568. getString with "FIRSTOBJECT"
     * returns null for these prefixes.
     */
    public static final String HypLine2P_OBJECT1 = Messages.getString("MAPA.567"); //$NON-NLS-1$
    public static final String HypLine2P_OBJECT2 = Messages.getString("MAPA.568"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.569 to MAPA.571. There is no plain ERROR field, so
     * getString with "ERROR" returns null for HypLine2P.
     */
    public static final String HypLine2P_ERROR1 = Messages.getString("MAPA.569"); //$NON-NLS-1$
    public static final String HypLine2P_ERROR2 = Messages.getString("MAPA.570"); //$NON-NLS-1$
    public static final String HypLine2P_ERROR3 = Messages.getString("MAPA.571"); //$NON-NLS-1$
    public static final String HypLine2P_MESSAGE = Messages.getString("MAPA.572"); //$NON-NLS-1$
    public static final int    HypLine2P_MNEMONIC = -1;
    public static final int    HypLine2P_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.573.
     */
    public static final String HypLine2P_MENU_BASE = Messages.getString("MAPA.573"); //$NON-NLS-1$
    /**
     * The identifications below the marker run from 6000 to 6008 for the Hyp prefixes and from
     * 6100 to 6106 for the Klein prefixes.
     */
    public static final int HypLine2P_IDENTIFICATION = 6000;

    /**
     * HypRay2P uses keys MAPA.574 to MAPA.586.
     */
    public static final String HypRay2P_FAMILY = Messages.getString("MAPA.574"); //$NON-NLS-1$
    public static final String HypRay2P_LABEL = Messages.getString("MAPA.575"); //$NON-NLS-1$
    public static final java.net.URL HypRay2P_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.576")); //$NON-NLS-1$
    public static final java.net.URL HypRay2P_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.577")); //$NON-NLS-1$
    public static final String HypRay2P_TOOL_TIP_TEXT = Messages.getString("MAPA.578"); //$NON-NLS-1$
    public static final String HypRay2P_CREATED = Messages.getString("MAPA.579"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.580 and MAPA.581.
     */
    public static final String HypRay2P_OBJECT1 = Messages.getString("MAPA.580"); //$NON-NLS-1$
    public static final String HypRay2P_OBJECT2 = Messages.getString("MAPA.581"); //$NON-NLS-1$
    /**
     * The three numbered errors come from keys MAPA.582 to MAPA.584.
     */
    public static final String HypRay2P_ERROR1 = Messages.getString("MAPA.582"); //$NON-NLS-1$
    public static final String HypRay2P_ERROR2 = Messages.getString("MAPA.583"); //$NON-NLS-1$
    public static final String HypRay2P_ERROR3 = Messages.getString("MAPA.584"); //$NON-NLS-1$
    public static final String HypRay2P_MESSAGE = Messages.getString("MAPA.585"); //$NON-NLS-1$
    public static final int    HypRay2P_MNEMONIC = -1;
    public static final int    HypRay2P_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.586.
     */
    public static final String HypRay2P_MENU_BASE = Messages.getString("MAPA.586"); //$NON-NLS-1$
    /**
     * The identification is 6001.
     */
    public static final int HypRay2P_IDENTIFICATION = 6001;

    /**
     * HypSegment2P uses keys MAPA.587 to MAPA.600, with the same suffixes as HypLine2P.
     */
    public static final String HypSegment2P_FAMILY = Messages.getString("MAPA.587"); //$NON-NLS-1$
    public static final String HypSegment2P_LABEL = Messages.getString("MAPA.588"); //$NON-NLS-1$
    public static final java.net.URL HypSegment2P_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.589")); //$NON-NLS-1$
    public static final java.net.URL HypSegment2P_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.590")); //$NON-NLS-1$
    public static final java.net.URL HypSegment2P_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.591")); //$NON-NLS-1$
    public static final String HypSegment2P_TOOL_TIP_TEXT = Messages.getString("MAPA.592"); //$NON-NLS-1$
    public static final String HypSegment2P_CREATED = Messages.getString("MAPA.593"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.594 and MAPA.595.
     */
    public static final String HypSegment2P_OBJECT1 = Messages.getString("MAPA.594"); //$NON-NLS-1$
    public static final String HypSegment2P_OBJECT2 = Messages.getString("MAPA.595"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.596 to MAPA.598.
     */
    public static final String HypSegment2P_ERROR1 = Messages.getString("MAPA.596"); //$NON-NLS-1$
    public static final String HypSegment2P_ERROR2 = Messages.getString("MAPA.597"); //$NON-NLS-1$
    public static final String HypSegment2P_ERROR3 = Messages.getString("MAPA.598"); //$NON-NLS-1$
    public static final String HypSegment2P_MESSAGE = Messages.getString("MAPA.599"); //$NON-NLS-1$
    public static final int    HypSegment2P_MNEMONIC = -1;
    public static final int    HypSegment2P_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.600.
     */
    public static final String HypSegment2P_MENU_BASE = Messages.getString("MAPA.600"); //$NON-NLS-1$
    /**
     * The identification is 6002.
     */
    public static final int HypSegment2P_IDENTIFICATION = 6002;

    /**
     * HypMiddlePoint2P uses keys MAPA.601 to MAPA.614.
     */
    public static final String HypMiddlePoint2P_FAMILY = Messages.getString("MAPA.601"); //$NON-NLS-1$
    public static final String HypMiddlePoint2P_LABEL = Messages.getString("MAPA.602"); //$NON-NLS-1$
    public static final java.net.URL HypMiddlePoint2P_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.603")); //$NON-NLS-1$
    public static final java.net.URL HypMiddlePoint2P_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.604")); //$NON-NLS-1$
    public static final java.net.URL HypMiddlePoint2P_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.605")); //$NON-NLS-1$
    public static final String HypMiddlePoint2P_TOOL_TIP_TEXT = Messages.getString("MAPA.606"); //$NON-NLS-1$
    public static final String HypMiddlePoint2P_CREATED = Messages.getString("MAPA.607"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.608 and MAPA.609.
     */
    public static final String HypMiddlePoint2P_OBJECT1 = Messages.getString("MAPA.608"); //$NON-NLS-1$
    public static final String HypMiddlePoint2P_OBJECT2 = Messages.getString("MAPA.609"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.610 to MAPA.612.
     */
    public static final String HypMiddlePoint2P_ERROR1 = Messages.getString("MAPA.610"); //$NON-NLS-1$
    public static final String HypMiddlePoint2P_ERROR2 = Messages.getString("MAPA.611"); //$NON-NLS-1$
    public static final String HypMiddlePoint2P_ERROR3 = Messages.getString("MAPA.612"); //$NON-NLS-1$
    public static final String HypMiddlePoint2P_MESSAGE = Messages.getString("MAPA.613"); //$NON-NLS-1$
    public static final int    HypMiddlePoint2P_MNEMONIC = -1;
    public static final int    HypMiddlePoint2P_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.614.
     */
    public static final String HypMiddlePoint2P_MENU_BASE = Messages.getString("MAPA.614"); //$NON-NLS-1$
    /**
     * The identification is 6003.
     */
    public static final int HypMiddlePoint2P_IDENTIFICATION = 6003;

    /**
     * HypPerp uses keys MAPA.615 to MAPA.628.
     */
    public static final String HypPerp_FAMILY = Messages.getString("MAPA.615"); //$NON-NLS-1$
    public static final String HypPerp_LABEL = Messages.getString("MAPA.616"); //$NON-NLS-1$
    public static final java.net.URL HypPerp_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.617")); //$NON-NLS-1$
    public static final java.net.URL HypPerp_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.618")); //$NON-NLS-1$
    public static final java.net.URL HypPerp_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.619")); //$NON-NLS-1$
    public static final String HypPerp_TOOL_TIP_TEXT = Messages.getString("MAPA.620"); //$NON-NLS-1$
    public static final String HypPerp_CREATED = Messages.getString("MAPA.621"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.622 and MAPA.623.
     */
    public static final String HypPerp_OBJECT1 = Messages.getString("MAPA.622"); //$NON-NLS-1$
    public static final String HypPerp_OBJECT2 = Messages.getString("MAPA.623"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.624 to MAPA.626.
     */
    public static final String HypPerp_ERROR1 = Messages.getString("MAPA.624"); //$NON-NLS-1$
    public static final String HypPerp_ERROR2 = Messages.getString("MAPA.625"); //$NON-NLS-1$
    public static final String HypPerp_ERROR3 = Messages.getString("MAPA.626"); //$NON-NLS-1$
    public static final String HypPerp_MESSAGE = Messages.getString("MAPA.627"); //$NON-NLS-1$
    public static final int    HypPerp_MNEMONIC = -1;
    public static final int    HypPerp_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.628.
     */
    public static final String HypPerp_MENU_BASE = Messages.getString("MAPA.628"); //$NON-NLS-1$
    /**
     * The identification is 6004.
     */
    public static final int HypPerp_IDENTIFICATION = 6004;

    /**
     * HypMediatriz uses keys MAPA.629 to MAPA.640. It declares only OBJECT1 and only ERROR1 and
     * ERROR2, so "OBJECT2" and "ERROR3" return null for this prefix.
     */
    public static final String HypMediatriz_FAMILY = Messages.getString("MAPA.629"); //$NON-NLS-1$
    public static final String HypMediatriz_LABEL = Messages.getString("MAPA.630"); //$NON-NLS-1$
    public static final java.net.URL HypMediatriz_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.631")); //$NON-NLS-1$
    public static final java.net.URL HypMediatriz_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.632")); //$NON-NLS-1$
    public static final java.net.URL HypMediatriz_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.633")); //$NON-NLS-1$
    public static final String HypMediatriz_TOOL_TIP_TEXT = Messages.getString("MAPA.634"); //$NON-NLS-1$
    public static final String HypMediatriz_CREATED = Messages.getString("MAPA.635"); //$NON-NLS-1$
    /**
     * OBJECT1 comes from key MAPA.636.
     */
    public static final String HypMediatriz_OBJECT1 = Messages.getString("MAPA.636"); //$NON-NLS-1$
    /**
     * ERROR1 and ERROR2 come from keys MAPA.637 and MAPA.638.
     */
    public static final String HypMediatriz_ERROR1 = Messages.getString("MAPA.637"); //$NON-NLS-1$
    public static final String HypMediatriz_ERROR2 = Messages.getString("MAPA.638"); //$NON-NLS-1$
    public static final String HypMediatriz_MESSAGE = Messages.getString("MAPA.639"); //$NON-NLS-1$
    public static final int    HypMediatriz_MNEMONIC = -1;
    public static final int    HypMediatriz_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.640.
     */
    public static final String HypMediatriz_MENU_BASE = Messages.getString("MAPA.640"); //$NON-NLS-1$
    /**
     * The identification is 6005.
     */
    public static final int HypMediatriz_IDENTIFICATION = 6005;

    /**
     * HypComPerp uses keys MAPA.641 to MAPA.654.
     */
    public static final String HypComPerp_FAMILY = Messages.getString("MAPA.641"); //$NON-NLS-1$
    public static final String HypComPerp_LABEL = Messages.getString("MAPA.642"); //$NON-NLS-1$
    public static final java.net.URL HypComPerp_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.643")); //$NON-NLS-1$
    public static final java.net.URL HypComPerp_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.644")); //$NON-NLS-1$
    public static final java.net.URL HypComPerp_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.645")); //$NON-NLS-1$
    public static final String HypComPerp_TOOL_TIP_TEXT = Messages.getString("MAPA.646"); //$NON-NLS-1$
    public static final String HypComPerp_CREATED = Messages.getString("MAPA.647"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.648 and MAPA.649.
     */
    public static final String HypComPerp_OBJECT1 = Messages.getString("MAPA.648"); //$NON-NLS-1$
    public static final String HypComPerp_OBJECT2 = Messages.getString("MAPA.649"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.650 to MAPA.652.
     */
    public static final String HypComPerp_ERROR1 = Messages.getString("MAPA.650"); //$NON-NLS-1$
    public static final String HypComPerp_ERROR2 = Messages.getString("MAPA.651"); //$NON-NLS-1$
    public static final String HypComPerp_ERROR3 = Messages.getString("MAPA.652"); //$NON-NLS-1$
    public static final String HypComPerp_MESSAGE = Messages.getString("MAPA.653"); //$NON-NLS-1$
    public static final int    HypComPerp_MNEMONIC = -1;
    public static final int    HypComPerp_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.654.
     */
    public static final String HypComPerp_MENU_BASE = Messages.getString("MAPA.654"); //$NON-NLS-1$
    /**
     * The identification is 6006.
     */
    public static final int HypComPerp_IDENTIFICATION = 6006;

    /**
     * HypCircleCP uses keys MAPA.655 to MAPA.667.
     */
    public static final String HypCircleCP_FAMILY = Messages.getString("MAPA.655"); //$NON-NLS-1$
    public static final String HypCircleCP_LABEL = Messages.getString("MAPA.656"); //$NON-NLS-1$
    public static final java.net.URL HypCircleCP_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.657")); //$NON-NLS-1$
    public static final java.net.URL HypCircleCP_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.658")); //$NON-NLS-1$
    public static final String HypCircleCP_TOOL_TIP_TEXT = Messages.getString("MAPA.659"); //$NON-NLS-1$
    public static final String HypCircleCP_CREATED = Messages.getString("MAPA.660"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.661 and MAPA.662.
     */
    public static final String HypCircleCP_OBJECT1 = Messages.getString("MAPA.661"); //$NON-NLS-1$
    public static final String HypCircleCP_OBJECT2 = Messages.getString("MAPA.662"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.663 to MAPA.665.
     */
    public static final String HypCircleCP_ERROR1 = Messages.getString("MAPA.663"); //$NON-NLS-1$
    public static final String HypCircleCP_ERROR2 = Messages.getString("MAPA.664"); //$NON-NLS-1$
    public static final String HypCircleCP_ERROR3 = Messages.getString("MAPA.665"); //$NON-NLS-1$
    public static final String HypCircleCP_MESSAGE = Messages.getString("MAPA.666"); //$NON-NLS-1$
    public static final int    HypCircleCP_MNEMONIC = -1;
    public static final int    HypCircleCP_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.667.
     */
    public static final String HypCircleCP_MENU_BASE = Messages.getString("MAPA.667"); //$NON-NLS-1$
    /**
     * The identification is 6007.
     */
    public static final int HypCircleCP_IDENTIFICATION = 6007;

    /**
     * HypCompas uses keys MAPA.668 to MAPA.683. It declares four numbered errors and a third
     * object text.
     */
    public static final String HypCompas_FAMILY = Messages.getString("MAPA.668"); //$NON-NLS-1$
    public static final String HypCompas_LABEL = Messages.getString("MAPA.669"); //$NON-NLS-1$
    public static final java.net.URL HypCompas_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.670")); //$NON-NLS-1$
    public static final java.net.URL HypCompas_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.671")); //$NON-NLS-1$
    public static final java.net.URL HypCompas_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.672")); //$NON-NLS-1$
    public static final String HypCompas_TOOL_TIP_TEXT = Messages.getString("MAPA.673"); //$NON-NLS-1$
    public static final String HypCompas_CREATED = Messages.getString("MAPA.674"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.675 and MAPA.676.
     */
    public static final String HypCompas_OBJECT1 = Messages.getString("MAPA.675"); //$NON-NLS-1$
    public static final String HypCompas_OBJECT2 = Messages.getString("MAPA.676"); //$NON-NLS-1$
    /**
     * The third object text uses the suffix THIRDOBJECT, from key MAPA.677, while KleinCompas uses
     * OBJECT3. getString with "OBJECT3" therefore returns null for HypCompas, and "THIRDOBJECT"
     * returns null for KleinCompas.
     */
    public static final String HypCompas_THIRDOBJECT = Messages.getString("MAPA.677"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR4 come from keys MAPA.678 to MAPA.681.
     */
    public static final String HypCompas_ERROR1 = Messages.getString("MAPA.678"); //$NON-NLS-1$
    public static final String HypCompas_ERROR2 = Messages.getString("MAPA.679"); //$NON-NLS-1$
    public static final String HypCompas_ERROR3 = Messages.getString("MAPA.680"); //$NON-NLS-1$
    public static final String HypCompas_ERROR4 = Messages.getString("MAPA.681"); //$NON-NLS-1$
    public static final String HypCompas_MESSAGE = Messages.getString("MAPA.682"); //$NON-NLS-1$
    public static final int    HypCompas_MNEMONIC = -1;
    public static final int    HypCompas_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.683.
     */
    public static final String HypCompas_MENU_BASE = Messages.getString("MAPA.683"); //$NON-NLS-1$
    /**
     * 6008 is the highest of the Hyp identifications.
     */
    public static final int HypCompas_IDENTIFICATION = 6008;

    /**
     * KleinLine2P uses keys MAPA.684 to MAPA.697. The Klein blocks repeat the suffix layout of
     * their Hyp counterparts under their own prefixes.
     */
    public static final String KleinLine2P_FAMILY = Messages.getString("MAPA.684"); //$NON-NLS-1$
    public static final String KleinLine2P_LABEL = Messages.getString("MAPA.685"); //$NON-NLS-1$
    public static final java.net.URL KleinLine2P_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.686")); //$NON-NLS-1$
    public static final java.net.URL KleinLine2P_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.687")); //$NON-NLS-1$
    public static final java.net.URL KleinLine2P_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.688")); //$NON-NLS-1$
    public static final String KleinLine2P_TOOL_TIP_TEXT = Messages.getString("MAPA.689"); //$NON-NLS-1$
    public static final String KleinLine2P_CREATED = Messages.getString("MAPA.690"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.691 and MAPA.692.
     */
    public static final String KleinLine2P_OBJECT1 = Messages.getString("MAPA.691"); //$NON-NLS-1$
    public static final String KleinLine2P_OBJECT2 = Messages.getString("MAPA.692"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.693 to MAPA.695.
     */
    public static final String KleinLine2P_ERROR1 = Messages.getString("MAPA.693"); //$NON-NLS-1$
    public static final String KleinLine2P_ERROR2 = Messages.getString("MAPA.694"); //$NON-NLS-1$
    public static final String KleinLine2P_ERROR3 = Messages.getString("MAPA.695"); //$NON-NLS-1$
    public static final String KleinLine2P_MESSAGE = Messages.getString("MAPA.696"); //$NON-NLS-1$
    public static final int    KleinLine2P_MNEMONIC = -1;
    public static final int    KleinLine2P_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.697.
     */
    public static final String KleinLine2P_MENU_BASE = Messages.getString("MAPA.697"); //$NON-NLS-1$
    /**
     * 6100 starts the Klein identifications, which run to 6106.
     */
    public static final int KleinLine2P_IDENTIFICATION = 6100;

    /**
     * KleinRay2P uses keys MAPA.698 to MAPA.711.
     */
    public static final String KleinRay2P_FAMILY = Messages.getString("MAPA.698"); //$NON-NLS-1$
    public static final String KleinRay2P_LABEL = Messages.getString("MAPA.699"); //$NON-NLS-1$
    public static final java.net.URL KleinRay2P_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.700")); //$NON-NLS-1$
    public static final java.net.URL KleinRay2P_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.701")); //$NON-NLS-1$
    public static final java.net.URL KleinRay2P_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.702")); //$NON-NLS-1$
    public static final String KleinRay2P_TOOL_TIP_TEXT = Messages.getString("MAPA.703"); //$NON-NLS-1$
    public static final String KleinRay2P_CREATED = Messages.getString("MAPA.704"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.705 and MAPA.706.
     */
    public static final String KleinRay2P_OBJECT1 = Messages.getString("MAPA.705"); //$NON-NLS-1$
    public static final String KleinRay2P_OBJECT2 = Messages.getString("MAPA.706"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.707 to MAPA.709.
     */
    public static final String KleinRay2P_ERROR1 = Messages.getString("MAPA.707"); //$NON-NLS-1$
    public static final String KleinRay2P_ERROR2 = Messages.getString("MAPA.708"); //$NON-NLS-1$
    public static final String KleinRay2P_ERROR3 = Messages.getString("MAPA.709"); //$NON-NLS-1$
    public static final String KleinRay2P_MESSAGE = Messages.getString("MAPA.710"); //$NON-NLS-1$
    public static final int    KleinRay2P_MNEMONIC = -1;
    public static final int    KleinRay2P_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.711.
     */
    public static final String KleinRay2P_MENU_BASE = Messages.getString("MAPA.711"); //$NON-NLS-1$
    /**
     * The identification is 6101.
     */
    public static final int KleinRay2P_IDENTIFICATION = 6101;

    /**
     * KleinSegment2P uses keys MAPA.712 to MAPA.724.
     */
    public static final String KleinSegment2P_FAMILY = Messages.getString("MAPA.712"); //$NON-NLS-1$
    public static final String KleinSegment2P_LABEL = Messages.getString("MAPA.713"); //$NON-NLS-1$
    public static final java.net.URL KleinSegment2P_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.714")); //$NON-NLS-1$
    public static final java.net.URL KleinSegment2P_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.715")); //$NON-NLS-1$
    public static final String KleinSegment2P_TOOL_TIP_TEXT = Messages.getString("MAPA.716"); //$NON-NLS-1$
    public static final String KleinSegment2P_CREATED = Messages.getString("MAPA.717"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.718 and MAPA.719.
     */
    public static final String KleinSegment2P_OBJECT1 = Messages.getString("MAPA.718"); //$NON-NLS-1$
    public static final String KleinSegment2P_OBJECT2 = Messages.getString("MAPA.719"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.720 to MAPA.722.
     */
    public static final String KleinSegment2P_ERROR1 = Messages.getString("MAPA.720"); //$NON-NLS-1$
    public static final String KleinSegment2P_ERROR2 = Messages.getString("MAPA.721"); //$NON-NLS-1$
    public static final String KleinSegment2P_ERROR3 = Messages.getString("MAPA.722"); //$NON-NLS-1$
    public static final String KleinSegment2P_MESSAGE = Messages.getString("MAPA.723"); //$NON-NLS-1$
    public static final int    KleinSegment2P_MNEMONIC = -1;
    public static final int    KleinSegment2P_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.724.
     */
    public static final String KleinSegment2P_MENU_BASE = Messages.getString("MAPA.724"); //$NON-NLS-1$
    /**
     * The identification is 6102.
     */
    public static final int KleinSegment2P_IDENTIFICATION = 6102;

    /**
     * KleinPerp uses keys MAPA.725 to MAPA.738.
     */
    public static final String KleinPerp_FAMILY = Messages.getString("MAPA.725"); //$NON-NLS-1$
    public static final String KleinPerp_LABEL = Messages.getString("MAPA.726"); //$NON-NLS-1$
    public static final java.net.URL KleinPerp_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.727")); //$NON-NLS-1$
    public static final java.net.URL KleinPerp_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.728")); //$NON-NLS-1$
    public static final java.net.URL KleinPerp_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.729")); //$NON-NLS-1$
    public static final String KleinPerp_TOOL_TIP_TEXT = Messages.getString("MAPA.730"); //$NON-NLS-1$
    public static final String KleinPerp_CREATED = Messages.getString("MAPA.731"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.732 and MAPA.733.
     */
    public static final String KleinPerp_OBJECT1 = Messages.getString("MAPA.732"); //$NON-NLS-1$
    public static final String KleinPerp_OBJECT2 = Messages.getString("MAPA.733"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.734 to MAPA.736.
     */
    public static final String KleinPerp_ERROR1 = Messages.getString("MAPA.734"); //$NON-NLS-1$
    public static final String KleinPerp_ERROR2 = Messages.getString("MAPA.735"); //$NON-NLS-1$
    public static final String KleinPerp_ERROR3 = Messages.getString("MAPA.736"); //$NON-NLS-1$
    public static final String KleinPerp_MESSAGE = Messages.getString("MAPA.737"); //$NON-NLS-1$
    public static final int    KleinPerp_MNEMONIC = -1;
    public static final int    KleinPerp_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.738.
     */
    public static final String KleinPerp_MENU_BASE = Messages.getString("MAPA.738"); //$NON-NLS-1$
    /**
     * The identification is 6103.
     */
    public static final int KleinPerp_IDENTIFICATION = 6103;

    /**
     * KleinComPerp uses keys MAPA.739 to MAPA.751.
     */
    public static final String KleinComPerp_FAMILY = Messages.getString("MAPA.739"); //$NON-NLS-1$
    public static final String KleinComPerp_LABEL = Messages.getString("MAPA.740"); //$NON-NLS-1$
    public static final java.net.URL KleinComPerp_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.741")); //$NON-NLS-1$
    public static final java.net.URL KleinComPerp_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.742")); //$NON-NLS-1$
    public static final String KleinComPerp_TOOL_TIP_TEXT = Messages.getString("MAPA.743"); //$NON-NLS-1$
    public static final String KleinComPerp_CREATED = Messages.getString("MAPA.744"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.745 and MAPA.746.
     */
    public static final String KleinComPerp_OBJECT1 = Messages.getString("MAPA.745"); //$NON-NLS-1$
    public static final String KleinComPerp_OBJECT2 = Messages.getString("MAPA.746"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.747 to MAPA.749.
     */
    public static final String KleinComPerp_ERROR1 = Messages.getString("MAPA.747"); //$NON-NLS-1$
    public static final String KleinComPerp_ERROR2 = Messages.getString("MAPA.748"); //$NON-NLS-1$
    public static final String KleinComPerp_ERROR3 = Messages.getString("MAPA.749"); //$NON-NLS-1$
    public static final String KleinComPerp_MESSAGE = Messages.getString("MAPA.750"); //$NON-NLS-1$
    public static final int    KleinComPerp_MNEMONIC = -1;
    public static final int    KleinComPerp_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.751.
     */
    public static final String KleinComPerp_MENU_BASE = Messages.getString("MAPA.751"); //$NON-NLS-1$
    /**
     * The identification is 6104.
     */
    public static final int KleinComPerp_IDENTIFICATION = 6104;

    /**
     * KleinCircleCP uses keys MAPA.752 to MAPA.765.
     */
    public static final String KleinCircleCP_FAMILY = Messages.getString("MAPA.752"); //$NON-NLS-1$
    public static final String KleinCircleCP_LABEL = Messages.getString("MAPA.753"); //$NON-NLS-1$
    public static final java.net.URL KleinCircleCP_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.754")); //$NON-NLS-1$
    public static final java.net.URL KleinCircleCP_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.755")); //$NON-NLS-1$
    public static final java.net.URL KleinCircleCP_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.756")); //$NON-NLS-1$
    public static final String KleinCircleCP_TOOL_TIP_TEXT = Messages.getString("MAPA.757"); //$NON-NLS-1$
    public static final String KleinCircleCP_CREATED = Messages.getString("MAPA.758"); //$NON-NLS-1$
    /**
     * OBJECT1 and OBJECT2 come from keys MAPA.759 and MAPA.760.
     */
    public static final String KleinCircleCP_OBJECT1 = Messages.getString("MAPA.759"); //$NON-NLS-1$
    public static final String KleinCircleCP_OBJECT2 = Messages.getString("MAPA.760"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR3 come from keys MAPA.761 to MAPA.763.
     */
    public static final String KleinCircleCP_ERROR1 = Messages.getString("MAPA.761"); //$NON-NLS-1$
    public static final String KleinCircleCP_ERROR2 = Messages.getString("MAPA.762"); //$NON-NLS-1$
    public static final String KleinCircleCP_ERROR3 = Messages.getString("MAPA.763"); //$NON-NLS-1$
    public static final String KleinCircleCP_MESSAGE = Messages.getString("MAPA.764"); //$NON-NLS-1$
    public static final int    KleinCircleCP_MNEMONIC = -1;
    public static final int    KleinCircleCP_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.765.
     */
    public static final String KleinCircleCP_MENU_BASE = Messages.getString("MAPA.765"); //$NON-NLS-1$
    /**
     * The identification is 6105.
     */
    public static final int KleinCircleCP_IDENTIFICATION = 6105;

    /**
     * KleinCompas uses keys MAPA.766 to MAPA.781; MAPA.781 is the last key the class reads. Like
     * HypCompas, it has three object texts and four numbered errors.
     */
    public static final String KleinCompas_FAMILY = Messages.getString("MAPA.766"); //$NON-NLS-1$
    public static final String KleinCompas_LABEL = Messages.getString("MAPA.767"); //$NON-NLS-1$
    public static final java.net.URL KleinCompas_ICON_32 = ClassLoader.getSystemResource(Messages.getString("MAPA.768")); //$NON-NLS-1$
    public static final java.net.URL KleinCompas_ICON_32_SELECTED = ClassLoader.getSystemResource(Messages.getString("MAPA.769")); //$NON-NLS-1$
    public static final java.net.URL KleinCompas_ICON_16 = ClassLoader.getSystemResource(Messages.getString("MAPA.770")); //$NON-NLS-1$
    public static final String KleinCompas_TOOL_TIP_TEXT = Messages.getString("MAPA.771"); //$NON-NLS-1$
    public static final String KleinCompas_CREATED = Messages.getString("MAPA.772"); //$NON-NLS-1$
    /**
     * OBJECT1 to OBJECT3 come from keys MAPA.773 to MAPA.775, so the third object text is reached
     * with "OBJECT3".
     */
    public static final String KleinCompas_OBJECT1 = Messages.getString("MAPA.773"); //$NON-NLS-1$
    public static final String KleinCompas_OBJECT2 = Messages.getString("MAPA.774"); //$NON-NLS-1$
    public static final String KleinCompas_OBJECT3 = Messages.getString("MAPA.775"); //$NON-NLS-1$
    /**
     * ERROR1 to ERROR4 come from keys MAPA.776 to MAPA.779.
     */
    public static final String KleinCompas_ERROR1 = Messages.getString("MAPA.776"); //$NON-NLS-1$
    public static final String KleinCompas_ERROR2 = Messages.getString("MAPA.777"); //$NON-NLS-1$
    public static final String KleinCompas_ERROR3 = Messages.getString("MAPA.778"); //$NON-NLS-1$
    public static final String KleinCompas_ERROR4 = Messages.getString("MAPA.779"); //$NON-NLS-1$
    public static final String KleinCompas_MESSAGE = Messages.getString("MAPA.780"); //$NON-NLS-1$
    public static final int    KleinCompas_MNEMONIC = -1;
    public static final int    KleinCompas_ACCELERATOR = KeyEvent.VK_0;
    /**
     * The MENU_BASE text comes from key MAPA.781.
     */
    public static final String KleinCompas_MENU_BASE = Messages.getString("MAPA.781"); //$NON-NLS-1$
    /**
     * 6106 is the highest identification in the class.
     */
    public static final int KleinCompas_IDENTIFICATION = 6106;

}
