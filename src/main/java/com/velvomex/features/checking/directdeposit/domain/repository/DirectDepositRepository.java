package com.velvomex.features.checking.directdeposit.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style methods: each takes a Continuation and returns either the result or the coroutine
 * suspension marker.
 */
public interface DirectDepositRepository {
  Object submitChanges(
      Continuation continuation);

  Object fetchDetails(
      Continuation continuation);

}
