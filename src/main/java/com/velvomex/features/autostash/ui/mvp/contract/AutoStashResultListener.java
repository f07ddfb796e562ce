package com.velvomex.features.autostash.ui.mvp.contract;

/**
 * Receives the result of this feature
 */
public interface AutoStashResultListener {
    /**
     * Takes the feature's result as an arrow.core.Either value.
     */
    void onResult(final arrow.core.Either<AutoStashFlowContract.FailureReason, AutoStashFlowContract.SuccessReason> result);
}
