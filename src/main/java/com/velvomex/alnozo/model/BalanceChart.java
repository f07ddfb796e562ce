/*
 * Carries chart data decoded by Gson: a starting month and two integer lists keyed balance_values
 * and total_transactions. The lists are stored and returned by reference, without copying.
 */
package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalanceChart {

    @SerializedName("starting_month")
    private int startingMonth;

    /**
     * Left null when the JSON omits the key, so callers must check before iterating; the same
     * holds for total_transactions.
     */
    @SerializedName("balance_values")
    private List<Integer> balanceValues;

    @SerializedName("total_transactions")
    private List<Integer> totalTransactions;

    public int getStartingMonth() {
        return startingMonth;
    }

    public void setStartingMonth(int startingMonth) {
        this.startingMonth = startingMonth;
    }

    public List<Integer> getBalanceValues() {
        return balanceValues;
    }

    public void setBalanceValues(List<Integer> balanceValues) {
        this.balanceValues = balanceValues;
    }

    public List<Integer> getTotalTransactions() {
        return totalTransactions;
    }

    public void setTotalTransactions(List<Integer> totalTransactions) {
        this.totalTransactions = totalTransactions;
    }
}
