/*
 * Fetches historical price quotes for one ticker over a date range from StashApi. It picks a
 * sampling granularity from the length of the range, formats both dates as US-style strings, and
 * passes the call through to the API.
 */
package com.velvomex.alnozo.api.service;

import android.support.annotation.NonNull;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.HistoricalQuote;
import com.velvomex.util.Constant;
import com.velvomex.util.DateHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class HistoricalQuotesService {
    @Inject
    StashApi stashApi;

    @Inject
    public HistoricalQuotesService() {}

    public Observable<List<HistoricalQuote>> getQuote(@NonNull Calendar fromDate, @NonNull Calendar toDate, @NonNull String tickerSymbol) {
        // Whole years in the range, truncated: 66 months gives 5.5, stored as 5.
        int yearsSelectedInGraph = (int) (DateHelper.numberOfMonthsBetweenDates(fromDate, toDate) / 12.0F);

        String granularity = "daily";
        // Over 10 years is monthly and 5 to 10 is weekly, otherwise daily; for example 132 months
        // gives 11, monthly; 130 gives 10, weekly; 59 gives 4, daily.
        if(yearsSelectedInGraph > 10) {
            granularity = "monthly";
        } else if (yearsSelectedInGraph >= 5) {
            granularity = "weekly";
        }

        // A new formatter is created per call, and Locale.US keeps the digits and order stable
        // whatever the device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String startDate = formatter.format(fromDate.getTime());
        String endDate = formatter.format(toDate.getTime());

        // Any request error is replaced by a null item, so subscribers get null rather than an
        // onError signal.
        return stashApi.requestHistoricalQuotes(tickerSymbol, startDate, endDate, granularity, Constant.TIME_10MIN_SEC)
                .onErrorReturn(throwable -> {
                    return null;
                });
    }
}
