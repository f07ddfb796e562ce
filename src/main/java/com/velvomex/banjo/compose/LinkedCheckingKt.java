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
 * Placeholder variables : linkedCheckingBankName, linkedCheckingLastFour
 */
public abstract class LinkedCheckingKt {
    /**
     * Builds the linked checking text with two variables. A null bank name shows "linked",
     * lowercase unlike the credit and debit variants. A null last four shows "****".
     */
    public static final RichTextContent linkedChecking(CharSequence charSequence, CharSequence charSequence2, Function1 function1, Composer composer, int i, int i2) {
        composer.startReplaceGroup(639650433);
        // Bit value 4 of i2 marks function1, the third parameter, as not supplied; it then becomes
        // null.
        if ((i2 & 4) != 0) {
            function1 = null;
        }
        ComposeConfig composeConfig = ComposeConfig.INSTANCE;
        VariableConverter converter = composeConfig.getConverter();

        String resolved = converter.convertComposed(charSequence == null ? "linked" : charSequence, VariableType.string, composer, 568);
        // The converter is read again for the second variable, each time from ComposeConfig.
        VariableConverter converter2 = composeConfig.getConverter();

        String resolved2 = converter2.convertComposed(charSequence2 == null ? "****" : charSequence2, VariableType.string, composer, 568);
        String resolved3 = StringResources_androidKt.stringResource(StringResources.linkedCheckingText, composer, 0);
        // (i >> 3) & 112 moves function1's flag bits from 7 to 9 down to 4 to 6, the slot for
        // buildVariableText's second argument; e.g. i = 384 passes 48. The variable names match
        // the class comment's placeholders.
        RichTextContent buildVariableText = RichTextVariables.buildVariableText(new RichText(resolved3, CollectionsKt.listOf(new VariableData[]{new VariableData(resolved, "linkedCheckingBankName", VariableType.string), new VariableData(resolved2, "linkedCheckingLastFour", VariableType.string)}), null, 4, null), function1, composer, RichText.stable | ((i >> 3) & 112), 0);
        composer.endReplaceGroup();
        return buildVariableText;
    }
}
