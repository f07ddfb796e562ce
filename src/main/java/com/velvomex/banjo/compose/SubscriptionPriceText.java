package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.manager.compose.ComposeConfig;
import com.velvomex.banjo.types.compose.RichText;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.banjo.types.compose.RichTextVariables;
import com.velvomex.banjo.types.compose.VariableData;
import com.velvomex.banjo.types.compose.VariableType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Fills the subscription price template with one amount. When no price is given, a placeholder is
 * shown.
 */
public abstract class SubscriptionPriceText {
    public static final RichTextContent subscriptionPriceText(Float subscriptionPlanPrice, Function1 onLinkClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(363343061);
        // Bit 2 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        // A null price becomes "$--" and is converted as plain text. A real price is formatted as
        // currencyVanity.
        String value = ComposeConfig.INSTANCE.getConverter()
                .convertComposed(subscriptionPlanPrice == null ? "$--" : subscriptionPlanPrice,
                subscriptionPlanPrice != null ? VariableType.currencyVanity : VariableType.string, composer, 520);
        String template = StringResources_androidKt.stringResource(StringResources.SubscriptionPriceText_TextB_R, composer, 0);
        // The variable stays tagged currencyVanity even for the placeholder. changed & 0x70 (bits
        // 4–6) passes onLinkClick's change state to linkClick's slot.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData(value, "subscriptionPlanPrice",
                VariableType.currencyVanity)), null, 4, null), linkClick, composer,
                RichText.$stable | changed & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
