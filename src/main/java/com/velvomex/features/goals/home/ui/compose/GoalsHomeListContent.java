/*
 * Composable body wrapped as GoalsHomeComposables.secondaryContent. Unless Compose may skip it, it
 * renders GoalSheetsKt.GoalDetailsPreview, the same body GoalsHomeEmptyContent uses.
 */
package com.velvomex.features.goals.home.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GoalsHomeListContent implements Function2 {
    public static final GoalsHomeListContent INSTANCE;

    GoalsHomeListContent() {
    }

    public final void Content(Composer composer, int $changed) {
        if (($changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GoalSheetsKt.GoalDetailsPreview(composer, 0);
        }
    }

    static {
        GoalsHomeListContent goalsHomeListContent = new GoalsHomeListContent();
        INSTANCE = goalsHomeListContent;
    }

    @Override
    public Object invoke(Object p1, Object object2) {
        // The second argument must be a Number holding the Compose change flags, or the cast
        // throws.
        Content((Composer) p1, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
