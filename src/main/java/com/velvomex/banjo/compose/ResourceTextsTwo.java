/*
 * Turns seven string resources into plain TextContent2 values. Each getter runs start group,
 * resource lookup, wrap, end group, all on the Composer it is given. The class holds no state
 * besides INSTANCE, so getters can be called in any order.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Groups string resources that are shown as plain {@link RichTextContent.TextContent2} texts.
 */
public final class ResourceTextsTwo {
    /**
     * This shared instance is the way to reach the getters, since the constructor is private.
     */
    public static final ResourceTextsTwo INSTANCE = new ResourceTextsTwo();

    /**
     * getTextN maps to resourceTextsTwoTextN for N from 1 to 7.
     */
    public final RichTextContent.TextContent2 getText1(final Composer composer, final int changeSize) {
        // The key is distinct from every other key in this class. It has to be balanced by the
        // endReplaceGroup call below.
        composer.startReplaceGroup(-1508813802);
        // The lookup goes through the Composer, so it must run inside the group and during
        // composition. The third argument is 0 in every getter here.
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsTwoText1, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText2(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(806529954);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsTwoText2, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText3(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-259813316);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsTwoText3, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText4(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-775249823);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsTwoText4, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText5(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(686702648);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsTwoText5, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText6(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-687799821);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsTwoText6, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * This is the last getter. Like the rest, it returns a new TextContent2 on each call.
     */
    public final RichTextContent.TextContent2 getText7(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(128123861);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsTwoText7, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * This is private so that INSTANCE remains the sole object.
     */
    private ResourceTextsTwo() {}
}
