/*
 * Callback that takes a failure as a raw Either, with neither side's type fixed.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import arrow.core.Either;

public interface ErrorHandler {
    void onError(Either failure);
}
