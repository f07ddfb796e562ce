/*
 * Draws the goal details primary label in the default theme's typography and text color. Compose
 * calls invoke with a Composer and change flags, and invoke unboxes them and runs Content. Content
 * either skips or renders. One INSTANCE is built in the static block and wrapped by
 * GoalDetailsComposables2.primaryContent.
 */
package com.velvomex.features.goals.goaldetails.ui.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.sds.compose.components.content.base.BaseTextKt;
import com.velvomex.banjo.compose.ResourceLabels;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GoalDetailsPrimaryContent implements Function2 {
    public static final GoalDetailsPrimaryContent INSTANCE;

    GoalDetailsPrimaryContent() {
    }

    public final void Content(Composer composer, int $changed) {
        // Rendering is skipped only when the masked flags equal 2 and the composer allows
        // skipping; the earlier output then stays in place.
        if (($changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RichTextContent.Label label = ResourceLabels.INSTANCE.goalDetailsPrimaryLabel(composer, ResourceLabels.defaultCode);
            SdsTheme instance = SdsTheme.INSTANCE;
            int i = SdsTheme.DEFAULT_INDEX;
            int i2 = RichTextContent.Label.defaultFlags;
            BaseTextKt.renderText(label, instance.getTypography(composer, i).getTextStyle(), instance.getColors(composer, i).getTextColor(), null, 0, 0, 0, 0, false, null, composer, i2, 1016);
        }
    }

    static {
        GoalDetailsPrimaryContent goalDetailsPrimaryContent = new GoalDetailsPrimaryContent();
        INSTANCE = goalDetailsPrimaryContent;
    }

    @Override
    public Object invoke(Object p1, Object object2) {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException.
        Content((Composer) p1, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
