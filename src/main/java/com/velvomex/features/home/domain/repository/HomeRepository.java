/*
 * Contract for the home data source: methods taking a Kotlin Continuation return Object,
 * getHomeData returns UserData directly, and observeAccounts returns a Flow given a
 * CoroutineScope.
 */
package com.velvomex.features.home.domain.repository;

import com.velvomex.features.home.domain.model.UserData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface HomeRepository {
    Object fetchAccountDetails(String str, Continuation continuation);

    Object fetchAccountSummary(Continuation continuation);

    UserData getHomeData();

    Flow observeAccounts(CoroutineScope coroutineScope);

    Object refreshAccounts(Continuation continuation);
}
