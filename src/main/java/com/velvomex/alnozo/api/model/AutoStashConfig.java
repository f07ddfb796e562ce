/*
 * Auto-stash limits from the server configuration: the maximum number of schedule days and a
 * minimum amount, read from max_schedule_days and min_amount. Both stay 0 when the JSON omits
 * them.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

public class AutoStashConfig {

    @SerializedName("max_schedule_days")
    int maxScheduleDays;

    @SerializedName("min_amount")
    int minAmount;


    public int getMaxScheduleDays() {
        return maxScheduleDays;
    }

    public void setMaxScheduleDays(int maxScheduleDays) {
        this.maxScheduleDays = maxScheduleDays;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }
}
