/*
 * Provides two radius tokens on one shared instance; each getter reads
 * StringResources.radiusToken<n> with stringResource inside its own Compose replace group and
 * wraps the string in a RichTextContent.TextContent.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

public final class BanjoRadiusTokens {
    public static final int VERSION;
    public static final BanjoRadiusTokens INSTANCE;

    static {
        VERSION = 0;
        INSTANCE = new BanjoRadiusTokens();
    }

    public final RichTextContent.TextContent getToken1(Composer composer, int changed) {
        // Opening and closing the group within one getter keeps the composer balanced, and the two
        // getters use different keys.
        composer.startReplaceGroup(867474650);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.radiusToken1,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken2(Composer composer, int changed) {
        composer.startReplaceGroup(2046634190);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.radiusToken2,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Private, leaving the INSTANCE from the static block as the only object.
     */
    private BanjoRadiusTokens() {}
}
