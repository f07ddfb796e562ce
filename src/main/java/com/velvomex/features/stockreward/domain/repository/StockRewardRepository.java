package com.velvomex.features.stockreward.domain.repository;

import java.util.UUID;

import kotlin.coroutines.Continuation;

/**
 * Coroutine-style: each call takes a Continuation and returns Object so it can suspend.
 */
public interface StockRewardRepository {
   Object fetchStockReward(Continuation continuation);
   Object claimStockReward(UUID id, String claimSelection, Continuation continuation);
}
