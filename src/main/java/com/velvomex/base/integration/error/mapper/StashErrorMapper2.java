package com.velvomex.base.integration.error.mapper;

import com.velvomex.api.common.model.StashError;

public interface StashErrorMapper2 {
    /**
     * Shares its return type with ThrowableErrorMapper.mapThrowable.
     */
    arrow.core.Option mapStashError(StashError apiError);
}
