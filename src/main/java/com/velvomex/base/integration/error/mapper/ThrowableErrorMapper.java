/*
 * Maps a Throwable to an arrow Option that may hold a list of ErrorDetail.
 */
package com.velvomex.base.integration.error.mapper;

public interface ThrowableErrorMapper {
    arrow.core.Option<java.util.List<com.velvomex.repo.shared.error.ErrorDetail>> mapThrowable(Throwable throwable);
}
