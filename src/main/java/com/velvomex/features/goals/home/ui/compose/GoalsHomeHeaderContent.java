/*
 * Draws the goals home header label, fetched from ComposeFactory, in the default theme's
 * typography and text color. invoke casts its two arguments to a Composer and an int flag set and
 * delegates to Content. The static INSTANCE is wrapped as GoalsHomeComposables.primaryContent.
 */
package com.velvomex.features.goals.home.ui.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.sds.compose.components.content.base.BaseTextKt;
import com.velvomex.banjo.compose.ComposeFactory;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GoalsHomeHeaderContent implements Function2 {
    public static final GoalsHomeHeaderContent INSTANCE;

    GoalsHomeHeaderContent() {
    }

    public final void Content(Composer composer, int $changed) {
        // The draw is left out only when the masked flags equal 2 and the composer is skipping.
        if (($changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RichTextContent.Label label = ComposeFactory.INSTANCE.goalsHomeHeaderLabel(composer, ComposeFactory.defaultFlags);
            SdsTheme instance = SdsTheme.INSTANCE;
            int i = SdsTheme.DEFAULT_INDEX;
            int i2 = RichTextContent.Label.defaultFlags;
            BaseTextKt.renderText(label, instance.getTypography(composer, i).getTextStyle(), instance.getColors(composer, i).getTextColor(), null, 0, 0, 0, 0, false, null, composer, i2, 1016);
        }
    }

    static {
        GoalsHomeHeaderContent goalsHomeHeaderContent = new GoalsHomeHeaderContent();
        INSTANCE = goalsHomeHeaderContent;
    }

    @Override
    public Object invoke(Object p1, Object object2) {
        // Wrong argument types fail with ClassCastException; the result is always Unit.
        Content((Composer) p1, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
