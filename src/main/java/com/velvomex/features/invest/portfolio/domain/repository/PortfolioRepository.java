package com.velvomex.features.invest.portfolio.domain.repository;

import com.velvomex.internal.models.StashAccountType;
import com.velvomex.internal.models.StashAccountId2;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation and returns Object, so callers must follow the suspend-call
 * convention.
 */
public interface PortfolioRepository {
    Object fetchPortfolio(StashAccountId2 stashAccountId, Continuation continuation);

    Object fetchPortfolioByAccountType(StashAccountId2 stashAccountId, StashAccountType stashAccountType, Continuation continuation);

    Object fetchPortfolioSummary(StashAccountId2 stashAccountId, Continuation continuation);
}
