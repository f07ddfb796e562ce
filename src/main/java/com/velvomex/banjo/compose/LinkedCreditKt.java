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
 * Placeholder variables : linkedCreditBankName, linkedCreditLastFour
 */
public abstract class LinkedCreditKt {
    /**
     * Builds the linked credit text with two variables. A null bank name shows "Linked" and a null
     * last four shows "****".
     */
    public static final RichTextContent linkedCredit(CharSequence charSequence, CharSequence charSequence2, Function1 function1, Composer composer, int i, int i2) {
        composer.startReplaceGroup(-35978979);
        // Bit value 4 of i2 marks function1, the third parameter, as not supplied; it then becomes
        // null.
        if ((i2 & 4) != 0) {
            function1 = null;
        }
        ComposeConfig composeConfig = ComposeConfig.INSTANCE;
        VariableConverter converter = composeConfig.getConverter();

        String resolved = converter.convertComposed(charSequence == null ? "Linked" : charSequence, VariableType.string, composer, 568);
        VariableConverter converter2 = composeConfig.getConverter();

        String resolved2 = converter2.convertComposed(charSequence2 == null ? "****" : charSequence2, VariableType.string, composer, 568);
        String resolved3 = StringResources_androidKt.stringResource(StringResources.linkedCreditText, composer, 0);
        // (i >> 3) & 112 moves function1's flag bits from 7 to 9 down to 4 to 6, where
        // buildVariableText takes them for its second argument; e.g. i = 384 passes 48. The names
        // match the class comment.
        RichTextContent buildVariableText = RichTextVariables.buildVariableText(new RichText(resolved3, CollectionsKt.listOf(new VariableData[]{new VariableData(resolved, "linkedCreditBankName", VariableType.string), new VariableData(resolved2, "linkedCreditLastFour", VariableType.string)}), null, 4, null), function1, composer, RichText.stable | ((i >> 3) & 112), 0);
        composer.endReplaceGroup();
        return buildVariableText;
    }
}
