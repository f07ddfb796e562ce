/*
 * Maps a StashError to an arrow Option that may hold one ErrorDetail.
 */
package com.velvomex.base.integration.error.mapper;

import com.velvomex.api.common.model.StashError;

public interface StashErrorMapper2 {
    arrow.core.Option<com.velvomex.repo.shared.error.ErrorDetail> mapStashError(StashError apiError);
}
