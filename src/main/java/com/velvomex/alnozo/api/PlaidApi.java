/*
 * Retrofit endpoint for searching Plaid institutions. The search text is sent as query parameter
 * q, and results come back as an Observable list.
 */
package com.velvomex.alnozo.api;

import com.velvomex.alnozo.model.Institution;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit interface for Plaid institution search requests
 */
public interface PlaidApi {

    @GET("/institutions/search")
    Observable<List<Institution>> searchBanks(@Query("q") String bankQuery);
}
