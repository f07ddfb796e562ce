package com.velvomex.features.checking.home.ui.mvp.contract;

import arrow.core.Either;

/**
 * Single-method callback for a failure value; ErrorHandler has the same shape, but the two types
 * are not interchangeable.
 */
public interface FailureHandler {
    void onFailure(Either failure);
}
