package com.velvomex.features.home.domain.repository;

import com.velvomex.features.home.domain.model.UserData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.G;
import kotlinx.coroutines.flow.c;

/**
 * The fetch and refresh methods suspend through their Continuation, while getHomeData returns
 * UserData directly.
 */
public interface HomeRepository {
    Object fetchAccountDetails(String str, Continuation continuation);

    Object fetchAccountSummary(Continuation continuation);

    UserData getHomeData();

    c observeAccounts(G coroutineScope);

    Object refreshAccounts(Continuation continuation);
}
