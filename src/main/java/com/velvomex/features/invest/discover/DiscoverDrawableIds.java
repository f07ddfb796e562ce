package com.velvomex.features.invest.discover;

/**
 * Container object for resources.
 * **/
public abstract class DiscoverDrawableIds {

    /**
     * Single drawable id. It is non-final, so it is read at use time.
     */
    public static int drawableIcon = 2131165468;

    // the spacing between the items of discover's horizontal lists
    public static int listItemSpacing = R.dimen.cell_spacing;
}
