/*
 * Holds two composable lambda instances that are created once when the class loads. Each wraps one
 * of the content singletons under its own fixed integer key, and the boolean argument is false for
 * both.
 */
package com.velvomex.features.moneymovementv2.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class MoneyMovementComposables {

    public static final MoneyMovementComposables INSTANCE = new MoneyMovementComposables();

    /**
     * Public, static and not final, so any code that reassigns lambda_1 changes what
     * getLambda_1$package returns.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1174156988, false, MoneyMovementComposableContent.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1428472407, false, MoneyMovementComposableEmptyContent.INSTANCE);

    public MoneyMovementComposables() {
        super();
    }

    public final Function2 getLambda_1$package() {
        return lambda_1;
    }
}
