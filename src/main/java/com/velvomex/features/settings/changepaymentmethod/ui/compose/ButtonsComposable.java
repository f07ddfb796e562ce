/*
 * Composable singleton that passes PaymentMethodSelection three separate static callbacks, one per
 * button slot, each returning Unit. ChangePaymentMethodComposables wraps INSTANCE as
 * buttonsComposable.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ButtonsComposable implements Function2 {

    public static final ButtonsComposable INSTANCE = new ButtonsComposable();

    /**
     * Each callback has its own static method, so giving one button slot some behaviour means
     * changing just that method.
     */
    private static final Unit onClickNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit onSecondaryClickNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit onTertiaryClickNoOp() {
        return Unit.INSTANCE;
    }

    // Renders the payment method selection with callbacks that do nothing.
    public final void renderButtons(Composer composer, int i) {
        // This is the same skip test as in the avatar singletons: i = 2 with a skipping composer
        // leaves the previous output in place.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The callbacks go in as the first, second and third arguments, matched to
            // onClickNoOp, onSecondaryClickNoOp and onTertiaryClickNoOp in that order.
            ChangePaymentMethodScreenKt.PaymentMethodSelection(new Function0() {
                @Override
                public final Object invoke() {
                    return ButtonsComposable.onClickNoOp();
                }
            }, new Function0() {
                @Override
                public final Object invoke() {
                    return ButtonsComposable.onSecondaryClickNoOp();
                }
            }, new Function0() {
                @Override
                public final Object invoke() {
                    return ButtonsComposable.onTertiaryClickNoOp();
                }
            }, null, null, false, false, true, composer, 14380470);
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        renderButtons((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
