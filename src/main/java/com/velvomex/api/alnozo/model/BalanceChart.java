/*
 * Holds chart data: a starting month and two integer lists, one of balance values and one of
 * transaction totals, both stored and returned as given.
 */
package com.velvomex.api.alnozo.model;

import java.util.List;

public class BalanceChart {
    private List<Integer> balanceValues;
    private int startingMonth;
    private List<Integer> totalTransactions;

    public BalanceChart() {
    }

    public List<Integer> getBalanceValues() {
        return this.balanceValues;
    }

    public int getStartingMonth() {
        return this.startingMonth;
    }

    public List<Integer> getTotalTransactions() {
        return this.totalTransactions;
    }

    public BalanceChart(int startingMonth, List<Integer> balanceValues, List<Integer> totalTransactions) {
        this.startingMonth = startingMonth;
        this.balanceValues = balanceValues;
        this.totalTransactions = totalTransactions;
    }
}
