/*
 * Declares a suspending summary fetch: callers pass a Continuation and receive Object.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.repository;

import kotlin.coroutines.Continuation;

public interface BillingSummaryRepository {

    Object fetchSummary(Continuation continuation);
}
