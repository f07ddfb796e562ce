package com.velvomex.base;

/**
 * Read from R.id once at class initialization; not final, so a reassignment reaches all later
 * readers.
 */
public abstract class ViewIds {
    public static int viewIdA = R.id.base_container_activity;
    public static int viewIdB = R.id.base_nav_host_fragment;
    public static int viewIdC = R.id.base_progress_indicator;
    public static int viewIdD = R.id.darkTheme;
    public static int viewIdE = R.id.defaultTheme;
    public static int viewIdF = R.id.userDetails;
    public static int viewIdG = R.id.userLocation;
    public static int viewIdH = R.id.viewIdPinInput;
}
