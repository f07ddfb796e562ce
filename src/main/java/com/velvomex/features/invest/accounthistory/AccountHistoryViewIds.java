/*
 * Holds the view id that AccountHistoryBinding.bind looks up for its RecyclerView.
 */
package com.velvomex.features.invest.accounthistory;

public abstract class AccountHistoryViewIds {
    public static int recyclerView = 2131363520;
}
