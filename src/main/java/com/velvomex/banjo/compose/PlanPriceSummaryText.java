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
 * Builds the plan price summary from one price. It uses the same placeholder, type and variable
 * name as subscriptionPriceText, but its own template.
 */
public abstract class PlanPriceSummaryText {
    public static final RichTextContent planPriceSummaryText(Float subscriptionPlanPrice, Function1 onLinkClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(318518609);
        // Bit 2 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        // A null price becomes "$--" converted as plain text. Otherwise it is formatted as
        // currencyVanity.
        String value = ComposeConfig.INSTANCE.getConverter()
                .convertComposed(subscriptionPlanPrice == null ? "$--" : subscriptionPlanPrice,
                subscriptionPlanPrice != null ? VariableType.currencyVanity : VariableType.string, composer, 520);
        String template = StringResources_androidKt.stringResource(StringResources.PlanPriceSummaryText_TextB_R, composer, 0);
        // The variable keeps the currencyVanity tag even for the placeholder. changed & 0x70
        // forwards onLinkClick's bits 4–6.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData(value, "subscriptionPlanPrice",
                VariableType.currencyVanity)), null, 4, null), linkClick, composer,
                RichText.$stable | changed & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
