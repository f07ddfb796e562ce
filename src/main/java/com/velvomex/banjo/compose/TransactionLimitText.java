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
 * Fills the limit template with a formatted limit and a link label. Each has its own fallback when
 * null.
 */
public abstract class TransactionLimitText {
    public static final RichTextContent transactionLimitText(Float transactionLimit, CharSequence viewYourLimits,
            Function1 onLinkClick, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(265398338);
        // Bit 4 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 4) != 0 ? null : onLinkClick;
        ComposeConfig config = ComposeConfig.INSTANCE;
        // A null limit becomes "$--.--", converted as plain text rather than as currencyLong.
        String limitValue = config.getConverter()
                .convertComposed(transactionLimit == null ? "$--.--" : transactionLimit,
                transactionLimit != null ? VariableType.currencyLong : VariableType.string, composer, 520);
        VariableConverter converter = config.getConverter();
        // A null label falls back to fixed English text.
        CharSequence limitsLabel = viewYourLimits == null ? "View your limits" : viewYourLimits;
        VariableType string = VariableType.string;
        String limitsValue = converter.convertComposed(limitsLabel, string, composer, 568);
        String template = StringResources_androidKt.stringResource(StringResources.TransactionLimitText_TextB_R, composer, 0);
        // onLinkClick is the third parameter, so its change bits sit at 7–9 (0x380). Shifting
        // right by 3 moves them into slot 2, for example 0x380 >> 3 = 0x70. The limit keeps its
        // currencyLong tag even when it is the placeholder.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData[]{new VariableData(limitValue,
                "transactionLimit", VariableType.currencyLong),
                new VariableData(limitsValue, "viewYourLimits", string)}), null, 4, null), linkClick,
                composer, RichText.$stable | changed >> 3 & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
