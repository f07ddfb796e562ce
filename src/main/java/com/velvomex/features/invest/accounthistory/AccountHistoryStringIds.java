/*
 * Holds the string resource id exposed as the mutable static label.
 */
package com.velvomex.features.invest.accounthistory;

public abstract class AccountHistoryStringIds {
    public static int label = 2132023153;
}
