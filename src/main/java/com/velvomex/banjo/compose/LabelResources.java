/*
 * Exposes four label strings to composable callers through one shared INSTANCE. Every getter
 * follows the same sequence: open a replaceable group keyed by its own integer, resolve a string
 * resource through the passed Composer, wrap it in RichTextContent.TextContent, close the group,
 * then return. No state is kept between calls, so each call resolves the resource afresh.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

public final class LabelResources {
    public static final int $stable;
    public static final LabelResources INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new LabelResources();
    }

    public final RichTextContent.TextContent getFirstLabel(Composer composer, int changed) {
        // Each getter uses a distinct group key so Compose can tell these groups apart. Start and
        // end must stay balanced, because an unmatched start would corrupt the composer's group
        // structure.
        composer.startReplaceableGroup(1177486992);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.FirstLabel_LabelResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getSecondLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(703545180);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.SecondLabel_LabelResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getThirdLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(-703399405);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.ThirdLabel_LabelResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getFourthLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(1227304962);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.FourthLabel_LabelResources_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    /**
     * The private constructor keeps INSTANCE, built in the static block, as the only instance.
     */
    private LabelResources() {}
}
