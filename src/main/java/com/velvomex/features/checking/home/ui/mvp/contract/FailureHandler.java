/*
 * Callback that takes a typed Either: a gateway failure status on the left side and an aggregator
 * gateway state on the right.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import arrow.core.Either;
import com.velvomex.features.checking.integration.aggregator.AccountGatewayAggregator;

public interface FailureHandler {
    void onFailure(Either<AccountGatewayContract.FailureStatus, AccountGatewayAggregator.GatewayState> failure);
}
