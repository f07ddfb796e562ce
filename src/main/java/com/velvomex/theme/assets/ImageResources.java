/*
 * Holds Android resource ids in public static fields: eight numeric ids and dimension ids for the
 * inline icon size and fixed icon sizes. None of the fields is final, so an assignment anywhere
 * changes the value that every later reader sees.
 */
package com.velvomex.theme.assets;

public abstract class ImageResources {

    public static int mImage02 = 2131165573;

    public static int mImage03 = 2131165577;

    public static int mImage04 = 2131165579;

    public static int mImage05 = 2131165580;

    public static int mImage06 = 2131165581;

    public static int mImage07 = 2131165582;

    public static int mImage08 = 2131165583;

    public static int mImage01 = 2131165568;

    /**
     * Size of an icon appended inline to text.
     */
    public static int iconSize = R.dimen.inline_icon_size;

    /**
     * The icon sizes, by their size in dp.
     */
    public static int iconSize12 = R.dimen.icon_size_12;

    /**
     * Each field is an R.dimen id, not a size in pixels; resolve it through Resources, for example
     * with getDimensionPixelSize.
     */
    public static int iconSize16 = R.dimen.icon_size_16;

    public static int iconSize24 = R.dimen.icon_size_24;

    public static int iconSize32 = R.dimen.icon_size_32;

    public static int iconSize48 = R.dimen.icon_size_48;

    public static int iconSize64 = R.dimen.icon_size_64;

    public static int iconSize96 = R.dimen.icon_size_96;

    public static int iconSize160 = R.dimen.icon_size_160;
}
