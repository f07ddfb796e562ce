/*
 * Holds the chart's primary, secondary and accent color resource IDs in non-final static fields,
 * so uses read them at run time.
 */
package com.velvomex.designcomponents.interestgrowthchart;

public abstract class ChartColorRes {
   public static int chartColorPrimary = R.color.chartColorPrimary;
   public static int chartColorSecondary = R.color.chartColorSecondary;
   public static int chartColorAccent = R.color.chartColorAccent;
}
