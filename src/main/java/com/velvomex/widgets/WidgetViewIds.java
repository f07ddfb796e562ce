package com.velvomex.widgets;

/**
 * Contains references to resources that provide ids for views in the library project.
 */
public abstract class WidgetViewIds {

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdA = 2131361923;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdB = 2131361996;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdC = 2131362004;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdD = 2131362145;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdE = 2131362942;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdF = 2131363101;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdG = 2131363219;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdH = 2131363572;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdI = 2131363773;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdJ = 2131363774;

    /**
     * A resource that provides an id for a view.
     */
    public static int viewIdK = 2131363959;

    // holder names: names its callers read, each on a resource of its own
    public static int earnedAmountText = R.id.widget_view_ids_earned_amount_text;
    public static int goalAmountText = R.id.widget_view_ids_goal_amount_text;
    public static int goalContainer = R.id.widget_view_ids_goal_container;
    public static int lastUpdatedText = R.id.widget_view_ids_last_updated_text;
    public static int messageContainer = R.id.widget_view_ids_message_container;
    public static int messageText = R.id.widget_view_ids_message_text;
    public static int progressChartImage = R.id.widget_view_ids_progress_chart_image;
}
