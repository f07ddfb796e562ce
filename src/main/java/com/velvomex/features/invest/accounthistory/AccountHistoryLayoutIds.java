/*
 * Holds the layout resource id that AccountHistoryBinding.inflate inflates.
 */
package com.velvomex.features.invest.accounthistory;

public abstract class AccountHistoryLayoutIds {
    public static int layout = 2131558903;
}
