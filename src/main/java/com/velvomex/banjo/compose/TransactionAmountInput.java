package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.BanjoStrings;
import com.velvomex.banjo.manager.compose.ComposeConfig;
import com.velvomex.banjo.types.compose.RichText;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.banjo.types.compose.RichTextVariables;
import com.velvomex.banjo.types.compose.VariableData;
import com.velvomex.banjo.types.compose.VariableType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Builds the rich text that carries the transaction amount variable.
 */
public abstract class TransactionAmountInput {
    /**
     * Builds the transaction amount rich text during composition. The callback is null when null
     * was passed or when the default bit cleared it.
     */
    public static final RichTextContent createTransactionAmountField(Float amount, Function1 onValueChange, Composer $composer, int $changed, int $default) {
        $composer.startReplaceGroup(714342343);

        // bit 2 of the default mask: no callback was passed
        if (($default & 2) != 0) {
            onValueChange = null;
        }

        Function1 callback = onValueChange;

        // Only null shows the dashed text, converted as a plain string. Zero is non-null, so it is
        // formatted as currencyVanity.
        Object exchangeableAmount = amount == null ? "$--.--" : amount;
        VariableType variableType = amount == null ? VariableType.string : VariableType.currencyVanity;
        String convertedAmount = ComposeConfig.INSTANCE.getConverter().convertComposed(exchangeableAmount, variableType, $composer, 520);

        String template = StringResources_androidKt.stringResource(BanjoStrings.transaction_amount_text, $composer, 0);
        // The variable is always typed currencyVanity, even when the dashed string was converted.
        RichText richText = new RichText(template, CollectionsKt.listOf(new VariableData(convertedAmount, "transactionAmount", VariableType.currencyVanity)), null, 4, null);

        RichTextContent input = RichTextVariables.buildVariableText(richText, callback, $composer, RichText.STABILITY | ($changed & 112), 0);

        $composer.endReplaceGroup();
        return input;
    }
}
