package com.velvomex.base.resources;

/**
 * Fields are static but not final, so any code can reassign them, and they cannot be used as
 * switch case labels.
 */
public abstract class DrawableResources {
    public static int drawable1 = 2131231082;
    public static int drawable2 = 2131231507;
    public static int background = R.drawable.background;

    // money: the ids its callers read
    public static int tooltipIcon = R.drawable.ic_tooltip;

    // the recurring investment's success header image
    public static int thejudge = com.velvomex.app.R.drawable.drawable_resources_thejudge;
}
