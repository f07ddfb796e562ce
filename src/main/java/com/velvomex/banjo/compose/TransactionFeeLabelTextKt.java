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

public abstract class TransactionFeeLabelTextKt {
    /**
     * Builds the fee label from an int percent. It formats and wraps the value exactly as
     * transactionFeePercentText does; only the string resource differs.
     */
    public static final RichTextContent transactionFeeLabelText(int transactionFeePercent, Function1 onLinkClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1406154084);
        // Bit 2 of defaults means onLinkClick was not passed.
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        VariableConverter converter = ComposeConfig.INSTANCE.getConverter();
        Integer value = transactionFeePercent;
        VariableType percentShort = VariableType.percentShort;
        // Only bits 0xe of changed are kept and combined with 0x230. For example, changed = 0xb
        // gives 0xa | 0x230 = 0x23a.
        String formattedVar1 = converter.convertComposed(value, percentShort, composer, changed & 0xe | 0x230);
        String string1 = StringResources_androidKt.stringResource(StringResources.transactionFeeLabelText, composer, 0);
        // Only bits 0x70 of changed reach buildVariableText. For example, changed = 0xb forwards
        // 0x0 along with RichText.$stable.
        RichTextContent content = RichTextVariables.buildVariableText(new RichText(string1,
                CollectionsKt.listOf(new VariableData(formattedVar1, "transactionFeePercent", percentShort)), null, 4,
                null), linkClick, composer, RichText.$stable | changed & 0x70, 0);
        composer.endReplaceGroup();
        return content;
    }
}
