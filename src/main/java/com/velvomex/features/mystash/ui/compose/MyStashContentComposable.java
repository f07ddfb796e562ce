/*
 * Stateless composable lambda that renders the stats rows unless its inputs are marked unchanged
 * and the composer allows skipping.
 */
package com.velvomex.features.mystash.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MyStashContentComposable implements Function2 {
    public static final MyStashContentComposable instance = new MyStashContentComposable();

    MyStashContentComposable() {
    }

    public final void render(Composer composer, int i) {
        // Masking with 0xb keeps bits 0, 1 and 3; a result of 2 marks inputs unchanged. For
        // example, i=2 gives 2 and can skip, while i=3 gives 3 and always renders.
        if ((i & 0xb) != 2 || !composer.getSkipping()) {
            MyStashComposablesKt.showStatsRows(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
