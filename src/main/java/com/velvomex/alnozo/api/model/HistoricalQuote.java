package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a ticker's price history: its date text and the last price that day.
 */
public class HistoricalQuote {

    @SerializedName("Date")
    private String date;

    @SerializedName("Last")
    private float last;

    public String getDate() {
        return date;
    }

    public float getLast() {
        return last;
    }
}
