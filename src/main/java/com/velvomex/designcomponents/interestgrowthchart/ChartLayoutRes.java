/*
 * Layout resource IDs for the fragment and for the chart, kept as non-final statics.
 */
package com.velvomex.designcomponents.interestgrowthchart;

public abstract class ChartLayoutRes {
   public static int fragmentLayout = R.layout.fragment_layout;
   public static int chartLayout = R.layout.chart_layout;
}
