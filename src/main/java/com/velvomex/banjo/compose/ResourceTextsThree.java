/*
 * Turns one string resource into a plain TextContent2. It does this inside a replace group that is
 * opened and closed on the given Composer.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Groups string resources that are shown as plain {@link RichTextContent.TextContent2} texts.
 */
public final class ResourceTextsThree {
    /**
     * This is the single instance behind the private constructor.
     */
    public static final ResourceTextsThree INSTANCE = new ResourceTextsThree();

    /**
     * This must be called while composing. The group must close before the method returns.
     */
    public final RichTextContent.TextContent2 getText1(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-970062558);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsThreeText1, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    private ResourceTextsThree() {}
}
