package com.velvomex.features.invest.diversificationanalysis.domain.repository;

import com.velvomex.internal.models.StashAccountId;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.G;
import kotlinx.coroutines.flow.c;

/**
 * Breakdown data for one account. Object return plus Continuation is the Kotlin suspend-function
 * calling convention.
 */
public interface DiversificationAnalysisRepository {

    c observeBreakdown(G scope, StashAccountId stashAccountId);

    Object fetchBreakdown(StashAccountId stashAccountId, Continuation continuation);

    Object refreshBreakdown(StashAccountId stashAccountId, Continuation continuation);
}
