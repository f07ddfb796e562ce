/*
 * Offers nine spacing tokens through one shared instance. Each getter runs the same three steps on
 * the composer it receives: open a replace group under a key of its own, resolve
 * StringResources.spacingToken<n> with stringResource into a new RichTextContent.TextContent, then
 * close the group and return. Getters keep no state between calls, so each call builds a fresh
 * TextContent and the getters can run in any order.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

public final class BanjoSpacingTokens {
    /**
     * Assigned 0 in the static block rather than at declaration, so it is not a compile-time
     * constant and other classes read its value at run time instead of inlining it.
     */
    public static final int VERSION;
    /**
     * Sole instance, since the constructor is private.
     */
    public static final BanjoSpacingTokens INSTANCE;

    static {
        VERSION = 0;
        INSTANCE = new BanjoSpacingTokens();
    }

    /**
     * Spacing token 1 as plain text content. Every getter calls composer.endReplaceGroup() directly after
     * composer.startReplaceGroup(...) and the lookup. Keep that pairing on every path when adding tokens.
     */
    public final RichTextContent.TextContent getToken1(Composer composer, int changed) {
        composer.startReplaceGroup(684298918);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken1,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Keys span the full int range, negatives included; each getter here has a different one.
     */
    public final RichTextContent.TextContent getToken2(Composer composer, int changed) {
        composer.startReplaceGroup(-1130315286);
        // The resource lookup goes through the passed composer, so the text comes from the
        // resources in scope for the current composition.
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken2,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Same pattern again; the number in each getter's name matches the spacingToken resource it
     * reads, one to one from 1 to 9.
     */
    public final RichTextContent.TextContent getToken3(Composer composer, int changed) {
        composer.startReplaceGroup(-159050252);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken3,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken4(Composer composer, int changed) {
        composer.startReplaceGroup(1423921443);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken4,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken5(Composer composer, int changed) {
        composer.startReplaceGroup(-2116779309);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken5,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken6(Composer composer, int changed) {
        composer.startReplaceGroup(-50915066);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken6,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken7(Composer composer, int changed) {
        composer.startReplaceGroup(-1024562863);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken7,
                composer, 0));
        // The group must close before returning, otherwise the caller's next group would nest
        // inside this one.
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken8(Composer composer, int changed) {
        composer.startReplaceGroup(-270296319);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken8,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    public final RichTextContent.TextContent getToken9(Composer composer, int changed) {
        composer.startReplaceGroup(1716313508);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.spacingToken9,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Private, so only INSTANCE exists.
     */
    private BanjoSpacingTokens() {}
}
