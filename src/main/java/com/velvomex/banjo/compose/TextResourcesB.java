/*
 * Holds twelve string getters for headings, captions, hints and status messages, served to Compose
 * UI through one shared INSTANCE. Each getter runs the same four steps: start a replaceable group
 * with its own integer key, resolve its string resource through the given Composer, wrap it in
 * RichTextContent.TextContent, and end the group before returning. Nothing is cached, so every
 * call resolves the resource again from the current resources.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

public final class TextResourcesB {
    public static final int $stable;
    /**
     * This is the single shared instance, and the private constructor prevents any others, so
     * callers reach every getter through INSTANCE.
     */
    public static final TextResourcesB INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new TextResourcesB();
    }

    /**
     * Call this only from composition. The Composer is needed both to open the group and to
     * resolve the string, and a null composer fails with a NullPointerException at the first call.
     */
    public final RichTextContent.TextContent getHeading(Composer composer, int changed) {
        // Every getter here has its own group key. A new getter copied from this one needs a fresh
        // key so its group can be told apart from the others.
        composer.startReplaceableGroup(-1812417470);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Heading_TextResourcesB_R, composer, 0));
        // The group must close before the return. Leaving it open would unbalance the composer's
        // group stack for whatever composes next.
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getSubheading(Composer composer, int changed) {
        composer.startReplaceableGroup(-628607979);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Subheading_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getCaption(Composer composer, int changed) {
        composer.startReplaceableGroup(-589039278);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Caption_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(-2139021777);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Label_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getFootnote(Composer composer, int changed) {
        composer.startReplaceableGroup(-959025038);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Footnote_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getHint(Composer composer, int changed) {
        composer.startReplaceableGroup(84664932);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Hint_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getPlaceholder(Composer composer, int changed) {
        composer.startReplaceableGroup(-1667425247);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Placeholder_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getTooltip(Composer composer, int changed) {
        composer.startReplaceableGroup(-360375752);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Tooltip_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    /**
     * Error, Success, Warning and Info below differ only in resource id and group key. Each yields
     * a TextContent built from nothing but the resolved string.
     */
    public final RichTextContent.TextContent getError(Composer composer, int changed) {
        composer.startReplaceableGroup(2110171075);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Error_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getSuccess(Composer composer, int changed) {
        composer.startReplaceableGroup(1872119416);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Success_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getWarning(Composer composer, int changed) {
        composer.startReplaceableGroup(-2048527335);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Warning_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    public final RichTextContent.TextContent getInfo(Composer composer, int changed) {
        composer.startReplaceableGroup(1811995019);
        RichTextContent.TextContent content = new RichTextContent.TextContent(
                StringResources_androidKt.stringResource(StringResources.Info_TextResourcesB_R, composer, 0));
        composer.endReplaceableGroup();
        return content;
    }

    /**
     * The private constructor makes the static block's INSTANCE the only object of this class.
     */
    private TextResourcesB() {}
}
