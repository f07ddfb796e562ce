/*
 * Single-method callback taking an Either whose two wildcard type arguments accept any result
 * shape.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import arrow.core.Either;

public interface DirectDepositFailureCallback {
    void onFailure(Either<?, ?> result);
}
