/*
 * Single-method callback receiving an Either result whose wildcard type arguments accept any
 * shape.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import arrow.core.Either;

public interface DirectDepositResultCallback {
    void onResult(Either<?, ?> result);
}
