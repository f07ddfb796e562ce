/*
 * Exposes the chart padding dimension resource ID as a non-final static field.
 */
package com.velvomex.designcomponents.interestgrowthchart;

public abstract class ChartDimenRes {
   public static int chartPadding = R.dimen.chartPadding;
}
