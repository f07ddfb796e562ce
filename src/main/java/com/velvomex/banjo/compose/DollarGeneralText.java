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
 * Fills its template with one amount. When no amount is given, a placeholder is shown.
 */
public abstract class DollarGeneralText {
    public static final RichTextContent dollarGeneralText(Float dollarGeneral, Function1 onLinkClick, Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(422224945);
        // Bit 2 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        // A null amount becomes "$---" as plain text. A number is formatted as currencyVanity.
        String value = ComposeConfig.INSTANCE.getConverter()
                .convertComposed(dollarGeneral == null ? "$---" : dollarGeneral,
                dollarGeneral != null ? VariableType.currencyVanity : VariableType.string, composer, 520);
        String template = StringResources_androidKt.stringResource(StringResources.DollarGeneralText_TextB_R, composer, 0);
        // The placeholder keeps the currencyVanity tag. changed & 0x70 (bits 4–6) carries
        // onLinkClick's change state into linkClick's slot.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData(value, "dollarGeneral", VariableType.currencyVanity)),
                null, 4, null), linkClick, composer, RichText.$stable | changed & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
