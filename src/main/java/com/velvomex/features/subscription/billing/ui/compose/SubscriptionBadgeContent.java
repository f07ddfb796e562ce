/*
 * Compose body that draws a neutral-style badge with a label from TransferLabels, exposed as a
 * Function2 for Compose.
 */
package com.velvomex.features.subscription.billing.ui.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.sds.compose.components.element.badge.BadgeKt;
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle;
import com.velvomex.banjo.compose.TransferLabels;
import com.velvomex.banjo.types.compose.RichTextContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SubscriptionBadgeContent implements Function2 {
    public static final SubscriptionBadgeContent INSTANCE = new SubscriptionBadgeContent();

    SubscriptionBadgeContent() {
    }

    public final void render(Composer composer, int i) {
        // Skips only when the masked bits equal 2 and the composer is skipping; for example
        // changed = 10 gives 10 & 11 = 10, so the badge is drawn.
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // 48 is 6 << 3, which fills the slot of the second argument, the style; it is ORed with
        // the stable flag for the label.
        BadgeKt.Badge(TransferLabels.INSTANCE.loadLabelSix(composer, TransferLabels.DEFAULT_FLAGS), BadgeStyle.Neutral, composer, RichTextContent.TextContent2.stable | 48);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
