/*
 * Static string resource ids for spending insights, in two groups. The first group holds fixed
 * numeric ids written into the source. The second group copies its values from the app's generated
 * R.string class when this class initializes, so those ids track the resource build. The numeric
 * ids stay correct only while the resource table keeps the same numbering. Every field is a
 * non-final static int, so callers read whatever value is current.
 */
package com.velvomex.features.checking.spendinginsights;

public abstract class SpendingInsightsStringIds {

    /**
     * Only titleStringId has a descriptive name in the numeric group; stringIdB through stringIdO
     * are identified only by letter, so find their readers before changing one.
     */
    public static int titleStringId = 2132020157;
    public static int stringIdB = 2132020167;
    public static int stringIdC = 2132020168;
    public static int stringIdD = 2132020169;
    public static int stringIdE = 2132020170;
    public static int stringIdF = 2132020370;
    public static int stringIdG = 2132020371;
    public static int stringIdH = 2132020372;
    public static int stringIdI = 2132020373;
    public static int stringIdJ = 2132020374;
    public static int stringIdK = 2132020375;
    public static int stringIdL = 2132020376;
    public static int stringIdM = 2132020377;
    public static int stringIdN = 2132020378;
    public static int stringIdO = 2132020379;

    // the spending insights screen
    public static int timeFramePickerTitle = com.velvomex.app.R.string.spending_insights_time_frame_picker;
    public static int timeFrameLabel = com.velvomex.app.R.string.spending_insights_time_frame;
    public static int weekTimeFrameId = com.velvomex.app.R.string.spending_insights_week;
    public static int monthTimeFrameId = com.velvomex.app.R.string.spending_insights_month;
    /**
     * The axis fields pair names ending At0, At2, At4 and At6 with resources named for days 1, 8,
     * 15 and 22; when adding or moving a label, update the field name and the resource together.
     */
    public static int axisLabelIdAt0 = com.velvomex.app.R.string.spending_insights_axis_day_1;
    public static int axisLabelIdAt2 = com.velvomex.app.R.string.spending_insights_axis_day_8;
    public static int axisLabelIdAt4 = com.velvomex.app.R.string.spending_insights_axis_day_15;
    public static int axisLabelIdAt6 = com.velvomex.app.R.string.spending_insights_axis_day_22;
    public static int chartTitle = com.velvomex.app.R.string.spending_insights_chart_title;
    public static int monthTotal = com.velvomex.app.R.string.spending_insights_month_total;
    public static int lastWeekTotal = com.velvomex.app.R.string.spending_insights_last_week_total;
    public static int thisWeekTotal = com.velvomex.app.R.string.spending_insights_this_week_total;
    public static int seeAllTransactions = com.velvomex.app.R.string.spending_insights_see_all;
    public static int breakdownTitle = com.velvomex.app.R.string.spending_insights_breakdown_title;
    public static int breakdownSubtitle = com.velvomex.app.R.string.spending_insights_breakdown_subtitle;
}
