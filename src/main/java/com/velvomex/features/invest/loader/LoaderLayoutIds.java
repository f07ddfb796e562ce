/*
 * Holds the layout id that TransactionLoaderBinding.inflate hands to LayoutInflater.inflate.
 */
package com.velvomex.features.invest.loader;

public abstract class LoaderLayoutIds {
    public static int loaderLayoutId = 2131558941;
}
