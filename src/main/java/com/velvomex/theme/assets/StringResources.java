package com.velvomex.theme.assets;

/**
 * Fields are public, static and not final, so they cannot be switch case labels and any code can
 * reassign them.
 */
public abstract class StringResources {

    /**
     * Values rise strictly from mString01 to mString27, so no two fields share a value.
     */
    public static int mString01 = 2131951620;

    public static int mString02 = 2131951621;

    public static int mString03 = 2131951622;

    public static int mString04 = 2131951624;

    public static int mString05 = 2131951625;

    public static int mString06 = 2131951626;

    public static int mString07 = 2131951627;

    public static int mString08 = 2131951628;

    public static int mString09 = 2131951629;

    public static int mString10 = 2131951630;

    public static int mString11 = 2131951636;

    public static int mString12 = 2131951640;

    public static int mString13 = 2131951641;

    public static int mString14 = 2131951642;

    public static int mString15 = 2131951643;

    public static int mString16 = 2131951645;

    public static int mString17 = 2131951646;

    public static int mString18 = 2131951647;

    public static int mString19 = 2131951648;

    public static int mString20 = 2131951649;

    public static int mString21 = 2131951650;

    public static int mString22 = 2131951663;

    public static int mString23 = 2131951672;

    public static int mString24 = 2131951673;

    public static int mString25 = 2131951674;

    public static int mString26 = 2131951675;

    public static int mString27 = 2131951676;

    /**
     * Raw Lottie animations of the identity screens: the proof-of-request header and the success
     * image.
     */
    public static int proofRequestAnimation = R.raw.proof_request_animation;

    public static int successImage = R.raw.success_image;

    public static int verifyDetailsAnimation = R.raw.verify_details_animation;

    // money: the ids its callers read
    public static int ctaAnimation = R.raw.transfer_cta_animation;
    public static int ctaAnimationFallback = R.drawable.transfer_cta_fallback;
    public static int transferAnimation = R.raw.transfer_animation;
    public static int truckAnimation = R.raw.truck_animation;
    // content: the referral home's animation
    public static int referralHomeAnimation = R.raw.referral_home_animation;
    // the stock reward headers' animations
    public static int string11 = R.raw.success_animation;
    public static int string12 = R.raw.success_animation;

    // the direct deposit value prop's art (recurring transfer)
    public static int recurringTransferImage = R.drawable.transfer_success_icon;
    // the portfolio menu's chat entry animation
    public static int menuAnimation = R.raw.ai_chat_entry_animation;
    // recurring investment: the set-schedule header
    public static int createSchedule_headerTitle_text = com.velvomex.app.R.string.string_resources_create_schedule_header_title_text;

    // checkout: the smart portfolio transition's animation, on a placeholder of its own
    public static int transitionAnimation = com.velvomex.app.R.raw.string_resources_transition_animation;

    // the card order screens' animations and description
    public static int card_order_begin_animation = R.raw.string_resources_card_order_begin_animation;
    public static int card_order_begin_animation_content_description = R.string.string_resources_card_order_begin_animation_content_description;
    public static int cardOrderAnimation = R.raw.string_resources_card_order_animation;
    public static int cardOrderAnimationDark = R.raw.string_resources_card_order_animation_dark;

    // smartsignup: the managed portfolio sign-up's art descriptions
    public static int animationDescription = R.string.theme_string_resources_animation_description;
}
