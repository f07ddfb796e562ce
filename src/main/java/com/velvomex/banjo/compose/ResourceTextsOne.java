/*
 * Turns thirteen string resources into plain TextContent2 values. Each getter is self-contained:
 * it opens a replace group on the Composer with its own key, resolves one StringResources entry
 * inside it, wraps the string and closes the group before returning. No fields other than INSTANCE
 * exist, so calls do not affect each other, and each call must happen during composition with the
 * Composer that is currently in use.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Groups string resources that are shown as plain {@link RichTextContent.TextContent2} texts.
 */
public final class ResourceTextsOne {
    /**
     * This is the only instance, since the constructor is private. Callers reach the getters
     * through it because they are instance methods.
     */
    public static final ResourceTextsOne INSTANCE = new ResourceTextsOne();

    /**
     * getTextN reads resourceTextsOneTextN for N from 1 to 13. Keeping this one-to-one match makes
     * it plain which resource a caller gets.
     */
    public final RichTextContent.TextContent2 getText1(final Composer composer, final int changeSize) {
        // Each getter uses a different group key, so the Composer can tell these call sites apart.
        // Reusing a key from another getter would break that.
        composer.startReplaceGroup(941598569);
        // The resource is resolved through the Composer rather than a stored Context, so the
        // lookup is valid only while composing. The third argument is always 0 in this class.
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText1, composer, 0));
        // This closes the group opened above. Start and end must stay paired on every path, and
        // each getter has just one path.
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * This has the same shape as getText1, but with its own key and the second resource.
     */
    public final RichTextContent.TextContent2 getText2(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-1927227968);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText2, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText3(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(357701253);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText3, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText4(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-1971019264);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText4, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText5(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-664132830);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText5, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText6(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-1087484276);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText6, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText7(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(359828599);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText7, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText8(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-745022125);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText8, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * Nothing is cached between calls: each call resolves the string again and wraps it in a new
     * TextContent2.
     */
    public final RichTextContent.TextContent2 getText9(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(1638359942);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText9, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText10(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(1174969572);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText10, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * Adding a getter here means a new StringResources entry, a new distinct group key, and the
     * same start, lookup, end order.
     */
    public final RichTextContent.TextContent2 getText11(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(223823937);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText11, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText12(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(1477640142);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText12, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * This is the last getter and reads resourceTextsOneText13. Its steps run in the same order as
     * every other getter's.
     */
    public final RichTextContent.TextContent2 getText13(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(850497827);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsOneText13, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * This private constructor leaves INSTANCE as the only way into this class.
     */
    private ResourceTextsOne() {}
}
