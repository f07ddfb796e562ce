/*
 * Holds nineteen public static int fields assigned literal values; the abstract class has no
 * methods and serves only as a static holder.
 */
package com.dalratix.docv.capturesdk;

public abstract class LayoutResources {
    /**
     * Any code may reassign these non-final fields, and every later read sees the new value,
     * because nothing copies them in at compile time.
     */
    public static int layout_7f0d0186 = 2131558790;
    public static int layout_7f0d01cc = 2131558860;
    public static int layout_7f0d01ce = 2131558862;
    public static int layout_7f0d01d0 = 2131558864;
    public static int layout_7f0d01de = 2131558878;
    public static int layout_7f0d01e0 = 2131558880;
    public static int layout_7f0d02c2 = 2131559106;
    public static int layout_7f0d036a = 2131559274;
    public static int layout_7f0d036b = 2131559275;
    public static int layout_7f0d036c = 2131559276;
    public static int layout_7f0d036d = 2131559277;
    public static int layout_7f0d036e = 2131559278;
    public static int layout_7f0d036f = 2131559279;
    public static int layout_7f0d0370 = 2131559280;
    public static int layout_7f0d0371 = 2131559281;
    public static int layout_7f0d0372 = 2131559282;
    public static int layout_7f0d0373 = 2131559283;
    public static int layout_7f0d0374 = 2131559284;
    public static int layout_7f0d0375 = 2131559285;
}
