package com.velvomex.features.invest.diversificationanalysis.ui.compose;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScrollableContentComposable implements Function2 {
    public static final ScrollableContentComposable INSTANCE = new ScrollableContentComposable();

    /**
     * 11 is 0b1011. The first branch needs bit 1 set and bits 0 and 3 clear in i (for example i =
     * 2), and composer.getSkipping() true.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScrollableContentKt.ScrollableContent(ScrollKt.rememberScrollState(0, composer, 0, 1), composer, 0);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }
}
