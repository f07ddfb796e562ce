/*
 * Holds the layout resource id for the stock reward screen as a mutable static int.
 */
package com.velvomex.features.stockreward;

public abstract class StockRewardLayouts {
    public static int stockRewardLayoutId = 2131559296;
}
