package com.velvomex.widgets;

/**
 * Contains references to resources that provide layout ids in the library project.
 */
public abstract class WidgetLayoutIds {

    /**
     * A resource that provides an id for a layout.
     */
    public static int layoutIdA = 2131558975;

    /**
     * A resource that provides an id for a layout.
     */
    public static int layoutIdB = 2131558977;

    /**
     * A resource that provides an id for a layout.
     */
    public static int layoutIdC = 2131558979;

    /**
     * A resource that provides an id for a layout.
     */
    public static int layoutIdD = 2131558980;

    // holder names: names its callers read, each on a resource of its own
    public static int goalWidget = R.layout.widget_layout_ids_goal_widget;
    public static int messageWidget = R.layout.widget_layout_ids_message_widget;
    public static int circularProgress = R.layout.widget_layout_ids_circular_progress;
}
