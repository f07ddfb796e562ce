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
 * Fills the gain/loss template with one formatted amount. When no amount is given, a placeholder
 * is shown instead of a number.
 */
public abstract class GainLossDollarText {
    public static final RichTextContent gainLossDollarText(Float gainLossDollar, Function1 onLinkClick, Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(414647793);
        // Bit 2 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        // A null amount is replaced by the literal "+$--.--" and converted as plain text, so the
        // converter gets a number only when one was passed.
        String value = ComposeConfig.INSTANCE.getConverter()
                .convertComposed(gainLossDollar == null ? "+$--.--" : gainLossDollar,
                gainLossDollar != null ? VariableType.currencyChangeLong : VariableType.string, composer, 520);
        String template = StringResources_androidKt.stringResource(StringResources.GainLossDollarText_TextB_R, composer, 0);
        // The variable stays tagged currencyChangeLong even when it holds the placeholder text.
        // changed & 0x70 (bits 4–6) forwards onLinkClick's change state into linkClick's slot.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData(value, "gainLossDollar",
                VariableType.currencyChangeLong)), null, 4, null), linkClick, composer,
                RichText.$stable | changed & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
