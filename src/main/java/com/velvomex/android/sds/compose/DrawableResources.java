package com.velvomex.android.sds.compose;

/**
 * These are static, non-final ints shared by every reader, so reassigning one affects all users.
 */
public abstract class DrawableResources {
    public static int drawableRes1 = 2131232180;
    public static int drawableRes2 = 2131232181;
    public static int drawableRes3 = 2131232182;
    public static int drawableRes4 = 2131232183;
    public static int drawableRes5 = 2131232184;
    public static int drawableRes6 = 2131232185;
}
