package com.velvomex.android.sds.compose;

/**
 * These are static, non-final ints shared by every reader, so reassigning one affects all users.
 */
public abstract class DrawableResources {
    public static int ratioBleed = 2131232180;
    public static int ratioExtraWide = 2131232181;
    public static int ratioShortWide = 2131232182;
    public static int ratioSquare = 2131232183;
    public static int ratioTall = 2131232184;
    public static int ratioWide = 2131232185;
}
