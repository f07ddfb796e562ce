/*
 * Static int layout ids for spending insights list and item views; SpendingInsightsListBinding
 * inflates listItemLayoutId.
 */
package com.velvomex.features.checking.spendinginsights;

public abstract class SpendingInsightsItemIds {

	public static int listItemLayoutId = 2131558710;

	public static int itemLayoutId = 2131558683;

	public static int itemValueId = 2131558693;
	public static int itemLabelId = 2131558696;
}
