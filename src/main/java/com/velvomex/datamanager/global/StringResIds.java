package com.velvomex.datamanager.global;

public abstract class StringResIds {
    /**
     * Public and non-final, so any code can reassign it at runtime.
     */
    public static int stringResId = 2132023950;

    /**
     * The action of the broadcast that refreshes the home-screen widgets.
     */
    public static int widgetRefreshAction = com.velvomex.app.R.string.widget_refresh_action;
}
