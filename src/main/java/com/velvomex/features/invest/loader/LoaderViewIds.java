/*
 * Holds the five child view ids that TransactionLoaderBinding.bind looks up: title, progress bar,
 * subtitle, amount and status.
 */
package com.velvomex.features.invest.loader;

public abstract class LoaderViewIds {
    public static int titleViewId = 2131362040;
    public static int progressBarId = 2131362990;
    public static int subtitleViewId = 2131363098;
    public static int amountViewId = 2131363099;
    public static int statusViewId = 2131363932;
}
