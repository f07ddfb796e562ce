package com.velvomex.base.resources;

/**
 * View and menu item ids of the base layouts and menus.
 */
public abstract class BaseResourceIds {

    public static int fragmentContainer = R.id.fragment_container;
    public static int recycler_view = R.id.recycler_view;
    public static int optionsItem = R.id.options_item;
    public static int close = R.id.close;
}
