/*
 * Singleton holder for one composable lambda that is built around BillingFrequencyContent when the
 * class loads; getComposable returns whatever contentLambda currently holds.
 */
package com.velvomex.features.subscription.billing.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class BillingFrequencyComposables {
    public static final BillingFrequencyComposables INSTANCE = new BillingFrequencyComposables();
    public static Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(-9842857, false, BillingFrequencyContent.INSTANCE);

    public final Function2 getComposable() {
        return contentLambda;
    }
}
