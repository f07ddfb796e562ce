package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Singleton holding the typography tokens. Every getter reads a string resource through Compose,
 * so it may only be called while composing, with the composer of the current composition. Methods
 * are ordered by name as text, so getToken10 to getToken19 sit between getToken1 and getToken2,
 * and getToken20 and getToken21 follow getToken2.
 */
public final class BanjoTypographyTokens {
    public static final int VERSION;
    public static final BanjoTypographyTokens INSTANCE;

    static {
        // VERSION is fixed at 0. INSTANCE is created once when the class loads, and the private
        // constructor keeps it the only instance.
        VERSION = 0;
        INSTANCE = new BanjoTypographyTokens();
    }

    /**
     * Typography token 1 as plain text content. composer.endReplaceGroup() must run after composer.startReplaceGroup(...) on
     * every path, with the lookup between them. Keep this pairing in any new getter.
     */
    public final RichTextContent.TextContent getToken1(Composer composer, int changed) {
        composer.startReplaceGroup(1093633924);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken1,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 10, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken10(Composer composer, int changed) {
        composer.startReplaceGroup(1102622458);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken10,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 11, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken11(Composer composer, int changed) {
        composer.startReplaceGroup(-500682341);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken11,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 12, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken12(Composer composer, int changed) {
        composer.startReplaceGroup(2143333836);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken12,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 13, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken13(Composer composer, int changed) {
        composer.startReplaceGroup(1806593347);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken13,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 14, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken14(Composer composer, int changed) {
        composer.startReplaceGroup(-1104143036);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken14,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 15, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken15(Composer composer, int changed) {
        composer.startReplaceGroup(-1993901961);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken15,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 16, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken16(Composer composer, int changed) {
        composer.startReplaceGroup(-1100325186);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken16,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 17, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken17(Composer composer, int changed) {
        composer.startReplaceGroup(-2004925741);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken17,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 18, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken18(Composer composer, int changed) {
        composer.startReplaceGroup(399122340);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken18,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 19, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken19(Composer composer, int changed) {
        composer.startReplaceGroup(-1355848023);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken19,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 2, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken2(Composer composer, int changed) {
        composer.startReplaceGroup(904736563);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken2,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 20, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken20(Composer composer, int changed) {
        composer.startReplaceGroup(596575590);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken20,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 21, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken21(Composer composer, int changed) {
        composer.startReplaceGroup(-178111602);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken21,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 3, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken3(Composer composer, int changed) {
        composer.startReplaceGroup(-2077842284);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken3,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 4, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken4(Composer composer, int changed) {
        composer.startReplaceGroup(373201224);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken4,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 5, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken5(Composer composer, int changed) {
        composer.startReplaceGroup(604873405);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken5,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 6, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken6(Composer composer, int changed) {
        composer.startReplaceGroup(-33798271);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken6,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 7, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken7(Composer composer, int changed) {
        composer.startReplaceGroup(1511043321);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken7,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 8, using the same B/T pairing as getToken1.
     */
    public final RichTextContent.TextContent getToken8(Composer composer, int changed) {
        composer.startReplaceGroup(976046904);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken8,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    /**
     * Typography token 9. Each getter passes a different constant to composer.B, so a copied
     * method needs a new one.
     */
    public final RichTextContent.TextContent getToken9(Composer composer, int changed) {
        composer.startReplaceGroup(-78540008);
        RichTextContent.TextContent textContent = new RichTextContent.TextContent(StringResources_androidKt.stringResource(StringResources.typographyToken9,
                composer, 0));
        composer.endReplaceGroup();
        return textContent;
    }

    private BanjoTypographyTokens() {}
}
