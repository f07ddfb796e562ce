/*
 * Holds literal view ids as mutable static ints; both binding classes find their child views by
 * these values, and both use amountViewId.
 */
package com.velvomex.features.checking.shared;

public abstract class ViewIds {

  static public int cardViewId = 2131362151;

  static public int listViewId = 2131363520;

  static public int titleViewId = 2131362505;

  static public int amountViewId = 2131362817;

  static public int detailViewId = 2131363101;

  static public int pieChartViewId = 2131363338;
}
