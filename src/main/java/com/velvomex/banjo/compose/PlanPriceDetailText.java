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
 * Builds the plan price detail from one price. The inputs are handled the same way as in
 * planPriceSummaryText, but the template resource differs.
 */
public abstract class PlanPriceDetailText {
    public static final RichTextContent planPriceDetailText(Float subscriptionPlanPrice, Function1 onLinkClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1736326993);
        // Bit 2 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        // A null price becomes "$--" as plain text. Otherwise it is formatted as currencyVanity.
        String value = ComposeConfig.INSTANCE.getConverter()
                .convertComposed(subscriptionPlanPrice == null ? "$--" : subscriptionPlanPrice,
                subscriptionPlanPrice != null ? VariableType.currencyVanity : VariableType.string, composer, 520);
        String template = StringResources_androidKt.stringResource(StringResources.PlanPriceDetailText_TextB_R, composer, 0);
        // The currencyVanity tag stays even for the placeholder. changed & 0x70 passes
        // onLinkClick's change state (bits 4–6) to linkClick's slot.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData(value, "subscriptionPlanPrice",
                VariableType.currencyVanity)), null, 4, null), linkClick, composer,
                RichText.$stable | changed & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
