/*
 * Keeps fixed int ids for the legacy cell layouts as public static fields that the holders read.
 * DropdownViewHolder and TextInputViewHolder copy cellLayout and compactInputLayout into their own
 * static final layoutId when those classes are initialized.
 */
package com.velvomex.designcomponents.cellslegacy;

/**
 * Layout ids used by the legacy cells.
 */
public abstract class LegacyLayoutIds {

    /**
     * Not final, so assigning a new value after DropdownViewHolder is initialized does not reach
     * its layoutId copy.
     */
    public static int cellLayout = 2131558518;

    public static int twoLineLayout = 2131558554;

    public static int threeLineLayout = 2131558557;

    public static int listItemLayout = 2131558563;

    public static int headerLayout = 2131558564;

    public static int footerLayout = 2131558565;

    public static int bubbleLayout = 2131558566;

    public static int emptyLayout = 2131558567;

    public static int loadingLayout = 2131558568;

    public static int errorLayout = 2131558588;

    public static int toolbarLayout = 2131558589;

    public static int checkableLayout = 2131558599;

    public static int dropdownLayout = 2131558612;

    public static int textInputLayout = 2131558614;

    public static int addressLayout = 2131558615;

    public static int dialogLayout = 2131558652;

    public static int chipLayout = 2131558653;

    public static int tabLayout = 2131558654;

    public static int badgeLayout = 2131558655;

    public static int sectionLayout = 2131558656;

    public static int compactInputLayout = 2131558672;
}
