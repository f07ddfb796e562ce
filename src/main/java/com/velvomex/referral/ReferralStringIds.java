/*
 * String resource IDs for the referral screens, kept in public static int fields that are not
 * final, so callers can pass them to resource lookups. The first blocks are fixed numeric IDs; the
 * last block reads its values from R.string. Several names in that last block point at the same
 * resource, so editing the text behind one name changes what its alias shows too.
 */
package com.velvomex.referral;

/**
 * String resource IDs used by the Referral feature module.
 */
public abstract class ReferralStringIds {

    /**
     * Nothing in this class derives these numbers, so each literal has to match the resource table
     * the app is built with; a stale value resolves to whatever resource now holds that ID.
     */
    public static int retrolambdaTitle = 2132024561;
    public static int retrolambdaBody = 2132024562;
    public static int retrolambdaAction = 2132024564;
    public static int androidTitle = 2132024570;
    public static int androidSubtitle = 2132024571;
    public static int androidIos = 2132024572;

    public static int renovateworkTitle = 2132024573;
    public static int renovateworkBody = 2132024574;
    public static int renovateworkAction = 2132024575;
    public static int renovateworkContact = 2132024576;

    /**
     * The errorProcessing group has the same shape as the renovatework group above: title, body,
     * action and contact on four consecutive IDs.
     */
    public static int errorProcessingTitle = 2132024577;
    public static int errorProcessingBody = 2132024578;
    public static int errorProcessingAction = 2132024579;
    public static int errorProcessingContact = 2132024580;

    /**
     * The login and profile IDs form one run of numbers, assigned in the order the fields are
     * declared.
     */
    public static int loginTitle = 2132024581;
    public static int loginSubtitle = 2132024582;
    public static int loginEmailHint = 2132024583;
    public static int loginPasswordHint = 2132024584;
    public static int loginSignIn = 2132024585;
    public static int loginForgot = 2132024586;
    public static int loginSignup = 2132024587;
    public static int loginNotRegistered = 2132024588;
    public static int loginSignupLink = 2132024589;
    public static int profileTitle = 2132024590;
    public static int profileSubtitle = 2132024591;
    public static int profileNameHint = 2132024592;
    public static int profileFamilyHint = 2132024593;
    public static int profileRelationHint = 2132024594;
    public static int profileSectionTitle = 2132024595;
    public static int profilePhoneHint = 2132024596;
    public static int profileFamilySearchDefault = 2132024597;
    public static int profileSubmit = 2132024598;
    public static int profileFamilySearchSubtitle = 2132024600;

    // content: the referral screens' texts (invite friends: home, how invites work, tracking invites)
    public static int shareTitle = R.string.referral_share_title;
    /**
     * shareSubject resolves to the same resource as shareTitle, so as long as neither field is
     * reassigned, a share's subject and title show identical text; giving them different text
     * needs a separate string resource, not a new value in one field.
     */
    public static int shareSubject = R.string.referral_share_title;
    public static int loadErrorTitle = R.string.referral_load_error_title;
    public static int loadErrorMessage = R.string.referral_load_error_message;
    public static int defaultReferralLink = R.string.referral_default_link;
    /**
     * referralLinkFallback and defaultReferralLink read one resource, so the fallback link text
     * and the default link text are always the same string.
     */
    public static int referralLinkFallback = R.string.referral_default_link;
    public static int copiedToClipboard = R.string.referral_link_copied;
    /**
     * copiedToClipboard and linkCopiedMessage are two names for one resource; editing that
     * resource's text changes both.
     */
    public static int linkCopiedMessage = R.string.referral_link_copied;
    public static int primaryCtaText = R.string.referral_cta_share;
    /**
     * str_ref_home_cta_primary repeats primaryCtaText, and str_ref_home_cta_secondary below
     * repeats secondaryCtaText: each pair holds one resource ID under two names, so code using
     * either name shows the same label.
     */
    public static int str_ref_home_cta_primary = R.string.referral_cta_share;
    public static int secondaryCtaText = R.string.referral_cta_copy_link;
    public static int str_ref_home_cta_secondary = R.string.referral_cta_copy_link;
    public static int trackYourInvitesTitle = R.string.referral_track_invites;
    public static int howInvitesWorkTitle = R.string.referral_how_invites_work;
    public static int stepOneIndicator = R.string.referral_step_one_indicator;
    public static int stepOneTitle = R.string.referral_step_one_title;
    public static int stepOneBody = R.string.referral_step_one_body;
    public static int stepTwoIndicator = R.string.referral_step_two_indicator;
    public static int stepTwoTitle = R.string.referral_step_two_title;
    public static int stepTwoBody = R.string.referral_step_two_body;
    public static int stepThreeIndicator = R.string.referral_step_three_indicator;
    public static int stepThreeTitle = R.string.referral_step_three_title;
    public static int stepThreeBody = R.string.referral_step_three_body;
    public static int contactActionText = R.string.referral_contact_invite;
    public static int phoneTypeHome = R.string.referral_phone_type_home;
    public static int phoneTypeWork = R.string.referral_phone_type_work;
    public static int phoneTypeWorkMobile = R.string.referral_phone_type_work_mobile;
    public static int phoneTypeMain = R.string.referral_phone_type_main;
    public static int phoneTypeMobile = R.string.referral_phone_type_mobile;
    public static int phoneTypeOther = R.string.referral_phone_type_other;
    public static int str_ref_phone_number_display = R.string.referral_phone_number_display;
    public static int str_ref_invalid_phone_number = R.string.referral_invalid_phone_number;
    public static int str_ref_sent_to_person = R.string.referral_sent_to_person;
    public static int str_ref_use_contacts_description = R.string.referral_use_contacts_description;
    public static int str_ref_use_contacts_promotext = R.string.referral_use_contacts_promotext;
    public static int str_ref_use_contacts_cta = R.string.referral_use_contacts_cta;
    public static int str_ref_home_rewards_amount_recieved = R.string.referral_rewards_earned;
    public static int str_ref_home_rewards_maximum = R.string.referral_rewards_maximum;
}
