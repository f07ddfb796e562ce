/*
 * Declares access to one stash account's diversification breakdown: a Flow observed in a
 * caller-given CoroutineScope, plus fetch and refresh, which are called as Kotlin suspend
 * functions through a Continuation.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.repository;

import com.velvomex.internal.models.StashAccountId2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface DiversificationAnalysisRepository {

    Flow observeBreakdown(CoroutineScope scope, StashAccountId2 stashAccountId);

    Object fetchBreakdown(StashAccountId2 stashAccountId, Continuation continuation);

    Object refreshBreakdown(StashAccountId2 stashAccountId, Continuation continuation);
}
