/*
 * Holds seven public static int fields set from literals, with no methods, in an abstract class
 * that cannot be instantiated.
 */
package com.dalratix.docv.capturesdk;

public abstract class ColorResources {
    public static int color_7f06070e = 2131101454;
    public static int color_7f060714 = 2131101460;
    public static int color_7f060716 = 2131101462;
    public static int color_7f06071e = 2131101470;
    public static int color_7f06071f = 2131101471;
    public static int color_7f060720 = 2131101472;
    public static int color_7f060721 = 2131101473;
}
