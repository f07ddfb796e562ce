package com.velvomex.features.invest.settings.drip.domain.repository;

import com.velvomex.internal.models.StashAccountId;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend shape: the result comes as the return value or through the Continuation.
 */
public interface DripRepository {
  Object getDripSettings(StashAccountId stashAccountId, Continuation continuation);

  Object setDripEnabled(StashAccountId stashAccountId, boolean enabled,
      Continuation continuation);
}
