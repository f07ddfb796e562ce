/*
 * Turns eight card string resources into RichTextContent.TextContent2 values for composable
 * screens, each through its own loader on the shared INSTANCE. Every loader opens a replace group
 * with a fixed key and resolves the resource with the caller's Composer. It then wraps the text,
 * closes the group and returns the wrapper. The loaders keep no state, so they can be called in
 * any order and as often as recomposition needs; each call builds a fresh wrapper.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Text labels loaded from string resources.
 */
public final class CardLabels {
    public static final int stable = 0;
    public static final CardLabels INSTANCE = new CardLabels();

    /**
     * Reads cardLabelOne; a new wrapper is built on each call, so callers should not rely on
     * getting the same object across recompositions.
     */
    public final RichTextContent.TextContent2 loadLabelOne(Composer composer, int i) {
        // Each loader needs its own key, because the Composer tells groups apart by these keys.
        composer.startReplaceGroup(-906592331);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.cardLabelOne, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelTwo(Composer composer, int i) {
        composer.startReplaceGroup(575101105);
        // The lookup follows the current configuration, so after a locale change the next
        // composition yields the new text.
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.cardLabelTwo, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelThree(Composer composer, int i) {
        composer.startReplaceGroup(1862725918);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.cardLabelThree, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelFour(Composer composer, int i) {
        // The start and end calls bracket only the resource read and the wrapping, with nothing
        // returned in between.
        composer.startReplaceGroup(-1027215927);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.cardLabelFour, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelFive(Composer composer, int i) {
        composer.startReplaceGroup(-10200057);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.cardLabelFive, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelSix(Composer composer, int i) {
        composer.startReplaceGroup(-1058548090);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.cardLabelSix, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelSeven(Composer composer, int i) {
        composer.startReplaceGroup(-579668642);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.cardLabelSeven, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelEight(Composer composer, int i) {
        composer.startReplaceGroup(900351146);
        // Last of the eight loaders; a new label needs its own resource, a distinct group key and
        // the same start/end pairing.
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.cardLabelEight, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    private CardLabels() {
    }
}
