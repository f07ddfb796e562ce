/*
 * Holds three composable lambdas built once at class initialization, each wrapping one singleton
 * renderer: the bank-bold avatar, the warning-circle avatar and the payment method buttons.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ChangePaymentMethodComposables {

    public static final ChangePaymentMethodComposables INSTANCE = new ChangePaymentMethodComposables();

    public static Function2 iconComposable = ComposableLambdaKt.composableLambdaInstance(912402820, false, AvatarSquareIconComposable.INSTANCE);
    public static Function2 secondaryIconComposable = ComposableLambdaKt.composableLambdaInstance(1805848251, false, AvatarAltIconComposable.INSTANCE);
    /**
     * There is no getter for buttonsComposable, so callers read the public static field directly.
     */
    public static Function2 buttonsComposable = ComposableLambdaKt.composableLambdaInstance(1636442245, false, ButtonsComposable.INSTANCE);

    /**
     * Returns the field's current value. The field is public and not final, so a reassignment
     * elsewhere changes what this returns.
     */
    public final Function2 getIconComposable() {
        return iconComposable;
    }

    public final Function2 getSecondaryIconComposable() {
        return secondaryIconComposable;
    }
}
