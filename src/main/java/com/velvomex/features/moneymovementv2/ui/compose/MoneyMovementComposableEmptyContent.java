package com.velvomex.features.moneymovementv2.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MoneyMovementComposableEmptyContent implements Function2 {
    public static final MoneyMovementComposableEmptyContent INSTANCE = new MoneyMovementComposableEmptyContent();

    MoneyMovementComposableEmptyContent() {
    }

    private static final Unit emptyFirstCallback() {
        return Unit.INSTANCE;
    }

    private static final Unit emptySecondCallback() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Same test as the other content: changed 2 or 6 with composer.getSkipping() true takes the first
     * branch. Any other value draws FaqLinks with two callbacks that do nothing.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MoneyMovementFaqSheets.FaqLinks(() -> emptyFirstCallback(), () -> emptySecondCallback(), composer, 54);
        }
    }
}
