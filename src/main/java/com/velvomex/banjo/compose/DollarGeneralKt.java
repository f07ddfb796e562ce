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
 * Rich text for the dollar general string resource.
 */
public abstract class DollarGeneralKt {
    /**
     * @param amount The amount, shown as a currency. Without it a placeholder is shown as plain text.
     * @param onClick override for the rich text variable onClick.
     */
    public static final RichTextContent dollarGeneral(Float amount,
                                                      final Function1 onClick,
                                                      Composer composer, final int charCount, final int defaultMask) {
        // Every path calls composer.B on entry and composer.T before returning. Keep the pair
        // balanced if the body changes.
        composer.startReplaceGroup(1057051025);
        // bit 0x2 of the default mask means no onClick was passed
        final Function1 resolvedOnClick = ((defaultMask & 0x2) != 0x0) ? null : onClick;
        // A null amount converts the "$---" placeholder as VariableType.string. A non-null amount,
        // 0 included, converts as currencyVanity.
        final String converted = ComposeConfig.INSTANCE.getConverter().convertComposed((amount == null) ? "$---" : amount, (amount != null) ? VariableType.currencyVanity : VariableType.string, composer, 520);
        final RichText richText = new RichText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.dollarGeneral, composer, 0), CollectionsKt.listOf(new VariableData(converted, "dollarGeneral", VariableType.currencyVanity)), null, 4, null);
        // Only bits 0x70 of charCount pass through. For example, 0x5F contributes 0x50 on top of
        // RichText.DEFAULT_FLAGS.
        final RichTextContent richTextContent = RichTextVariables.buildVariableText(richText, resolvedOnClick, composer, RichText.DEFAULT_FLAGS | (charCount & 0x70), 0);
        composer.endReplaceGroup();
        return richTextContent;
    }
}
