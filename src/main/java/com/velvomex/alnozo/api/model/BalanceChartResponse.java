/*
 * Response model that adds a balance chart, read from the JSON key balance_chart, to the common
 * SimpleResponse fields. The chart stays null when that key is absent.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.BalanceChart;

public class BalanceChartResponse extends SimpleResponse {

    @SerializedName("balance_chart")
    private BalanceChart balanceChart;

    public BalanceChart getBalanceChart() {
        return balanceChart;
    }

    public void setBalanceChart(BalanceChart balanceChart) {
        this.balanceChart = balanceChart;
    }
}
