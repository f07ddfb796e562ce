/*
 * Singleton holder for one composable lambda that is built around SubscriptionBadgeContent when
 * the class loads; getComposable returns whatever badgeLambda currently holds.
 */
package com.velvomex.features.subscription.billing.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SubscriptionBadgeComposables {
    public static final SubscriptionBadgeComposables INSTANCE = new SubscriptionBadgeComposables();
    public static Function2 badgeLambda = ComposableLambdaKt.composableLambdaInstance(-298017908, false, SubscriptionBadgeContent.INSTANCE);

    public final Function2 getComposable() {
        return badgeLambda;
    }
}
