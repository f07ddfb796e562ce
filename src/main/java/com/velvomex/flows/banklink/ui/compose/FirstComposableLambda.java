package com.velvomex.flows.banklink.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FirstComposableLambda implements Function2 {
    public static final FirstComposableLambda INSTANCE = new FirstComposableLambda();

    FirstComposableLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Mask 11 (binary 1011) ignores bit 2 of i: i=2 and i=6 both give 2 and take the
        // composer.skipToGroupEnd() path when composer.getSkipping() is true; i=3 always renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LegalContentKt.LegalContent(composer, 0);
        }
    }
}
