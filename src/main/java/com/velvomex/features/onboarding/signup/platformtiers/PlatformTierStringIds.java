/*
 * Collects string resource ids for the tier screens as public static int fields, each a fixed
 * number rather than an R.string reference.
 */
package com.velvomex.features.onboarding.signup.platformtiers;

/**
 * Because the values are literals, they match the intended strings only while the generated
 * resource table keeps assigning these same numbers; the fields are also non-final, so any code
 * may reassign them and later readers see the new value.
 */
public abstract class PlatformTierStringIds {

    public static int nextStringId = 2132024255;
    public static int backStringId = 2132024256;
    public static int headerStringId = 2132024274;
    public static int tierTitleStringId = 2132024248;
    public static int tierSubtitleStringId = 2132024249;
    public static int closeStringId = 2132024257;

    public static int endStringId = 2132024293;
    public static int spacerStringId = 2132024291;
    public static int dividerStringId = 2132024289;

    public static int selectStringId = 2132024254;

    public static int priceStringId = 2132024258;
    public static int detailStringId = 2132024261;
    public static int infoStringId = 2132024262;
    public static int optionTitleStringId = 2132024272;
    public static int optionSubtitleStringId = 2132024273;
    public static int trailingStringId = 2132024286;

    public static int captionStringId = 2132024275;
    public static int footnoteStringId = 2132024276;

    public static int statusStringId = 2132024270;
    public static int badgeStringId = 2132024278;
    public static int labelStringId = 2132024279;
    public static int valueStringId = 2132024281;
    public static int tierNameStringId = 2132024282;
    public static int tierDescStringId = 2132024285;
    public static int footerStringId = 2132024288;
}
