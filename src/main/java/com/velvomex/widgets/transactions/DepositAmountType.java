/*
 * Seven amount types: buy, sell, deposit, micro, and a confirm variant of each of the first three.
 */
package com.velvomex.widgets.transactions;

public enum DepositAmountType {
    BUY,
    SELL,
    DEPOSIT,
    MICRO,
    CONFIRMBUY,
    CONFIRMSELL,
    CONFIRMDEPOSIT

}
