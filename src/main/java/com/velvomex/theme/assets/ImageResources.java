package com.velvomex.theme.assets;

/**
 * Fields are public, static and not final, so any code can reassign them, and they cannot be used
 * as switch case labels.
 */
public abstract class ImageResources {

    public static int mImage02 = 2131165573;

    public static int mImage03 = 2131165577;

    public static int mImage04 = 2131165579;

    public static int mImage05 = 2131165580;

    public static int mImage06 = 2131165581;

    public static int mImage07 = 2131165582;

    public static int mImage08 = 2131165583;

    /**
     * Declared last but holds the lowest value. By suffix, mAttr01 through mImage08 rise strictly.
     */
    public static int mImage01 = 2131165568;

    /**
     * Size of an icon appended inline to text.
     */
    public static int iconSize = R.dimen.inline_icon_size;

}
