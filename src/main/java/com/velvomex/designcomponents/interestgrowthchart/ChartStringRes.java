/*
 * String resource IDs for the chart's title, subtitle, axis and empty text, kept as non-final
 * static fields read at run time.
 */
package com.velvomex.designcomponents.interestgrowthchart;

public abstract class ChartStringRes {
   public static int chartTitleText = R.string.chartTitleText;
   public static int chartSubtitleText = R.string.chartSubtitleText;
   public static int chartAxisText = R.string.chartAxisText;
   public static int chartEmptyText = R.string.chartEmptyText;
}
