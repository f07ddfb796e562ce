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
 * Rich text for a string resource holding the customer's first name.
 */
public abstract class CustomerNameFirstKt {
    /**
     * @param charSequence The customer's first name; a default name is used when it is null.
     * @param onClick override for the rich text variable onClick.
     */
    public static final RichTextContent customerNameFirst(CharSequence charSequence,
                                                          final Function1 onClick,
                                                          Composer composer, final int charCount, final int defaultMask) {
        // Every path calls composer.B on entry and composer.T just before returning. Keep the two
        // paired if a return is added.
        composer.startReplaceGroup(-287273492);
        // bit 0x2 of the default mask means no onClick was passed
        final Function1 resolvedOnClick = ((defaultMask & 0x2) != 0x0) ? null : onClick;
        // Only null is replaced by "Stasher". An empty name is not null, so it is kept and
        // converted as an empty string.
        CharSequence value = (charSequence == null) ? "Stasher" : charSequence;
        final String converted = ComposeConfig.INSTANCE.getConverter().convertComposed(value, VariableType.string, composer, 568);
        final RichText richText = new RichText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.customerNameFirst, composer, 0), CollectionsKt.listOf(new VariableData(converted, "customerNameFirst", VariableType.string)), null, 4, null);
        // Bits 0x70 of charCount are kept and merged with RichText.DEFAULT_FLAGS. For example,
        // 0x3F contributes 0x30 and 0x0F contributes nothing.
        final RichTextContent richTextContent = RichTextVariables.buildVariableText(richText, resolvedOnClick, composer, RichText.DEFAULT_FLAGS | (charCount & 0x70), 0);
        composer.endReplaceGroup();
        return richTextContent;
    }
}
