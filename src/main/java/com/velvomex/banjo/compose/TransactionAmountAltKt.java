package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;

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
 * Rich text for a second string resource holding a transaction amount.
 */
public abstract class TransactionAmountAltKt {
    /**
     * @param amount The transaction amount, shown as a currency. Without it a placeholder is shown as plain text.
     * @param onClick override for the rich text variable onClick.
     */
    public static final RichTextContent transactionAmount(Float amount,
                                                          final Function1 onClick,
                                                          Composer composer, final int charCount, final int defaultMask) {
        // Each method passes its own distinct value to composer.B. Give a copied method a new one,
        // and keep the closing composer.T.
        composer.startReplaceGroup(997006449);
        // bit 0x2 of the default mask means no onClick was passed
        final Function1 resolvedOnClick = ((defaultMask & 0x2) != 0x0) ? null : onClick;
        // A null amount converts the "$--.--" placeholder as VariableType.string. The VariableData
        // below is tagged currencyVanity either way.
        final String converted = ComposeConfig.INSTANCE.getConverter().convertComposed((amount == null) ? "$--.--" : amount, (amount != null) ? VariableType.currencyVanity : VariableType.string, composer, 520);
        // This reuses the variable name "transactionAmount" from TransactionAmountKt. Only the
        // resource, transactionAmountAlt, differs.
        final RichText richText = new RichText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.transactionAmountAlt, composer, 0), CollectionsKt.listOf(new VariableData(converted, "transactionAmount", VariableType.currencyVanity)), CollectionsKt.emptyList());
        final RichTextContent richTextContent = RichTextVariables.buildVariableText(richText, resolvedOnClick, composer, RichText.$stable | (charCount & 0x70), 0);
        composer.endReplaceGroup();
        return richTextContent;
    }
}
