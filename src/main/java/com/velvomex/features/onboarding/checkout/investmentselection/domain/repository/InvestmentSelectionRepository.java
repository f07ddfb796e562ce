package com.velvomex.features.onboarding.checkout.investmentselection.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Repository for loading investment selection data.
 */
public interface InvestmentSelectionRepository {
    /**
     * Takes a Kotlin Continuation, so Java callers must supply one. The result comes back as an
     * untyped Object.
     */
    Object load(Continuation continuation);
}
