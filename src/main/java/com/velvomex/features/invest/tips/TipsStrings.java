/*
 * Holds string resource IDs for the tips screens as static int fields. One group stores literal
 * integers, and the other copies values from R.string. None are final, so code reads the current
 * field value on each access rather than a value fixed at compile time.
 */
package com.velvomex.features.invest.tips;

public abstract class TipsStrings {
    /**
     * These literals do not read R.string, so they keep these exact values whatever R.string
     * holds.
     */
    public static int tipsString01 = 2132023493;
    public static int tipsString02 = 2132023494;
    public static int tipsString03 = 2132023495;
    public static int tipsString04 = 2132023496;
    public static int tipsString05 = 2132023497;
    public static int tipsString06 = 2132023498;
    public static int tipsString07 = 2132023499;
    public static int tipsString08 = 2132023501;
    public static int tipsString09 = 2132023502;
    public static int tipsString10 = 2132023503;
    public static int tipsString11 = 2132023504;
    public static int tipsString12 = 2132023505;
    public static int tipsString13 = 2132023506;
    public static int tipsString14 = 2132023507;
    public static int tipsString15 = 2132023508;
    public static int tipsString16 = 2132023509;
    public static int tipsString17 = 2132023510;
    public static int tipsString18 = 2132023511;
    public static int tipsString19 = 2132023512;
    public static int tipsString20 = 2132023513;
    public static int tipsString21 = 2132023514;

    // The named texts the tips screens' cell factories read.
    public static int tipsTitle = R.string.tips_title;
    /**
     * Each field here copies its R.string value once, when TipsStrings is initialized; reassigning
     * a field later changes only this copy, not R.string.
     */
    public static int tipsBody = R.string.tips_body;
    public static int secondaryTipsTitle = R.string.tips_secondary_title;
    public static int secondaryTipsBody = R.string.tips_secondary_body;
    public static int autostashTipsTitle = R.string.tips_autostash_title;
    public static int autostashTipsBody = R.string.tips_autostash_body;
    public static int autostashCardsTitle = R.string.tips_autostash_cards_title;
    /**
     * From here on, each field names its own R.string entry; no two fields in this group read the
     * same one.
     */
    public static int carouselTitle = R.string.tips_carousel_title;
    public static int smartSectionTitle = R.string.tips_smart_section_title;
    public static int smartCardTitle = R.string.tips_smart_card_title;
    public static int smartCardSubtitle = R.string.tips_smart_card_subtitle;
    public static int smartIraSubtitle = R.string.tips_smart_ira_subtitle;
    public static int defaultSmartSubtitle = R.string.tips_default_smart_subtitle;
    public static int smartCardPlaceholder = R.string.tips_smart_card_placeholder;
    public static int accordionTitle = R.string.tips_accordion_title;
    public static int accordionText = R.string.tips_accordion_text;
}
