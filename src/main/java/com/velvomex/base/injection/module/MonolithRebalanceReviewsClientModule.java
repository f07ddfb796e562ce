/*
 * Supplies a MonolithRebalanceReviewsClient, building it through a RebalanceReviewsClientModule
 * whose provideRebalanceReviewsClient receives AppConfig, ClientEngine and ErrorLogger unchanged.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.rebalancereviews.MonolithRebalanceReviewsClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithRebalanceReviewsClientModule implements Factory {
    public static MonolithRebalanceReviewsClient provideMonolithRebalanceReviewsClient(RebalanceReviewsClientModule rebalanceReviewsClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // A null result is turned into NullPointerException by Dagger's check before it can be
        // returned.
        return Preconditions.checkNotNullFromProvides(rebalanceReviewsClientModule.provideRebalanceReviewsClient(appConfig, clientEngine, errorLogger));
    }
}
