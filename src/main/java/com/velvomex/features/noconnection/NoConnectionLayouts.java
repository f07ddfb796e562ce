package com.velvomex.features.noconnection;

/**
 * Layout resource IDs for NoConnection feature.
 */
public abstract class NoConnectionLayouts {

    /**
     * The layout the no-connection screen inflates, read from R when this class loads.
     */
    public static int layoutResId = R.layout.fragment_no_connection_v2;
}
