/*
 * Turns ten string resources into plain TextContent2 values, and builds one text with a variable
 * by handing off to goalTypeText. Each getter opens its own replace group on the given Composer,
 * reads its resource inside that group and closes the group before returning. The object keeps no
 * state of its own, so its methods can be called in any order and any number of times, as long as
 * they run while that Composer is composing.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

import kotlin.jvm.functions.Function1;

/**
 * Groups string resources that are shown as plain {@link RichTextContent.TextContent2} texts,
 * plus one text with a variable.
 */
public final class ResourceTextsFour {
    /**
     * This is the single shared instance. The private constructor keeps other code from making
     * more, so every getter is reached through this field.
     */
    public static final ResourceTextsFour INSTANCE = new ResourceTextsFour();

    /**
     * Every getText method takes the same three steps. They differ only in the group key and the
     * StringResources entry they read, and all keys in this class are distinct.
     */
    public final RichTextContent.TextContent2 getText1(final Composer composer, final int changeSize) {
        // This key marks this call site for the Composer. It must be matched by endReplaceGroup
        // before the method returns.
        composer.startReplaceGroup(1927939856);
        // The string is read through the Composer, so the lookup must sit inside the group that
        // was just opened. The third argument is 0 here, as in every lookup in this file.
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText1, composer, 0));
        // Returning without this call would leave the Composer's groups unbalanced.
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText2(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-2083407603);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText2, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText3(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(366655951);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText3, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText4(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-634405206);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText4, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * This builds the one text with a variable. charSequence is passed to goalTypeText unchanged,
     * so a null value goes on as null and is not replaced here.
     */
    public final RichTextContent text(final CharSequence charSequence, final Function1 onClick, final Composer composer, final int changeSize, final int defaultMask) {
        composer.startReplaceGroup(-131747505);
        // bit 0x2 of the default mask means no onClick was passed
        final Function1 resolvedOnClick = ((defaultMask & 0x2) != 0x0) ? null : onClick;
        // Only bits 0x70 of changeSize pass through, and bit 8 is always added: changeSize 0x35
        // gives 0x30 | 8 = 0x38. The last argument is 0. With defaultMask 0x2 a passed onClick is
        // dropped and null goes on, while defaultMask 0x1 keeps it.
        final RichTextContent goalTypeText = GoalTypeTextKt.goalTypeText(charSequence, resolvedOnClick, composer, (changeSize & 0x70) | 8, 0);
        composer.endReplaceGroup();
        return goalTypeText;
    }

    /**
     * The plain-text getters resume after text(). Numbering continues at 5, so getTextN still
     * reads resourceTextsFourTextN.
     */
    public final RichTextContent.TextContent2 getText5(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(547968585);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText5, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText6(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(1746489670);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText6, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText7(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-1239910011);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText7, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText8(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-1276832448);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText8, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    public final RichTextContent.TextContent2 getText9(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-888059194);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText9, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * Like the other getters, this builds a new TextContent2 on each call instead of reusing one.
     */
    public final RichTextContent.TextContent2 getText10(final Composer composer, final int changeSize) {
        composer.startReplaceGroup(-957712854);
        final RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.resourceTextsFourText10, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    /**
     * This is private so that INSTANCE stays the only object of this class.
     */
    private ResourceTextsFour() {}
}
