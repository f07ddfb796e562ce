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
 * Rich text for the learn more string resource.
 */
public abstract class LearnMoreKt {
    /**
     * @param charSequence The learn more text; a default text is used when it is null.
     * @param onClick override for the rich text variable onClick.
     */
    public static final RichTextContent learnMore(CharSequence charSequence,
                                                   final Function1 onClick,
                                                   Composer composer, final int charCount, final int defaultMask) {
        // Every path calls composer.B on entry and composer.T just before the return. Keep them
        // paired.
        composer.startReplaceGroup(1753786226);
        // bit 0x2 of the default mask means no onClick was passed
        final Function1 resolvedOnClick = ((defaultMask & 0x2) != 0x0) ? null : onClick;
        // Only null falls back to "Learn more.". An empty text is passed on unchanged as
        // VariableType.string.
        final String converted = ComposeConfig.INSTANCE.getConverter().convertComposed((charSequence == null) ? "Learn more." : charSequence, VariableType.string, composer, 568);
        final RichText richText = new RichText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.learnMore, composer, 0), CollectionsKt.listOf(new VariableData(converted, "learnMore", VariableType.string)), null, 4, null);
        // Only bits 0x70 of charCount survive, joined with RichText.DEFAULT_FLAGS. For example,
        // 0x7F adds 0x70, and 0x0F adds nothing.
        final RichTextContent richTextContent = RichTextVariables.buildVariableText(richText, resolvedOnClick, composer, RichText.DEFAULT_FLAGS | (charCount & 0x70), 0);
        composer.endReplaceGroup();
        return richTextContent;
    }
}
