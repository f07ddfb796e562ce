/*
 * Static int view ids that the spending insights bindings pass to findChildViewById:
 * lineFirstLabelViewId, titleViewId, amountViewId and lineChartViewId serve the line binding, the
 * recycler, page indicator and guideline ids serve the content binding, and the other five serve
 * the pie binding.
 */
package com.velvomex.features.checking.spendinginsights;

public abstract class SpendingInsightsViewIds {

    public static int lineFirstLabelViewId = 2131362416;

    public static int recyclerViewId = 2131363520;
    public static int pageIndicatorViewId = 2131363291;
    public static int guidelineViewId = 2131362793;

    public static int firstLabelViewId = 2131361923;
    public static int secondLabelViewId = 2131362167;
    public static int thirdLabelViewId = 2131362807;

    public static int totalLabelViewId = 2131363804;
    public static int pieChartViewId = 2131363338;

    public static int titleViewId = 2131362817;
    public static int amountViewId = 2131362941;
    public static int lineChartViewId = 2131362979;
}
