/*
 * Holds eighteen public static int fields assigned literal values; the abstract class adds no
 * behaviour and is read only through its static fields.
 */
package com.dalratix.docv.capturesdk;

public abstract class DrawableResources {
    /**
     * The fields are not final, so they are not compile-time constants: readers get the current
     * value at run time and cannot use them as switch case labels.
     */
    public static int drawable_7f0802f9 = 2131231481;
    public static int drawable_7f0802fb = 2131231483;
    public static int drawable_7f0802fd = 2131231485;
    public static int drawable_7f0802ff = 2131231487;
    public static int drawable_7f080509 = 2131232009;
    public static int drawable_7f08050a = 2131232010;
    public static int drawable_7f08050b = 2131232011;
    public static int drawable_7f08050c = 2131232012;
    public static int drawable_7f08050d = 2131232013;
    public static int drawable_7f08050e = 2131232014;
    public static int drawable_7f08050f = 2131232015;
    public static int drawable_7f080511 = 2131232017;
    public static int drawable_7f080512 = 2131232018;
    public static int drawable_7f080515 = 2131232021;
    public static int drawable_7f080516 = 2131232022;
    public static int drawable_7f080517 = 2131232023;
    public static int drawable_7f080518 = 2131232024;
    public static int drawable_7f08051a = 2131232026;
}
