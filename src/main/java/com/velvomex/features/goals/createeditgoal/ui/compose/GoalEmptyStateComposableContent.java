/*
 * Stateless Compose body that draws CreateEditGoalSheetsKt.ScrollableContent unless Compose lets
 * it skip. The two-argument invoke adapts the generic Function2 call: it casts the composer,
 * unboxes the int flags and returns Unit.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GoalEmptyStateComposableContent implements Function2 {
  public static final GoalEmptyStateComposableContent INSTANCE = new GoalEmptyStateComposableContent();

  GoalEmptyStateComposableContent() {
  }

  public final void invoke(Composer composer, int i) {
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((i & 0xB) == 2 && composer.getSkipping()) {
      // Flags of 2 or 6 both mask to 2, so a skipping composer jumps to the group end. Flags of 3
      // mask to 3, which forces drawing.
      composer.skipToGroupEnd();
    } else {
      CreateEditGoalSheetsKt.ScrollableContent(composer, 0);
    }
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    invoke((Composer) obj, ((Number) obj2).intValue());
    return Unit.INSTANCE;
  }
}
