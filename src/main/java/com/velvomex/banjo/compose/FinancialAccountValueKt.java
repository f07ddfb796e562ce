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
 * Placeholder variables : financialAccountValue
 */
public abstract class FinancialAccountValueKt {

    /**
     * Builds the account value text. A non-null Float is converted as currencyLong, while null
     * shows "$--.--".
     */
    public static final RichTextContent financialAccountValue(Float f, Function1 function1, Composer composer, int i, int i2) {
        composer.startReplaceGroup(-819948239);
        // Bit value 2 of i2 marks function1 as not supplied, so it becomes null.
        if ((i2 & 2) != 0) {
            function1 = null;
        }
        VariableConverter converter = ComposeConfig.INSTANCE.getConverter();
        Object obj = f;
        if (f == null) {
            obj = "$--.--";
        }
        // The type is chosen from f, not obj, so the fallback text is never converted as
        // currencyLong.
        String resolved2 = converter.convertComposed(obj, f == null ? VariableType.string : VariableType.currencyLong, composer, 520);
        String resolved = StringResources_androidKt.stringResource(StringResources.financialAccountValueText, composer, 0);
        // The variable is tagged currencyLong even when resolved2 came from the fallback text. i &
        // 112 forwards function1's bits 4 to 6.
        RichTextContent buildVariableText = RichTextVariables.buildVariableText(new RichText(resolved, CollectionsKt.listOf(new VariableData(resolved2, "financialAccountValue", VariableType.currencyLong)), null, 4, null), function1, composer, RichText.stable | (i & 112), 0);
        composer.endReplaceGroup();
        return buildVariableText;
    }
}
