/*
 * Holds view ids from R.id in public static fields that screens read to place fragments and find
 * views. The fields are not final, so a reassignment anywhere changes what every later reader
 * gets.
 */
package com.velvomex.base.resources;

/**
 * View ids the screens place fragments in and look views up by.
 */
public abstract class ResourceIds {

    /**
     * fragmentContainer and fragment_container hold the same R.id.fragment_container, so either
     * name reaches the same view.
     */
    public static int fragmentContainer = R.id.fragment_container;
    public static int fragment_container = R.id.fragment_container;
    public static int containerId = R.id.container;
    public static int container_layout = R.id.container_layout;
    public static int simple_home_frame = R.id.simple_home_frame;
    public static int customToolbarContainer = R.id.custom_toolbar_container;
    public static int toolbar = R.id.toolbar;
    public static int recyclerView = R.id.recycler_view;
    public static int ctaButton = R.id.cta_button;
    public static int tooltipIcon = R.id.tooltip_icon;
}
