/*
 * Receives one result as an Either: a Left String or a Right ResetPasswordContract.Action.
 */
package com.velvomex.common.account.ui.mvp.contract;

public interface ResultCallback {
    void onResult(arrow.core.Either<String, ResetPasswordContract.Action> result);
}
