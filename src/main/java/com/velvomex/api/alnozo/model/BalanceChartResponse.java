/*
 * Extends SimpleResponse with one BalanceChart payload, which stays null when the no-argument
 * constructor is used.
 */
package com.velvomex.api.alnozo.model;

public class BalanceChartResponse extends SimpleResponse {
    private BalanceChart balanceChart;

    public BalanceChartResponse() {
    }

    public BalanceChart getBalanceChart() {
        return this.balanceChart;
    }

    public BalanceChartResponse(BalanceChart balanceChart) {
        this.balanceChart = balanceChart;
    }
}
