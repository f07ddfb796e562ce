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
 * Rich text for the transaction amount string resource.
 */
public abstract class TransactionAmountKt {
    /**
     * @param amount The transaction amount, shown as a currency. Without it a placeholder is shown as plain text.
     * @param onClick override for the rich text variable onClick.
     */
    public static final RichTextContent transactionAmount(Float amount,
                                                          final Function1 onClick,
                                                          Composer composer, final int charCount, final int defaultMask) {
        // Every path calls composer.B on entry and composer.T just before returning. Keep them
        // paired when adding a return.
        composer.startReplaceGroup(115648913);
        // bit 0x2 of the default mask means no onClick was passed
        final Function1 resolvedOnClick = ((defaultMask & 0x2) != 0x0) ? null : onClick;
        // A null amount sends "$--.--" as VariableType.string. Any non-null amount, including 0,
        // is converted as currencyVanity.
        final String converted = ComposeConfig.INSTANCE.getConverter().convertComposed((amount == null) ? "$--.--" : amount, (amount != null) ? VariableType.currencyVanity : VariableType.string, composer, 520);
        final RichText richText = new RichText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.transactionAmount, composer, 0), CollectionsKt.listOf(new VariableData(converted, "transactionAmount", VariableType.currencyVanity)), null, 4, null);
        // Only bits 0x70 of charCount are kept and merged with RichText.DEFAULT_FLAGS. For
        // example, 0x7F keeps 0x70, and 0x0F adds nothing.
        final RichTextContent richTextContent = RichTextVariables.buildVariableText(richText, resolvedOnClick, composer, RichText.DEFAULT_FLAGS | (charCount & 0x70), 0);
        composer.endReplaceGroup();
        return richTextContent;
    }
}
