package com.velvomex.theme.rise;

import com.velvomex.app.R;

/**
 * Dimensions of the Rise theme. Fields are static and not final, like the other id holders here.
 */
public abstract class RiseTheme {

    /**
     * Elevation of a surface lying flat (0dp) and of a raised one (2dp), e.g. a button group
     * switching between disabled and enabled.
     */
    public static int elevationNone = R.dimen.m3_btn_disabled_elevation;

    public static int elevationRaised = R.dimen.mtrl_btn_elevation;

    /**
     * The start and end margin of list dividers.
     */
    public static int listGutterSize = R.dimen.list_gutter_size;
}
