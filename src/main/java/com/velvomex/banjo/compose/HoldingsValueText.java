package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.manager.compose.ComposeConfig;
import com.velvomex.banjo.manager.compose.converters.VariableConverter;
import com.velvomex.banjo.types.compose.RichText;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.banjo.types.compose.RichTextVariables;
import com.velvomex.banjo.types.compose.VariableData;
import com.velvomex.banjo.types.compose.VariableType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Fills the holdings template with one amount. The parameter is a primitive float, so there is no
 * null case and no placeholder.
 */
public abstract class HoldingsValueText {
    public static final RichTextContent holdingsValueText(float holdingsValue, Function1 onLinkClick, Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(847662201);
        // Bit 2 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        VariableConverter converter = ComposeConfig.INSTANCE.getConverter();
        // Boxed only so the value can be passed to convertComposed. It is always formatted as
        // currencyLong.
        Float boxedValue = holdingsValue;
        VariableType currencyLong = VariableType.currencyLong;
        // changed & 0xe keeps bits 1–3, holdingsValue's own change state, which lines up with
        // convertComposed's first slot. The rest of the mask is fixed.
        String value = converter.convertComposed(boxedValue, currencyLong, composer, changed & 0xe | 0x230);
        String template = StringResources_androidKt.stringResource(StringResources.HoldingsValueText_TextB_R, composer, 0);
        // changed & 0x70 forwards onLinkClick's change bits to linkClick's slot in
        // buildVariableText.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData(value, "holdingsValue", currencyLong)), null, 4, null),
                linkClick, composer, RichText.$stable | changed & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
