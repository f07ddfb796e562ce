package com.velvomex.features.invest.settings.drip.domain.repository;

import com.velvomex.internal.models.StashAccountId2;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend shape: the result comes as the return value or through the Continuation.
 */
public interface DripRepository {
  Object getDripSettings(StashAccountId2 stashAccountId, Continuation continuation);

  Object setDripEnabled(StashAccountId2 stashAccountId, boolean enabled,
      Continuation continuation);
}
