package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Holds four fixed header strings as TextContent. There is no state, so every caller goes through
 * INSTANCE.
 */
public final class HeaderResources {
    public static final int $stable;
    public static final HeaderResources INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new HeaderResources();
    }

    public final RichTextContent.TextContent getHeaderTitle(Composer composer, int changed) {
        // Each getter opens and closes its own group under a distinct key. Nothing between the two
        // calls may return early.
        composer.startReplaceableGroup(-34359858);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.HeaderTitle_HeaderResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getHeaderSubtitle(Composer composer, int changed) {
        composer.startReplaceableGroup(1667128406);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.HeaderSubtitle_HeaderResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getHeaderNote(Composer composer, int changed) {
        composer.startReplaceableGroup(-248880293);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.HeaderNote_HeaderResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getHeaderAction(Composer composer, int changed) {
        composer.startReplaceableGroup(111645817);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.HeaderAction_HeaderResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private HeaderResources() {}
}
