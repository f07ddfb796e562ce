package com.velvomex.widgets;

/**
 * Contains references to resources that contain dimension values in the library project.
 */
public abstract class WidgetDimens {

    /**
     * A resource that holds a dimension value.
     */
    public static int dimenId = 2131166622;

    // holder names: names its callers read, each on a resource of its own
    public static int progressChartSize = R.dimen.widget_dimens_progress_chart_size;
}
