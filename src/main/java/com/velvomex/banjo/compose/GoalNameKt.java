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
 * Rich text for the goal name string resource.
 */
public abstract class GoalNameKt {
    /**
     * @param charSequence The goal name; a default name is used when it is null.
     * @param onClick override for the rich text variable onClick.
     */
    public static final RichTextContent goalName(CharSequence charSequence,
                                                 final Function1 onClick,
                                                 Composer composer, final int charCount, final int defaultMask) {
        // Every path calls composer.B on entry and composer.T before the return. Keep them paired.
        composer.startReplaceGroup(1776760082);
        // bit 0x2 of the default mask means no onClick was passed
        final Function1 resolvedOnClick = ((defaultMask & 0x2) != 0x0) ? null : onClick;
        // Only null is replaced by "My goal". An empty name is not null and is passed through as
        // it is.
        final String converted = ComposeConfig.INSTANCE.getConverter().convertComposed((charSequence == null) ? "My goal" : charSequence, VariableType.string, composer, 568);
        final RichText richText = new RichText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.goalName, composer, 0), CollectionsKt.listOf(new VariableData(converted, "goalName", VariableType.string)), null, 4, null);
        // Bits 0x70 of charCount are merged with RichText.DEFAULT_FLAGS, and the other bits are
        // dropped. For example, 0x3F keeps 0x30.
        final RichTextContent richTextContent = RichTextVariables.buildVariableText(richText, resolvedOnClick, composer, RichText.DEFAULT_FLAGS | (charCount & 0x70), 0);
        composer.endReplaceGroup();
        return richTextContent;
    }
}
