/*
 * Holds the chart's three icon drawable resource IDs as non-final static fields that are read at
 * run time.
 */
package com.velvomex.designcomponents.interestgrowthchart;

public abstract class ChartDrawableRes {
   public static int chartIconPrimary = R.drawable.chart_icon_primary;
   public static int chartIconSecondary = R.drawable.chart_icon_secondary;
   public static int chartIconTertiary = R.drawable.chart_icon_tertiary;
}
