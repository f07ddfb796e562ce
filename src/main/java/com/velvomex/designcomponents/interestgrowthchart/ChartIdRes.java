/*
 * View ID resources for the chart layout; InterestGrowthChartBinding.bind looks up its child views
 * by these IDs.
 */
package com.velvomex.designcomponents.interestgrowthchart;

public abstract class ChartIdRes {
   public static int seekBarId = R.id.seekBarId;
   public static int titleViewId = R.id.titleViewId;
   public static int imageViewId = R.id.imageViewId;
   public static int spinnerId = R.id.spinnerId;
}
