/*
 * A Compose content function kept as one shared instance: invoke unboxes the changed flags, calls
 * skipToGroupEnd only when the composer is skipping and changed & 11 equals 2, and returns Unit.
 */
package com.velvomex.features.moneymovementv2.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MoneyMovementComposableContent implements Function2 {
    public static final MoneyMovementComposableContent INSTANCE = new MoneyMovementComposableContent();

    MoneyMovementComposableContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // 11 is binary 1011, so bit 1 must be set and bits 0 and 3 clear: changed 18 gives 2 and
        // may skip, and changed 3 gives 3 and does not.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
