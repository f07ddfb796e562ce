/*
 * Exposes thirteen color tokens as composable lookups on one shared instance. Each getter opens a
 * Compose replace group, reads its StringResources.colorToken<n> string through stringResource
 * with the caller's composer, wraps it in a RichTextContent.TextContent, closes the group and
 * returns the result. The getters keep no state of their own, so they can be called in any order,
 * but each needs a live composer to look up the string.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

public final class BanjoColorTokens {
    /**
     * Set to 0 in the static block instead of at declaration, so it is not a compile-time constant
     * and other classes read its value at run time rather than inlining it.
     */
    public static final int VERSION;
    /**
     * The only instance; the private constructor at the end prevents any other, so callers reach
     * the getters through INSTANCE.
     */
    public static final BanjoColorTokens INSTANCE;

    static {
        VERSION = 0;
        INSTANCE = new BanjoColorTokens();
    }

    /**
     * Color token 1 as plain text content. composer.endReplaceGroup() must follow composer.startReplaceGroup(...) on every path,
     * with the lookup between them.
     */
    public final RichTextContent.TextContent getToken1(Composer composer, int changed) {
        composer.startReplaceGroup(1535920130);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken1,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Each getter passes its own key literal to startReplaceGroup, so no two groups in this class
     * share a key; copying an existing key when adding a token would lose that distinction.
     */
    public final RichTextContent.TextContent getToken10(Composer composer, int changed) {
        composer.startReplaceGroup(1434830905);
        // The lookup goes through the passed composer, so the text comes from the resources in
        // scope for the current composition.
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken10,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Getters are ordered by their names as strings, so tokens 10 to 13 come between 1 and 2; the
     * number in each name matches the colorToken resource it reads.
     */
    public final RichTextContent.TextContent getToken11(Composer composer, int changed) {
        composer.startReplaceGroup(-357626871);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken11,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken12(Composer composer, int changed) {
        composer.startReplaceGroup(214102113);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken12,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken13(Composer composer, int changed) {
        composer.startReplaceGroup(-1635401846);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken13,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken2(Composer composer, int changed) {
        composer.startReplaceGroup(1218574920);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken2,
                composer, 0));
        // Closing the group before returning keeps the composer's group stack balanced for
        // whatever the caller composes next.
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken3(Composer composer, int changed) {
        composer.startReplaceGroup(211710566);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken3,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken4(Composer composer, int changed) {
        composer.startReplaceGroup(-327733266);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken4,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken5(Composer composer, int changed) {
        composer.startReplaceGroup(-2053073729);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken5,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken6(Composer composer, int changed) {
        composer.startReplaceGroup(1687912684);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken6,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken7(Composer composer, int changed) {
        composer.startReplaceGroup(55059810);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken7,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken8(Composer composer, int changed) {
        composer.startReplaceGroup(-355222425);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken8,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken9(Composer composer, int changed) {
        composer.startReplaceGroup(254682434);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.colorToken9,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Private, so the INSTANCE built in the static block stays the only object.
     */
    private BanjoColorTokens() {}
}
