/*
 * Draws the goal details secondary label in the default theme's typography and text color. invoke
 * casts its Composer and flag arguments and calls Content, which either skips or renders. The
 * static block builds the one INSTANCE that GoalDetailsComposables2.secondaryContent wraps.
 */
package com.velvomex.features.goals.goaldetails.ui.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.sds.compose.components.content.base.BaseTextKt;
import com.velvomex.banjo.compose.ResourceLabels;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GoalDetailsSecondaryContent implements Function2 {
    public static final GoalDetailsSecondaryContent INSTANCE;

    GoalDetailsSecondaryContent() {
    }

    public final void Content(Composer composer, int $changed) {
        // The masked flags must equal 2 and the composer must allow skipping; otherwise the label
        // is read and drawn again.
        if (($changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RichTextContent.Label label = ResourceLabels.INSTANCE.goalDetailsSecondaryLabel(composer, ResourceLabels.defaultCode);
            SdsTheme instance = SdsTheme.INSTANCE;
            int i = SdsTheme.DEFAULT_INDEX;
            // The same theme slot i feeds both typography and colors, so the style and the color
            // come from one theme entry.
            int i2 = RichTextContent.Label.defaultFlags;
            BaseTextKt.renderText(label, instance.getTypography(composer, i).getTextStyle(), instance.getColors(composer, i).getTextColor(), null, 0, 0, 0, 0, false, null, composer, i2, 1016);
        }
    }

    static {
        GoalDetailsSecondaryContent goalDetailsSecondaryContent = new GoalDetailsSecondaryContent();
        INSTANCE = goalDetailsSecondaryContent;
    }

    @Override
    public Object invoke(Object p1, Object object2) {
        Content((Composer) p1, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
