/*
 * Supplies the solutions feed event factory by calling SolutionsModule.provideFeedEventFactory.
 * checkNotNullFromProvides throws NullPointerException if that method returns null, so dependents
 * never receive null from this path.
 */
package com.velvomex.features.solutions.injection.module;

import com.velvomex.mobile.shared.analytics.braze.solutions.SolutionsFeedEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SolutionsBrazeModule implements Factory {

    public static SolutionsFeedEventFactory provideBrazeEventFactory(
            SolutionsModule solutionsBrazeModule) {
        return Preconditions.checkNotNullFromProvides(solutionsBrazeModule.provideFeedEventFactory());
    }
}
