package com.velvomex.features.invest.diversificationanalysis.domain.repository;

import com.velvomex.internal.models.StashAccountId;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Breakdown data for one account. Object return plus Continuation is the Kotlin suspend-function
 * calling convention.
 */
public interface DiversificationAnalysisRepository {

    Flow observeBreakdown(CoroutineScope scope, StashAccountId stashAccountId);

    Object fetchBreakdown(StashAccountId stashAccountId, Continuation continuation);

    Object refreshBreakdown(StashAccountId stashAccountId, Continuation continuation);
}
