/*
 * Holds five drawable ids as public static int literals. They are not final, so they are read at
 * run time, never inlined into callers.
 */
package com.velvomex.features.checking.design;

public abstract class CheckingDrawableIds {
    public static int iconPrimary =             2130837504;
    public static int iconSecondary =           2130837505;
    public static int iconTertiary =            2130837506;
    public static int iconQuaternary =          2130837507;
    public static int iconQuinary =             2130837508;
}
