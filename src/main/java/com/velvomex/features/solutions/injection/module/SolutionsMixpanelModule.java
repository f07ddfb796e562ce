/*
 * Supplies the feed event factory from the other analytics package by calling the module's
 * matching provider. checkNotNullFromProvides rejects a null result with NullPointerException
 * instead of passing it on.
 */
package com.velvomex.features.solutions.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.solutions.SolutionsFeedEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SolutionsMixpanelModule implements Factory {

    public static SolutionsFeedEventFactory provideMixpanelEventFactory(
            SolutionsModule solutionsMixpanelModule) {
        return Preconditions.checkNotNullFromProvides(solutionsMixpanelModule.provideMixpanelFeedEventFactory());
    }
}
