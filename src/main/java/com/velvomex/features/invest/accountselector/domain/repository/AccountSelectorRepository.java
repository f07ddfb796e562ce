package com.velvomex.features.invest.accountselector.domain.repository;

import com.velvomex.features.invest.accountselector.domain.model.AccountHoldingsRequest;

import kotlin.coroutines.Continuation;

/**
 * This is the JVM form of a Kotlin suspend function. The result comes back either directly or
 * through the continuation when the call resumes.
 */
public interface AccountSelectorRepository {

  Object selectAccount(final AccountHoldingsRequest accountHoldingsRequest,
      final Continuation continuation);
}
