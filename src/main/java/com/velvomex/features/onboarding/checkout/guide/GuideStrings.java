/*
 * Holds string resource ids for the guide screens as static int fields that callers read directly.
 * The numbered fields carry literal values, while the named fields below take theirs from the
 * app's R.string class, so those stay in step with the resource set. None of the fields is final,
 * so an assignment anywhere changes the id that every later reader gets.
 */
package com.velvomex.features.onboarding.checkout.guide;

/**
 * String resource ids of the guide screens, numbered in resource order.
 */
public abstract class GuideStrings {
    /**
     * The fields numbered 27 to 32 are declared first, yet their values continue the run that ends
     * at guideString26, so declaration order is not value order.
     */
    public static int guideString27 = 2132023023;

    public static int guideString28 = 2132023024;

    public static int guideString29 = 2132023025;

    public static int guideString30 = 2132023026;

    public static int guideString31 = 2132023027;

    public static int guideString32 = 2132023028;

    /**
     * From guideString01 upward each value is one more than the last, so guideString01 holds the
     * lowest id of the numbered set.
     */
    public static int guideString01 = 2132022997;

    public static int guideString02 = 2132022998;

    public static int guideString03 = 2132022999;

    public static int guideString04 = 2132023000;

    public static int guideString05 = 2132023001;

    public static int guideString06 = 2132023002;

    public static int guideString07 = 2132023003;

    public static int guideString08 = 2132023004;

    public static int guideString09 = 2132023005;

    public static int guideString10 = 2132023006;

    public static int guideString11 = 2132023007;

    public static int guideString12 = 2132023008;

    public static int guideString13 = 2132023009;

    public static int guideString14 = 2132023010;

    public static int guideString15 = 2132023011;

    public static int guideString16 = 2132023012;

    public static int guideString17 = 2132023013;

    public static int guideString18 = 2132023014;

    public static int guideString19 = 2132023015;

    public static int guideString20 = 2132023016;

    public static int guideString21 = 2132023017;

    public static int guideString22 = 2132023018;

    public static int guideString23 = 2132023019;

    public static int guideString24 = 2132023020;

    public static int guideString25 = 2132023021;

    /**
     * guideString26 ends the lower run; guideString27, declared at the top, holds the next value
     * after it.
     */
    public static int guideString26 = 2132023022;

    // checkout: the names the guide's cells and welcome message read, each on a placeholder of its own
    public static int detailsFirstBullet = com.velvomex.app.R.string.guide_strings_details_first_bullet;
    /**
     * The image address fields are string resource ids like the rest, so each address is text in
     * the string resources rather than a drawable.
     */
    public static int detailsImageUrl = com.velvomex.app.R.string.guide_strings_details_image_url;
    public static int detailsSecondBullet = com.velvomex.app.R.string.guide_strings_details_second_bullet;
    public static int detailsThirdBullet = com.velvomex.app.R.string.guide_strings_details_third_bullet;
    public static int detailsTitle = com.velvomex.app.R.string.guide_strings_details_title;
    /**
     * The disclosure group has a body and its own call-to-action text in place of three bullets.
     */
    public static int disclosureBody = com.velvomex.app.R.string.guide_strings_disclosure_body;
    public static int disclosureCtaText = com.velvomex.app.R.string.guide_strings_disclosure_cta_text;
    public static int disclosureImageUrl = com.velvomex.app.R.string.guide_strings_disclosure_image_url;
    public static int disclosureTitle = com.velvomex.app.R.string.guide_strings_disclosure_title;
    /**
     * The fees group adds a footnote to its three bullets, title and image.
     */
    public static int feesFirstBullet = com.velvomex.app.R.string.guide_strings_fees_first_bullet;
    public static int feesFootnote = com.velvomex.app.R.string.guide_strings_fees_footnote;
    public static int feesImageUrl = com.velvomex.app.R.string.guide_strings_fees_image_url;
    public static int feesSecondBullet = com.velvomex.app.R.string.guide_strings_fees_second_bullet;
    public static int feesThirdBullet = com.velvomex.app.R.string.guide_strings_fees_third_bullet;
    public static int feesTitle = com.velvomex.app.R.string.guide_strings_fees_title;
    /**
     * primaryCtaText belongs to no group of its own.
     */
    public static int primaryCtaText = com.velvomex.app.R.string.guide_strings_primary_cta_text;
    public static int stepsFirstBullet = com.velvomex.app.R.string.guide_strings_steps_first_bullet;
    public static int stepsImageUrl = com.velvomex.app.R.string.guide_strings_steps_image_url;
    public static int stepsSecondBullet = com.velvomex.app.R.string.guide_strings_steps_second_bullet;
    public static int stepsThirdBullet = com.velvomex.app.R.string.guide_strings_steps_third_bullet;
    public static int stepsTitle = com.velvomex.app.R.string.guide_strings_steps_title;
    /**
     * The stock back group carries a call-to-action text besides its bullets, title and image, as
     * the disclosure group does.
     */
    public static int stockBackCtaText = com.velvomex.app.R.string.guide_strings_stock_back_cta_text;
    public static int stockBackFirstBullet = com.velvomex.app.R.string.guide_strings_stock_back_first_bullet;
    public static int stockBackImageUrl = com.velvomex.app.R.string.guide_strings_stock_back_image_url;
    public static int stockBackSecondBullet = com.velvomex.app.R.string.guide_strings_stock_back_second_bullet;
    public static int stockBackThirdBullet = com.velvomex.app.R.string.guide_strings_stock_back_third_bullet;
    public static int stockBackTitle = com.velvomex.app.R.string.guide_strings_stock_back_title;
    public static int guideWelcomeMessage = com.velvomex.app.R.string.guide_strings_guide_welcome_message;
}
