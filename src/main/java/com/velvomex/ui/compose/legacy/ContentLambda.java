/*
 * Empty composable content that renders nothing.
 */
package com.velvomex.ui.compose.legacy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    ContentLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the untyped arguments; anything other than a Composer and a Number throws
        // ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 2 masks to 2 and skips if allowed; changed 3 stays 3.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
