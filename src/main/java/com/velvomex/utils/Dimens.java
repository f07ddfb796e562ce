package com.velvomex.utils;

/**
 * Dimension resources the span helpers default to. Static but not final, like the other resource
 * holders.
 */
public abstract class Dimens {
    public static int bulletGap = com.velvomex.app.R.dimen.bullet_gap;
    public static int orderedListTextSize = com.velvomex.app.R.dimen.ordered_list_text_size;
}
