/*
 * Provides subtitle-area texts to Compose callers from a single shared INSTANCE. Four getters
 * resolve a string resource inside their own replaceable group and wrap it as
 * RichTextContent.TextContent. getGainLossText instead hands an amount and an optional link
 * handler to TransactionAmountText, then returns whatever RichTextContent that call builds, which
 * need not be plain text.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

import kotlin.jvm.functions.Function1;

public final class SubtitleResources {
    public static final int $stable;
    public static final SubtitleResources INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new SubtitleResources();
    }

    public final RichTextContent.TextContent getTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(1661509077);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Title_SubtitleResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getDetail(Composer composer, int changed) {
        composer.startReplaceableGroup(-883399274);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Detail_SubtitleResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getNote(Composer composer, int changed) {
        composer.startReplaceableGroup(-1205570919);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Note_SubtitleResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    /**
     * The defaults mask marks which optional parameters the caller left out, and bit value 2
     * stands for onLinkClick. With defaults = 2 the handler becomes null; with defaults = 0 the
     * passed handler is forwarded. The amount, including a null one, is passed through unchanged.
     */
    public final RichTextContent getGainLossText(Float amount, Function1 onLinkClick, Composer composer, int changed,
            int defaults) {
        composer.startReplaceableGroup(665134683);
        // Delegates to the transaction amount text, passing on the link handler unless it was defaulted
        RichTextContent text = TransactionAmountText.transactionAmountText(amount,
                (defaults & 2) != 0 ? null : onLinkClick, composer, changed & 0x7e, 0);
        composer.endReplaceableGroup();
        return text;
    }

    public final RichTextContent.TextContent getCaptionAlt(Composer composer, int changed) {
        composer.startReplaceableGroup(-828750251);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.CaptionAlt_SubtitleResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    private SubtitleResources() {}
}
