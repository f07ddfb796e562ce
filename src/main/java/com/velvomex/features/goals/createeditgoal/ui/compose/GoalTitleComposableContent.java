/*
 * Stateless Compose body that renders a single line of text styled from SdsTheme. It resolves
 * CreateEditGoalStringIds.goalErrorRes through the composer. It then passes that string, with a
 * typography style and a color read from the theme, to BaseTextKt.renderString. The remaining
 * arguments are left as nulls, zeros and false. The Object overload adapts the call to Function2
 * and returns Unit.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.sds.compose.components.content.base.BaseTextKt;
import com.velvomex.features.goals.createeditgoal.CreateEditGoalStringIds;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GoalTitleComposableContent implements Function2 {
  public static final GoalTitleComposableContent INSTANCE = new GoalTitleComposableContent();

  GoalTitleComposableContent() {
  }

  public final void invoke(Composer composer, int i) {
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((i & 0xB) == 2 && composer.getSkipping()) {
      // The text is not redrawn here, so the earlier output stays on screen when the flags mask to
      // 2 and skipping is allowed.
      composer.skipToGroupEnd();
    } else {
      // The error string id is used, not a title id, so changing goalErrorRes changes what this
      // composable shows.
      String value = StringResources_androidKt.stringResource(CreateEditGoalStringIds.goalErrorRes, composer, 0);
      SdsTheme sdsTheme = SdsTheme.INSTANCE;
      // Both theme lookups below pass this same stability value as their flags, so they resolve
      // against the same theme state.
      int i2 = SdsTheme.$stable;
      BaseTextKt.renderString(value, sdsTheme.getTypography(composer, i2).d(), sdsTheme.getColors(composer, i2).C(), null, 0, 0, 0, 0, false, null, composer, 0, 1016);
    }
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    invoke((Composer) obj, ((Number) obj2).intValue());
    return Unit.INSTANCE;
  }
}
