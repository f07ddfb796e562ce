/*
 * Composable lambda for previews that renders the same stats rows, skipping when allowed.
 */
package com.velvomex.features.mystash.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MyStashPreviewComposable implements Function2 {
    public static final MyStashPreviewComposable instance = new MyStashPreviewComposable();

    MyStashPreviewComposable() {
    }

    public final void render(Composer composer, int i) {
        // With i=2, 2 & 0xb is 2, so the group is skipped if the composer is skipping; any other
        // masked value, such as 0 or 3, renders the rows.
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
