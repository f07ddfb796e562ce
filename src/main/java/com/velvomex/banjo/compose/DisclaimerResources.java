/*
 * Supplies one disclaimer string to Compose UI code through a shared INSTANCE. The getter resolves
 * a localized string resource inside its own replaceable group and wraps it as
 * RichTextContent.TextContent, so callers must run inside composition with a live Composer.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

public final class DisclaimerResources {
    public static final int $stable;
    public static final DisclaimerResources INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new DisclaimerResources();
    }

    public final RichTextContent.TextContent getDisclaimer(Composer composer, int changed) {
        composer.startReplaceableGroup(4171887);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Disclaimer_DisclaimerResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    private DisclaimerResources() {}
}
