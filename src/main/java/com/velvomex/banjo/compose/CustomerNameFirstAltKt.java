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
 * Rich text for a second string resource holding the customer's first name.
 */
public abstract class CustomerNameFirstAltKt {
    /**
     * @param charSequence The customer's first name; a default name is used when it is null.
     * @param onClick override for the rich text variable onClick.
     */
    public static final RichTextContent customerNameFirst(CharSequence charSequence,
                                                          final Function1 onClick,
                                                          Composer composer, final int charCount, final int defaultMask) {
        // Each method passes its own value to composer.B. Keep the closing composer.T before every
        // return.
        composer.startReplaceGroup(-486494030);
        // bit 0x2 of the default mask means no onClick was passed
        final Function1 resolvedOnClick = ((defaultMask & 0x2) != 0x0) ? null : onClick;
        // Only null falls back to "Stasher". An empty first name passes through unchanged.
        CharSequence value = (charSequence == null) ? "Stasher" : charSequence;
        final String converted = ComposeConfig.INSTANCE.getConverter().convertComposed(value, VariableType.string, composer, 568);
        // This keeps the variable name "customerNameFirst" from CustomerNameFirstKt. Only the
        // resource, customerNameFirstAlt, differs.
        final RichText richText = new RichText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.customerNameFirstAlt, composer, 0), CollectionsKt.listOf(new VariableData(converted, "customerNameFirst", VariableType.string)), CollectionsKt.emptyList());
        // Only bits 0x70 of charCount pass through, on top of RichText.$stable. For example,
        // 0x50 is kept whole, while 0x0F adds nothing.
        final RichTextContent richTextContent = RichTextVariables.buildVariableText(richText, resolvedOnClick, composer, RichText.$stable | (charCount & 0x70), 0);
        composer.endReplaceGroup();
        return richTextContent;
    }
}
