package com.velvomex.features.invest.common.domain.repository;

import com.velvomex.features.invest.common.model.limit.DestinationType;
import com.velvomex.features.invest.common.model.limit.SourceType;

import kotlin.coroutines.Continuation;

public interface InvestLimitRepository {
    /**
     * Suspend-style signature: the result comes through the continuation, and the returned Object
     * may be the coroutine suspension marker.
     */
    Object fetchLimit(SourceType sourceType,
                      DestinationType destinationType,
                      Continuation $completion);
}
