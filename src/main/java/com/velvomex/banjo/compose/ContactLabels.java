package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Text labels loaded from string resources.
 */
public final class ContactLabels {
    public static final int stable = 0;
    /**
     * Sole shared instance; the private constructor keeps it the only one.
     */
    public static final ContactLabels INSTANCE = new ContactLabels();


    /**
     * Each loadLabel method reads the contact label resource with the matching ordinal, from
     * contactLabelOne through contactLabelFive. A new TextContent2 is built on every call and
     * nothing is cached. stringResource needs the live composer, so call these only during
     * composition.
     */
    public final RichTextContent.TextContent2 loadLabelOne(Composer composer, int i) {
        composer.startReplaceGroup(738959858);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.contactLabelOne, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * Same pattern as loadLabelOne, reading contactLabelTwo.
     */
    public final RichTextContent.TextContent2 loadLabelTwo(Composer composer, int i) {
        composer.startReplaceGroup(545446749);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.contactLabelTwo, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 loadLabelThree(Composer composer, int i) {
        composer.startReplaceGroup(-2057531816);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.contactLabelThree, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 loadLabelFour(Composer composer, int i) {
        composer.startReplaceGroup(-1967146545);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.contactLabelFour, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * Last contact loader, reading contactLabelFive.
     */
    public final RichTextContent.TextContent2 loadLabelFive(Composer composer, int i) {
        composer.startReplaceGroup(-907809312);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.contactLabelFive, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    private ContactLabels() {
    }
}
