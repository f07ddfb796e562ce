/*
 * Composable body wrapped as GoalsHomeComposables.tertiaryContent. It renders
 * GoalSheetsKt.GoalDetailsPreview unless the change flags and the composer allow skipping.
 */
package com.velvomex.features.goals.home.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GoalsHomeEmptyContent implements Function2 {
    public static final GoalsHomeEmptyContent INSTANCE;

    GoalsHomeEmptyContent() {
    }

    public final void Content(Composer composer, int $changed) {
        // Skips only when the masked flags equal 2 and the composer reports that it may skip.
        if (($changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GoalSheetsKt.GoalDetailsPreview(composer, 0);
        }
    }

    static {
        GoalsHomeEmptyContent goalsHomeEmptyContent = new GoalsHomeEmptyContent();
        INSTANCE = goalsHomeEmptyContent;
    }

    @Override
    public Object invoke(Object p1, Object object2) {
        // Returns Unit after rendering, as the Function2 contract requires.
        Content((Composer) p1, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
