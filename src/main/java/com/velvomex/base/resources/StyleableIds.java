package com.velvomex.base.resources;

/**
 * Fields are static but not final, so any code can reassign them, and they cannot be used as
 * switch case labels. The indexes point into the array of the same styleable.
 */
public abstract class StyleableIds {
    public static int[] GlossaryEntryView = R.styleable.GlossaryEntryView;
    public static int GlossaryEntryView_title = R.styleable.GlossaryEntryView_title;
    public static int GlossaryEntryView_titleTextSize = R.styleable.GlossaryEntryView_titleTextSize;
    public static int GlossaryEntryView_titleTextColor = R.styleable.GlossaryEntryView_titleTextColor;
    public static int GlossaryEntryView_icon = R.styleable.GlossaryEntryView_icon;
    public static int GlossaryEntryView_iconWidth = R.styleable.GlossaryEntryView_iconWidth;
    public static int GlossaryEntryView_iconHeight = R.styleable.GlossaryEntryView_iconHeight;
    public static int GlossaryEntryView_centerIcon = R.styleable.GlossaryEntryView_centerIcon;
}
