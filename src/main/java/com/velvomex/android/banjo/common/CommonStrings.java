/*
 * Holds Android string ids as public static int fields, grouped by the screens and flows that read
 * them by name. Most fields copy an id from R.string: either this package's own R, used
 * unqualified since nothing is imported, or com.velvomex.app.R where that name is written out. Two
 * blocks with letter-and-digit names hold literal ints instead. Nothing here resolves text, so
 * each reader looks its id up itself. The class is abstract with only static members and is used
 * through its name. Class initialization assigns the fields in declaration order, and since none
 * is final, a read returns whatever value the field holds at that moment.
 */
package com.velvomex.android.banjo.common;

// String resource ids of the common module.
public abstract class CommonStrings {
    /**
     * The generic error message, by the name its readers use.
     */
    public static int default_error_message = R.string.default_error_message;

    /**
     * Labels of the primary navigation button of a step.
     */
    public static int NEXT = R.string.next;

    /**
     * Reads the same primary_button resource as primaryButton further down. While neither field is
     * reassigned, both names give the same text, and editing that resource changes both.
     */
    public static int primaryButtonLabel = R.string.primary_button;

    /**
     * The citizenship bottom sheets: the choice list's header, and the header, body and button of
     * the sheet shown when a citizenship type cannot continue.
     */
    public static int choiceSheetHeader = R.string.signup_citizenship_header;

    /**
     * The header's resource is specific to citizenship, but the body and button below reuse
     * resources named lock_screen_novisa_message and dismiss_label. Editing either of those
     * resources changes this sheet's text as well.
     */
    public static int ctaSheetHeader = R.string.citizenship_us_citizen_necessary;

    public static int ctaSheetBody = R.string.lock_screen_novisa_message;

    /**
     * dismiss_label is a separate resource from the dismiss held for pickers further down, so
     * changing one leaves the other's text as it is.
     */
    public static int ctaSheetButton = R.string.dismiss_label;

    /**
     * Literal ints start here instead of R.string references. Nothing in this file ties them to a
     * resource, so they keep these numbers whatever R contains. Each letter from A to Z gets five
     * fields: one with no suffix, then suffixes 0 to 3.
     */
    public static int RES_UPPER_A =  2132020636;
    public static int RES_UPPER_A0 =  2132020968;
    public static int RES_UPPER_A1 =  2132021360;
    public static int RES_UPPER_A2 =  2132021744;
    public static int RES_UPPER_A3 =  2132022108;
    /**
     * Within a letter the value rises with the suffix, and for a given suffix it rises from A to
     * Z. For example, RES_UPPER_A is 2132020636, RES_UPPER_B is 2132020637 and RES_UPPER_A0 is
     * 2132020968. Every suffix's run also sits above the previous one, as RES_UPPER_Z at
     * 2132020842 is below RES_UPPER_A0.
     */
    public static int RES_UPPER_B =  2132020637;
    public static int RES_UPPER_B0 =  2132020989;
    public static int RES_UPPER_B1 =  2132021373;
    public static int RES_UPPER_B2 =  2132021745;
    public static int RES_UPPER_B3 =  2132022109;
    public static int RES_UPPER_C =  2132020661;
    public static int RES_UPPER_C0 =  2132020993;
    public static int RES_UPPER_C1 =  2132021379;
    public static int RES_UPPER_C2 =  2132021748;
    public static int RES_UPPER_C3 =  2132022137;
    public static int RES_UPPER_D =  2132020662;
    public static int RES_UPPER_D0 =  2132020996;
    public static int RES_UPPER_D1 =  2132021382;
    public static int RES_UPPER_D2 =  2132021775;
    public static int RES_UPPER_D3 =  2132022138;
    public static int RES_UPPER_E =  2132020674;
    public static int RES_UPPER_E0 =  2132020999;
    public static int RES_UPPER_E1 =  2132021386;
    public static int RES_UPPER_E2 =  2132021778;
    public static int RES_UPPER_E3 =  2132022142;
    public static int RES_UPPER_F =  2132020677;
    public static int RES_UPPER_F0 =  2132021000;
    public static int RES_UPPER_F1 =  2132021393;
    public static int RES_UPPER_F2 =  2132021787;
    public static int RES_UPPER_F3 =  2132022143;
    public static int RES_UPPER_G =  2132020684;
    public static int RES_UPPER_G0 =  2132021004;
    public static int RES_UPPER_G1 =  2132021396;
    public static int RES_UPPER_G2 =  2132021800;
    public static int RES_UPPER_G3 =  2132022144;
    public static int RES_UPPER_H =  2132020687;
    public static int RES_UPPER_H0 =  2132021029;
    public static int RES_UPPER_H1 =  2132021397;
    public static int RES_UPPER_H2 =  2132021801;
    public static int RES_UPPER_H3 =  2132022160;
    public static int RES_UPPER_I =  2132020701;
    public static int RES_UPPER_I0 =  2132021030;
    public static int RES_UPPER_I1 =  2132021410;
    public static int RES_UPPER_I2 =  2132021803;
    public static int RES_UPPER_I3 =  2132022165;
    public static int RES_UPPER_J =  2132020703;
    public static int RES_UPPER_J0 =  2132021033;
    public static int RES_UPPER_J1 =  2132021414;
    public static int RES_UPPER_J2 =  2132021807;
    public static int RES_UPPER_J3 =  2132022191;
    public static int RES_UPPER_K =  2132020713;
    public static int RES_UPPER_K0 =  2132021034;
    public static int RES_UPPER_K1 =  2132021415;
    public static int RES_UPPER_K2 =  2132021808;
    public static int RES_UPPER_K3 =  2132022193;
    public static int RES_UPPER_L =  2132020716;
    public static int RES_UPPER_L0 =  2132021036;
    public static int RES_UPPER_L1 =  2132021418;
    public static int RES_UPPER_L2 =  2132021809;
    public static int RES_UPPER_L3 =  2132022194;
    public static int RES_UPPER_M =  2132020721;
    public static int RES_UPPER_M0 =  2132021047;
    public static int RES_UPPER_M1 =  2132021427;
    public static int RES_UPPER_M2 =  2132021811;
    public static int RES_UPPER_M3 =  2132022202;
    public static int RES_UPPER_N =  2132020737;
    public static int RES_UPPER_N0 =  2132021054;
    public static int RES_UPPER_N1 =  2132021436;
    public static int RES_UPPER_N2 =  2132021812;
    public static int RES_UPPER_N3 =  2132022203;
    public static int RES_UPPER_O =  2132020741;
    public static int RES_UPPER_O0 =  2132021070;
    public static int RES_UPPER_O1 =  2132021440;
    public static int RES_UPPER_O2 =  2132021830;
    public static int RES_UPPER_O3 =  2132022216;
    public static int RES_UPPER_P =  2132020747;
    public static int RES_UPPER_P0 =  2132021071;
    public static int RES_UPPER_P1 =  2132021446;
    public static int RES_UPPER_P2 =  2132021839;
    public static int RES_UPPER_P3 =  2132022226;
    public static int RES_UPPER_Q =  2132020750;
    public static int RES_UPPER_Q0 =  2132021079;
    public static int RES_UPPER_Q1 =  2132021453;
    public static int RES_UPPER_Q2 =  2132021845;
    public static int RES_UPPER_Q3 =  2132022241;
    public static int RES_UPPER_R =  2132020758;
    public static int RES_UPPER_R0 =  2132021084;
    public static int RES_UPPER_R1 =  2132021477;
    public static int RES_UPPER_R2 =  2132021847;
    public static int RES_UPPER_R3 =  2132022260;
    public static int RES_UPPER_S =  2132020809;
    public static int RES_UPPER_S0 =  2132021093;
    public static int RES_UPPER_S1 =  2132021478;
    public static int RES_UPPER_S2 =  2132021853;
    public static int RES_UPPER_S3 =  2132022261;
    public static int RES_UPPER_T =  2132020814;
    public static int RES_UPPER_T0 =  2132021097;
    public static int RES_UPPER_T1 =  2132021483;
    public static int RES_UPPER_T2 =  2132021856;
    public static int RES_UPPER_T3 =  2132022264;
    public static int RES_UPPER_U =  2132020816;
    public static int RES_UPPER_U0 =  2132021098;
    public static int RES_UPPER_U1 =  2132021506;
    public static int RES_UPPER_U2 =  2132021857;
    public static int RES_UPPER_U3 =  2132022338;
    public static int RES_UPPER_V =  2132020824;
    public static int RES_UPPER_V0 =  2132021099;
    public static int RES_UPPER_V1 =  2132021507;
    public static int RES_UPPER_V2 =  2132021869;
    public static int RES_UPPER_V3 =  2132022351;
    public static int RES_UPPER_W =  2132020831;
    public static int RES_UPPER_W0 =  2132021106;
    public static int RES_UPPER_W1 =  2132021510;
    public static int RES_UPPER_W2 =  2132021871;
    public static int RES_UPPER_W3 =  2132022403;
    public static int RES_UPPER_X =  2132020835;
    public static int RES_UPPER_X0 =  2132021110;
    public static int RES_UPPER_X1 =  2132021537;
    public static int RES_UPPER_X2 =  2132021872;
    public static int RES_UPPER_X3 =  2132022404;
    public static int RES_UPPER_Y =  2132020836;
    public static int RES_UPPER_Y0 =  2132021111;
    public static int RES_UPPER_Y1 =  2132021538;
    public static int RES_UPPER_Y2 =  2132021878;
    public static int RES_UPPER_Y3 =  2132022405;
    /**
     * Z closes each suffix's run with its largest value, and RES_UPPER_Z3 at 2132022406 is the
     * largest in the upper-case block.
     */
    public static int RES_UPPER_Z =  2132020842;
    public static int RES_UPPER_Z0 =  2132021116;
    public static int RES_UPPER_Z1 =  2132021565;
    public static int RES_UPPER_Z2 =  2132021880;
    public static int RES_UPPER_Z3 =  2132022406;


    /**
     * The lower-case block follows the same letter-and-suffix scheme with its own literals.
     * Ordered by suffix, each lower-case run ends just below the upper-case run of that suffix;
     * RES_LOWER_Z at 2132020635 is one below RES_UPPER_A at 2132020636. As a result, no literal in
     * either block equals another.
     */
    public static int RES_LOWER_A =  2132020509;
    public static int RES_LOWER_A0 =  2132020846;
    public static int RES_LOWER_A1 =  2132021117;
    public static int RES_LOWER_A2 =  2132021570;
    public static int RES_LOWER_A3 =  2132021882;
    /**
     * Letters A through Q also carry a suffix 4, while R through Z stop at 3, so a name such as
     * RES_LOWER_R4 does not exist and a reference to it fails to compile. The suffix-4 run is the
     * highest of all the literals: RES_LOWER_A4 at 2132022412 lies above RES_UPPER_Z3 at
     * 2132022406.
     */
    public static int RES_LOWER_A4 = 2132022412;

    public static int RES_LOWER_B =  2132020511;
    public static int RES_LOWER_B0 =  2132020885;
    public static int RES_LOWER_B1 =  2132021120;
    public static int RES_LOWER_B2 =  2132021577;
    public static int RES_LOWER_B3 =  2132021886;
    public static int RES_LOWER_B4 = 2132022413;

    public static int RES_LOWER_C =  2132020512;
    public static int RES_LOWER_C0 =  2132020888;
    public static int RES_LOWER_C1 =  2132021133;
    public static int RES_LOWER_C2 =  2132021582;
    public static int RES_LOWER_C3 =  2132021908;
    public static int RES_LOWER_C4 = 2132022462;

    public static int RES_LOWER_D =  2132020519;
    public static int RES_LOWER_D0 =  2132020891;
    public static int RES_LOWER_D1 =  2132021136;
    public static int RES_LOWER_D2 =  2132021586;
    public static int RES_LOWER_D3 =  2132021921;
    public static int RES_LOWER_D4 = 2132022464;

    public static int RES_LOWER_E =  2132020523;
    public static int RES_LOWER_E0 =  2132020892;
    public static int RES_LOWER_E1 =  2132021141;
    public static int RES_LOWER_E2 =  2132021591;
    public static int RES_LOWER_E3 =  2132021925;
    public static int RES_LOWER_E4 = 2132022469;

    public static int RES_LOWER_F =  2132020525;
    public static int RES_LOWER_F0 =  2132020898;
    public static int RES_LOWER_F1 =  2132021174;
    public static int RES_LOWER_F2 =  2132021592;
    public static int RES_LOWER_F3 =  2132021927;
    public static int RES_LOWER_F4 = 2132022503;

    public static int RES_LOWER_G =  2132020531;
    public static int RES_LOWER_G0 =  2132020901;
    public static int RES_LOWER_G1 =  2132021175;
    public static int RES_LOWER_G2 =  2132021616;
    public static int RES_LOWER_G3 =  2132021983;
    public static int RES_LOWER_G4 = 2132022504;

    public static int RES_LOWER_H =  2132020537;
    public static int RES_LOWER_H0 =  2132020902;
    public static int RES_LOWER_H1 =  2132021181;
    public static int RES_LOWER_H2 =  2132021637;
    public static int RES_LOWER_H3 =  2132021990;
    public static int RES_LOWER_H4 = 2132022506;

    public static int RES_LOWER_I =  2132020541;
    public static int RES_LOWER_I0 =  2132020904;
    public static int RES_LOWER_I1 =  2132021195;
    public static int RES_LOWER_I2 =  2132021639;
    public static int RES_LOWER_I3 =  2132021997;
    public static int RES_LOWER_I4 = 2132022507;

    public static int RES_LOWER_J =  2132020550;
    public static int RES_LOWER_J0 =  2132020905;
    public static int RES_LOWER_J1 =  2132021230;
    public static int RES_LOWER_J2 =  2132021650;
    public static int RES_LOWER_J3 =  2132021999;
    public static int RES_LOWER_J4 = 2132022515;

    public static int RES_LOWER_K =  2132020558;
    public static int RES_LOWER_K0 =  2132020915;
    public static int RES_LOWER_K1 =  2132021261;
    public static int RES_LOWER_K2 =  2132021652;
    public static int RES_LOWER_K3 =  2132022001;
    public static int RES_LOWER_K4 = 2132022560;

    public static int RES_LOWER_L =  2132020574;
    public static int RES_LOWER_L0 =  2132020917;
    public static int RES_LOWER_L1 =  2132021264;
    public static int RES_LOWER_L2 =  2132021656;
    public static int RES_LOWER_L3 =  2132022003;
    public static int RES_LOWER_L4 = 2132022566;

    public static int RES_LOWER_M =  2132020578;
    public static int RES_LOWER_M0 =  2132020921;
    public static int RES_LOWER_M1 =  2132021265;
    public static int RES_LOWER_M2 =  2132021664;
    public static int RES_LOWER_M3 =  2132022023;
    public static int RES_LOWER_M4 = 2132022567;

    public static int RES_LOWER_N =  2132020579;
    public static int RES_LOWER_N0 =  2132020924;
    public static int RES_LOWER_N1 =  2132021282;
    public static int RES_LOWER_N2 =  2132021676;
    public static int RES_LOWER_N3 =  2132022024;
    public static int RES_LOWER_N4 = 2132022574;

    public static int RES_LOWER_O =  2132020580;
    public static int RES_LOWER_O0 =  2132020928;
    public static int RES_LOWER_O1 =  2132021285;
    public static int RES_LOWER_O2 =  2132021681;
    public static int RES_LOWER_O3 =  2132022029;
    public static int RES_LOWER_O4 = 2132022575;

    public static int RES_LOWER_P =  2132020593;
    public static int RES_LOWER_P0 =  2132020929;
    public static int RES_LOWER_P1 =  2132021286;
    public static int RES_LOWER_P2 =  2132021685;
    public static int RES_LOWER_P3 =  2132022048;
    public static int RES_LOWER_P4 = 2132022576;

    public static int RES_LOWER_Q =  2132020600;
    public static int RES_LOWER_Q0 =  2132020930;
    public static int RES_LOWER_Q1 =  2132021287;
    public static int RES_LOWER_Q2 =  2132021686;
    public static int RES_LOWER_Q3 =  2132022080;
    public static int RES_LOWER_Q4 = 2132022577;

    public static int RES_LOWER_R =  2132020605;
    public static int RES_LOWER_R0 =  2132020935;
    public static int RES_LOWER_R1 =  2132021310;
    public static int RES_LOWER_R2 =  2132021696;
    public static int RES_LOWER_R3 =  2132022082;
    public static int RES_LOWER_S =  2132020607;
    public static int RES_LOWER_S0 =  2132020941;
    public static int RES_LOWER_S1 =  2132021311;
    public static int RES_LOWER_S2 =  2132021699;
    public static int RES_LOWER_S3 =  2132022085;

    public static int RES_LOWER_T =  2132020612;
    public static int RES_LOWER_T0 =  2132020946;
    public static int RES_LOWER_T1 =  2132021312;
    public static int RES_LOWER_T2 =  2132021700;
    public static int RES_LOWER_T3 =  2132022086;

    public static int RES_LOWER_U =  2132020621;
    public static int RES_LOWER_U0 =  2132020947;
    public static int RES_LOWER_U1 =  2132021316;
    public static int RES_LOWER_U2 =  2132021711;
    public static int RES_LOWER_U3 =  2132022087;

    public static int RES_LOWER_V =  2132020622;
    public static int RES_LOWER_V0 =  2132020957;
    public static int RES_LOWER_V1 =  2132021334;
    public static int RES_LOWER_V2 =  2132021714;
    public static int RES_LOWER_V3 =  2132022093;

    public static int RES_LOWER_W =  2132020623;
    public static int RES_LOWER_W0 =  2132020958;
    public static int RES_LOWER_W1 =  2132021335;
    public static int RES_LOWER_W2 =  2132021723;
    public static int RES_LOWER_W3 =  2132022097;

    public static int RES_LOWER_X =  2132020626;
    public static int RES_LOWER_X0 =  2132020959;
    public static int RES_LOWER_X1 =  2132021337;
    public static int RES_LOWER_X2 =  2132021724;
    public static int RES_LOWER_X3 =  2132022098;

    public static int RES_LOWER_Y =  2132020628;
    public static int RES_LOWER_Y0 =  2132020964;
    public static int RES_LOWER_Y1 =  2132021350;
    public static int RES_LOWER_Y2 =  2132021726;
    public static int RES_LOWER_Y3 =  2132022106;

    public static int RES_LOWER_Z =  2132020635;
    public static int RES_LOWER_Z0 =  2132020965;
    public static int RES_LOWER_Z1 =  2132021353;
    public static int RES_LOWER_Z2 =  2132021742;
    /**
     * RES_LOWER_Z3 at 2132022107 sits just below RES_UPPER_A3 at 2132022108. This is the same
     * hand-over between the lower and upper runs that every suffix shows.
     */
    public static int RES_LOWER_Z3 =  2132022107;

    public static int cancel = R.string.cancel;

    /**
     * Each citizenship type has its own label resource, so one type's wording changes without
     * touching the others. The cta sheet fields above hold the texts shown when a type cannot
     * continue.
     */
    public static int citizenshipTypeUsaCitizen = R.string.citizenship_type_usa_citizen;

    public static int citizenshipTypeVisaHolder = R.string.citizenship_type_visa_holder;

    public static int citizenshipTypeGreenCardHolder = R.string.citizenship_type_green_card_holder;

    public static int citizenshipTypeOther = R.string.citizenship_type_other;

    /**
     * Onboarding texts (welcome pages, push permission, agreements).
     */
    public static int welcomeFirstTitle = R.string.welcome_first_title;

    /**
     * Titles run from first to fifth, but subtitles start at the second page, so the first welcome
     * page has a title id and no subtitle id here.
     */
    public static int welcomeSecondTitle = R.string.welcome_second_title;

    public static int welcomeThirdTitle = R.string.welcome_third_title;

    public static int welcomeFourthTitle = R.string.welcome_fourth_title;

    public static int welcomeFifthTitle = R.string.welcome_fifth_title;

    public static int welcomeSecondSubtitle = R.string.welcome_second_subtitle;

    public static int welcomeThirdSubtitle = R.string.welcome_third_subtitle;

    public static int welcomeFourthSubtitle = R.string.welcome_fourth_subtitle;

    public static int welcomeFifthSubtitle = R.string.welcome_fifth_subtitle;

    public static int pushPermissionHeader = R.string.push_permission_header;

    public static int allowButtonText = R.string.allow_button_text;

    public static int skipButtonText = R.string.skip_button_text;

    public static int confettiOutroWelcome = R.string.confetti_outro_welcome;

    public static int dialogTitle = R.string.dialog_title;

    /**
     * ShowNotifications starts with a capital letter, unlike its neighbours. It is still an int id
     * of the show_notifications string, and readers must use this exact spelling.
     */
    public static int ShowNotifications = R.string.show_notifications;

    public static int actionButtonText = R.string.action_button_text;

    /**
     * agree, primaryButtonText and termsCheckboxSuffix are separate resources. primaryButtonText
     * reads primary_button_text, which is not the primary_button id held by primaryButtonLabel and
     * primaryButton.
     */
    public static int agree = R.string.agree;

    public static int primaryButtonText = R.string.primary_button_text;

    public static int termsCheckboxSuffix = R.string.terms_checkbox_suffix;

    /**
     * validationError is a resource of its own, distinct from the ones held by
     * default_error_message and genericErrorMessage, so the three error texts can all differ.
     */
    public static int validationError = R.string.validation_error;

    /*
     * The other ids its readers name, each the string resource of the same name.
     */
    public static int alertTitle = R.string.alert_title;

    public static int billingSummaryTitle = R.string.billing_summary_title;

    public static int bodyText = R.string.body_text;

    public static int callUs = R.string.call_us;

    /**
     * confirm and confirmButtonLabel point to two different resources, so a confirm button's text
     * depends on which of the two fields its reader picks.
     */
    public static int confirm = R.string.confirm;

    public static int confirmButtonLabel = R.string.confirm_button_label;

    public static int disclosure = R.string.disclosure;

    public static int done = R.string.done;

    /**
     * emailUs and email_us both hold R.string.email_us, so either spelling gives the same text
     * while neither is reassigned. email_support further down reads a different resource.
     */
    public static int emailUs = R.string.email_us;

    public static int email_us = R.string.email_us;

    /**
     * genericErrorMessage reads generic_error_message, which is a different resource from the one
     * default_error_message holds at the top of the class.
     */
    public static int genericErrorMessage = R.string.generic_error_message;

    /**
     * pe_ratio is separate from invest_card_pe_ratio_info_body, the resource peRatioInfoBody holds
     * further down for the ratio's explanation.
     */
    public static int peRatio = R.string.pe_ratio;

    public static int platformTiersDisclaimer = R.string.platform_tiers_disclaimer;

    /**
     * This is the second field on primary_button after primaryButtonLabel. Both are affected
     * whenever that resource's text changes.
     */
    public static int primaryButton = R.string.primary_button;

    /**
     * rothIraDefinition and traditionalIraDefinition come from this package's R. rothDialogMessage
     * and traditionalDialogMessage near the end read add_on_*_ira_description from
     * com.velvomex.app.R instead, so the two pairs are edited in different resource sets.
     */
    public static int rothIraDefinition = R.string.roth_ira_definition;

    public static int seeMyBreakdown = R.string.see_my_breakdown;

    /**
     * The SSN disclaimer is split into three ids, first to third, each a separate resource.
     * Nothing in this class joins them or fixes their order.
     */
    public static int ssnDisclaimerFirst = R.string.ssn_disclaimer_first;

    public static int ssnDisclaimerSecond = R.string.ssn_disclaimer_second;

    public static int ssnDisclaimerThird = R.string.ssn_disclaimer_third;

    /**
     * stateLabel reads a resource named in camel case, unlike the snake-case names around it. It
     * is also separate from the address step's address_state_label.
     */
    public static int stateLabel = R.string.stateLabel;

    public static int takePhoto = R.string.take_photo;

    public static int traditionalIraDefinition = R.string.traditional_ira_definition;

    /**
     * The verify screens come in title and body pairs for date of birth, home address, name and
     * SSN. Only name also has a secondary body.
     */
    public static int verifyDobBody = R.string.verify_dob_body;

    public static int verifyDobTitle = R.string.verify_dob_title;

    public static int verifyHomeAddressBody = R.string.verify_home_address_body;

    public static int verifyHomeAddressTitle = R.string.verify_home_address_title;

    public static int verifyNameBody = R.string.verify_name_body;

    public static int verifyNameSecondaryBody = R.string.verify_name_secondary_body;

    public static int verifyNameTitle = R.string.verify_name_title;

    public static int verifySsnBody = R.string.verify_ssn_body;

    public static int verifySsnTitle = R.string.verify_ssn_title;

    /**
     * The combined address step: title, and each field's label, hint and caption.
     */
    public static int address_title = R.string.address_title;

    /**
     * Every address field has a label, but only street has a caption and state has no hint. Unit,
     * city and zip each have a label and a hint.
     */
    public static int address_street_label = R.string.address_street_label;

    public static int address_street_hint = R.string.address_street_hint;

    public static int address_street_caption = R.string.address_street_caption;

    public static int address_unit_label = R.string.address_unit_label;

    public static int address_unit_hint = R.string.address_unit_hint;

    public static int address_city_label = R.string.address_city_label;

    public static int address_city_hint = R.string.address_city_hint;

    /**
     * address_state_label is not the stateLabel resource held earlier, so the two state labels can
     * read differently.
     */
    public static int address_state_label = R.string.address_state_label;

    public static int address_zip_label = R.string.address_zip_label;

    public static int address_zip_hint = R.string.address_zip_hint;

    /**
     * The personal info step: date of birth caption, disclosure and subtitle.
     */
    public static int dobFieldCaption = R.string.dob_field_caption;

    public static int personalInfoDisclosure = R.string.personal_info_disclosure;

    public static int personalInfoSubtitle = R.string.personal_info_subtitle;

    /**
     * Phone verification: the code step's title and message (formatted with the phone number), the resend prompt and link, the verify button.
     */
    public static int verificationCodeTitle = R.string.verification_code_title;

    public static int verificationCodeMessage = R.string.verification_code_message;

    /**
     * The resend prompt and the resend link are separate ids, so each can be reworded without the
     * other.
     */
    public static int resendCodePrompt = R.string.resend_code_prompt;

    public static int resendCodeLink = R.string.resend_code_link;

    public static int verify = R.string.verify;

    /**
     * The dismiss button of pickers.
     */
    public static int dismiss = R.string.dismiss;

    /**
     * The plan step: plan titles, its button with a free trial, the pick-a-plan message.
     */
    public static int growthPlanTitle = R.string.growth_plan_title;

    /**
     * There is one title per plan, growth and premium, while freeTrialCta and pickPlanMessage each
     * have a single id rather than one per plan.
     */
    public static int premiumPlanTitle = R.string.premium_plan_title;

    public static int freeTrialCta = R.string.free_trial_cta;

    public static int pickPlanMessage = R.string.pick_plan_message;

    /**
     * The plan comparison rows: titles, texts and notes.
     */
    public static int firstRowTitle = R.string.first_row_title;

    /**
     * Only rows one, two, four and ten have a note, and only rows two and ten have primary and
     * secondary texts. The other rows have a title alone.
     */
    public static int firstRowNote = R.string.first_row_note;

    public static int secondRowTitle = R.string.second_row_title;

    public static int secondRowPrimaryText = R.string.second_row_primary_text;

    public static int secondRowSecondaryText = R.string.second_row_secondary_text;

    public static int secondRowNote = R.string.second_row_note;

    public static int thirdRowTitle = R.string.third_row_title;

    public static int fourthRowTitle = R.string.fourth_row_title;

    public static int fourthRowNote = R.string.fourth_row_note;

    public static int fifthRowTitle = R.string.fifth_row_title;

    public static int sixthRowTitle = R.string.sixth_row_title;

    public static int seventhRowTitle = R.string.seventh_row_title;

    public static int eighthRowTitle = R.string.eighth_row_title;

    public static int ninthRowTitle = R.string.ninth_row_title;

    public static int tenthRowTitle = R.string.tenth_row_title;

    public static int tenthRowPrimaryText = R.string.tenth_row_primary_text;

    public static int tenthRowSecondaryText = R.string.tenth_row_secondary_text;

    public static int tenthRowNote = R.string.tenth_row_note;

    /**
     * The billing summary: body and footer texts, free trial text, and the price per month or year (formatted with the price, and with the original price first where struck through).
     */
    public static int bodyMediumText = R.string.body_medium_text;

    public static int compactFooterText = R.string.compact_footer_text;

    public static int sevenDayFreeTrialText = R.string.seven_day_free_trial_text;

    public static int monthPrice = R.string.month_price;

    public static int yearPrice = R.string.year_price;

    public static int monthStrikethroughPrice = R.string.month_strikethrough_price;

    public static int yearStrikethroughPrice = R.string.year_strikethrough_price;
    /*
     * The texts of the banjo.common formatters (read there by these names), each the placeholder string resource of the same name.
     */
    public static int countTimesText = R.string.count_times_text;
    public static int currencyAmount = R.string.currency_amount;
    public static int currencyLongAccountText = R.string.currency_long_account_text;
    public static int currencyVanityPairText = R.string.currency_vanity_pair_text;
    public static int depositAccountAgreementText = R.string.deposit_account_agreement_text;
    public static int depositAccountAndPrivacyLinksText = R.string.deposit_account_and_privacy_links_text;
    public static int depositAccountFeesText = R.string.deposit_account_fees_text;
    public static int dollarRangeText = R.string.dollar_range_text;
    public static int eSignAgreementLinkText = R.string.e_sign_agreement_link_text;
    public static int expirationTimeEtaText = R.string.expiration_time_eta_text;
    /**
     * feeWaiver7DaysText reads fee_waiver7_days_text, with no underscore before the 7, and
     * feeWaiverT3Text reads fee_waiver_t3_text. A search for either resource must use these exact
     * spellings.
     */
    public static int feeWaiver7DaysText = R.string.fee_waiver7_days_text;
    public static int feeWaiverT3Text = R.string.fee_waiver_t3_text;
    public static int financialAccountAmountText = R.string.financial_account_amount_text;
    public static int investmentAdvisoryText = R.string.investment_advisory_text;
    public static int nameOrDefaultText = R.string.name_or_default_text;
    public static int nullableIntegerDashSecondaryText = R.string.nullable_integer_dash_secondary_text;
    public static int nullableIntegerDashText = R.string.nullable_integer_dash_text;
    public static int privacyPolicyText = R.string.privacy_policy_text;
    public static int riskToleranceText = R.string.risk_tolerance_text;
    public static int stockBackCardTermsAltText = R.string.stock_back_card_terms_alt_text;
    public static int stockBackCardTermsSecondaryText = R.string.stock_back_card_terms_secondary_text;
    public static int stockBackCardTermsText = R.string.stock_back_card_terms_text;
    public static int termsAndConditionsText = R.string.terms_and_conditions_text;
    public static int transactionFrequencyAccountText = R.string.transaction_frequency_account_text;

    /**
     * The other title of the retirement selection screen.
     */
    public static int alternateTitle = R.string.alternate_title;

    /**
     * The identity verification screens: the proof-of-request disclaimers, help and submit labels,
     * the contact-support button, the recap title and body, and the photo review title and retake.
     */
    public static int firstDisclaimer = R.string.first_disclaimer;

    /**
     * firstDisclaimer and secondDisclaimer are separate from the ssnDisclaimer ids and from
     * disclosure, so editing one set leaves the others unchanged.
     */
    public static int secondDisclaimer = R.string.second_disclaimer;

    public static int getHelp = R.string.get_help;

    /**
     * contactSupport is a resource of its own, not the one held by callUs, emailUs or
     * email_support.
     */
    public static int contactSupport = R.string.contact_support;

    public static int submit = R.string.submit;

    public static int recapTitle = R.string.recap_title;

    public static int recapBody = R.string.recap_body;

    public static int photoReviewTitle = R.string.photo_review_title;

    public static int retake = R.string.retake;

    /**
     * The verify-your-details screens: the field labels of the identity form, the screen's title,
     * body and primary button, and the two texts of its sheet, under the names they are read by.
     */
    public static int firstNameLabel = R.string.first_name_label;

    public static int lastNameLabel = R.string.last_name_label;

    public static int dateOfBirthLabel = R.string.date_of_birth_label;

    public static int ssnLabel = R.string.ssn_label;

    public static int streetAddressLabel = R.string.street_address_label;

    /**
     * cityLabel, postalCodeLabel and addressLine2Label are separate from the address step's
     * address_city_label, address_zip_label and address_unit_label. The identity form and the
     * address step can therefore word the same field differently.
     */
    public static int cityLabel = R.string.city_label;

    public static int postalCodeLabel = R.string.postal_code_label;

    public static int addressLine2Label = R.string.address_line2_label;

    public static int verifyYourDetailsTitle = R.string.verify_your_details_title;

    public static int verifyYourDetailsBody = R.string.verify_your_details_body;

    /**
     * primaryCtaLabel is yet another primary button id. It is distinct from primary_button, from
     * primary_button_text and from the ecash_primary_cta held by primaryCtaText.
     */
    public static int primaryCtaLabel = R.string.primary_cta_label;

    /**
     * ReplaceTileModel and ClearHomeState are capitalised like type names, but both are plain int
     * ids of the replace_tile_model and clear_home_state strings.
     */
    public static int ReplaceTileModel = R.string.replace_tile_model;

    public static int ClearHomeState = R.string.clear_home_state;

    // money: the ids its callers read
    public static int disclosureFirstParagraph = R.string.disclosure_first_paragraph;
    public static int disclosureSecondParagraph = R.string.disclosure_second_paragraph;
    public static int external_bank_account = R.string.external_bank_account;
    public static int transfersExplanation = R.string.transfers_explanation;

    // named ids the checking screens read
    public static int payrollLabel = R.string.direct_deposit_payroll_label;
    /**
     * Several fields here drop their resource's prefix. payrollLabel and payrollSummaryDetail read
     * direct_deposit_* resources, and valuePropFooter and the alert fields read card_replacement_*
     * resources, so search by the resource name to find their texts.
     */
    public static int payrollSummaryDetail = R.string.direct_deposit_payroll_summary_detail;
    public static int disclosureIntro = R.string.disclosure_intro;
    public static int stockBackTermsLead = R.string.stock_back_terms_lead;
    public static int depositFeesLead = R.string.deposit_fees_lead;
    public static int disclosureBody = R.string.disclosure_body;
    public static int disclosureClosing = R.string.disclosure_closing;
    public static int card_replacement_disclosure = R.string.card_replacement_disclosure;
    public static int valuePropFooter = R.string.card_replacement_value_prop_footer;
    /**
     * alertHeader is not alertTitle from the general group; the card replacement alert has its own
     * header, body and button ids.
     */
    public static int alertHeader = R.string.card_replacement_alert_header;
    public static int alertBody = R.string.card_replacement_alert_body;
    public static int alertButton = R.string.card_replacement_alert_button;
    /**
     * The upper-case disclaimer fields are ordinary non-final ints like the rest. PLAIN_DISCLAIMER
     * and PLAIN_DISCLAIMER_STYLED read two different resources, so the styled text is edited
     * separately.
     */
    public static int INVESTMENT_DISCLAIMER = R.string.investment_disclaimer;
    public static int INVESTMENT_DISCLAIMER_DETAILS = R.string.investment_disclaimer_details;
    public static int SHARED_DISCLAIMER = R.string.shared_disclaimer;
    public static int PLAIN_DISCLAIMER = R.string.plain_disclaimer;
    public static int PLAIN_DISCLAIMER_STYLED = R.string.plain_disclaimer_styled;
    public static int SECONDARY_DISCLAIMER = R.string.secondary_disclaimer;
    /**
     * pinManagementTitle reads pin_management_footer, so the field name and the resource name
     * differ. Look for the footer resource when changing this text.
     */
    public static int pinManagementTitle = R.string.pin_management_footer;
    public static int CARD_ACTIVATION_TEXT = R.string.card_activation_text;
    public static int taxBanner = R.string.tax_banner;

    public static int seeMore = R.string.see_more;

    // money: the manual bank-entry form's field errors (placeholder strings)
    public static int accountNumberEmptyError = R.string.bank_link_account_number_empty;

    /**
     * Each field of the form has its own errors: the account number has an empty and a too-short
     * error, the repeated number an empty and a mismatch error, the routing number an empty and a
     * length error, and the account type a required error.
     */
    public static int accountNumberTooShortError = R.string.bank_link_account_number_too_short;

    public static int accountTypeRequiredError = R.string.bank_link_account_type_required;

    public static int repeatAccountNumberEmptyError = R.string.bank_link_repeat_account_number_empty;

    public static int accountNumbersMismatchError = R.string.bank_link_account_numbers_mismatch;

    public static int routingNumberEmptyError = R.string.bank_link_routing_number_empty;

    public static int routingNumberInvalidLengthError = R.string.bank_link_routing_number_length;
    // money: the bank-link notification dialog
    public static int dialogDefaultMessage = R.string.bank_link_dialog_default_message;
    /**
     * The dialog has ids for a default message and a primary button only; no secondary button text
     * is held in this group.
     */
    public static int dialogPrimaryCta = R.string.bank_link_dialog_primary_cta;

    // the P/E ratio's explanation on an investment's key stats
    public static int peRatioInfoBody = R.string.invest_card_pe_ratio_info_body;

    // the common disclaimer under an investment page's disclosures
    public static int disclaimerParagraph = R.string.invest_card_disclaimer_paragraph;
    // the paragraph after the deposit account agreement link of the ATM finder's value props
    public static int trailingParagraph = R.string.atm_locator_trailing_paragraph;
    // the transactions screens' label
    public static int common_transactions = R.string.common_transactions;
    public static int stashWorksLabel = R.string.stash_works_label;
    public static int moneyCoach = R.string.money_coach;

    /**
     * The state-zero screen's texts: its title, the invest path cards, learn more, and the primer's.
     */
    public static int titleWithName = R.string.state_zero_title_with_name;

    public static int brokerageTitle = R.string.state_zero_brokerage_title;

    public static int roboTitle = R.string.state_zero_robo_title;

    public static int cardTitle = R.string.state_zero_card_title;

    public static int cardDescription = R.string.state_zero_card_description;

    public static int secondCardTitle = R.string.state_zero_second_card_title;

    public static int secondCardDescription = R.string.state_zero_second_card_description;

    public static int learnMoreTitle = R.string.state_zero_learn_more_title;

    /**
     * learnMoreTitle and learnMoreDescription each have a cannot_pay variant. The fields carry no
     * condition, so the reader chooses which id of each pair to use.
     */
    public static int learnMoreTitleCannotPay = R.string.state_zero_learn_more_title_cannot_pay;

    public static int learnMoreDescription = R.string.state_zero_learn_more_description;

    public static int learnMoreDescriptionCannotPay = R.string.state_zero_learn_more_description_cannot_pay;

    public static int subtitle = R.string.state_zero_subtitle;

    public static int disabledBodyText = R.string.state_zero_disabled_body_text;

    public static int optionsSubtitle = R.string.state_zero_options_subtitle;

    public static int congratulations = R.string.state_zero_congratulations;

    /**
     * good_work_learn_more, bring_it_on and before_you_move_on read resources without the
     * state_zero_ prefix used by the fields above them.
     */
    public static int good_work_learn_more = R.string.good_work_learn_more;

    public static int bring_it_on = R.string.bring_it_on;

    public static int before_you_move_on = R.string.before_you_move_on;
    // the cash deposit at a store (ECash): its retailers and its barcode
    public static int primaryCtaText = R.string.ecash_primary_cta;
    public static int barcodeScreenSubtitle = R.string.ecash_barcode_screen_subtitle;
    public static int summaryAmountFormat = R.string.ecash_summary_amount_format;
    public static int retailerListHeader = R.string.ecash_retailer_list_header;
    public static int retailerListContent = R.string.ecash_retailer_list_content;
    public static int eCashRetailersTitle = R.string.ecash_retailers_title;
    public static int ecashBarcodeTitle = R.string.ecash_barcode_title;

    // the buy flow's first-investment texts and its confirmation button
    public static int stateZeroTransactionStatus = R.string.buy_state_zero_transaction_status;

    /**
     * state_zero_buy_success_message is spelled in snake case while stateZeroTransactionStatus
     * uses camel case, though both read buy_state_zero_* resources.
     */
    public static int state_zero_buy_success_message = R.string.buy_state_zero_success_message;

    public static int commonCta = R.string.buy_common_cta;
    // the portfolio header's button when the account holds nothing yet
    public static int find_an_investment = R.string.find_an_investment;

    // the recurring transfer screens
    public static int introBody = com.velvomex.app.R.string.rt_disclosure_intro_body;
    /**
     * From introBody on, many fields read com.velvomex.app.R with its name written out in full
     * instead of this package's R. If a resource moves between the two sets, the qualifier here
     * has to change with it or the reference will not compile. successDescription and successTitle
     * read rt_terms_* resources despite their names.
     */
    public static int successBody = com.velvomex.app.R.string.rt_disclosure_success_body;
    public static int successDescription = com.velvomex.app.R.string.rt_terms_description;
    public static int successTitle = com.velvomex.app.R.string.rt_terms_title;

    /** The numbered steps of a multi-step screen, and its generic title. */
    public static int stepOne = R.string.common_step_one;
    /**
     * The step ids run from stepOne to stepFour, so a screen with a fifth step has no step id in
     * this class.
     */
    public static int stepTwo = R.string.common_step_two;
    public static int stepThree = R.string.common_step_three;
    public static int stepFour = R.string.common_step_four;
    public static int stepScreenTitle = R.string.common_step_screen_title;

    // the check deposit screens
    public static int PRIMARY_LABEL = com.velvomex.app.R.string.mrdc_error_title;
    /**
     * PRIMARY_LABEL and SECONDARY_BODY read mrdc_* resources from com.velvomex.app.R. cardCta and
     * emptyActivityMessage below read portfolio_* strings from this package's R.
     */
    public static int SECONDARY_BODY = com.velvomex.app.R.string.mrdc_setup_footnote;
    public static int cardCta = R.string.portfolio_card_cta;
    public static int emptyActivityMessage = R.string.portfolio_empty_activity;
    // the move money screen
    public static int mrdcSubtitle = com.velvomex.app.R.string.move_money_check_subtitle;
    /**
     * disclaimer_text is in snake case and mrdcSubtitle in camel case, but both read move_money_*
     * strings from com.velvomex.app.R.
     */
    public static int disclaimer_text = com.velvomex.app.R.string.move_money_disclaimer;
    // registration's agreement buttons and correction screens
    public static int buttonDisclosure = com.velvomex.app.R.string.registration_button_disclosure;
    public static int subtitleError = com.velvomex.app.R.string.registration_subtitle_error;
    // the spending insights' disclosure
    public static int insights_toolbar_title = com.velvomex.app.R.string.spending_insights_disclosure;
    // the add-on receipt's partner bank disclosure
    public static int retired_disclosure_partner = com.velvomex.app.R.string.add_on_disclosure_partner;
    // content: a learn post's link that nothing can open
    public static int cannotOpenLinkMessage = com.velvomex.app.R.string.cannot_open_link_message;
    // the interest chart's frequency labels (AutoStashDisplayHelper)
    public static int frequencyOneTime = com.velvomex.app.R.string.one_time_frequency;
    /**
     * There are frequency labels for one-time, weekly, biweekly and monthly only; no other
     * frequency has a label id here.
     */
    public static int frequencyWeekly = com.velvomex.app.R.string.weekly_frequency;
    public static int frequencyBiWeekly = com.velvomex.app.R.string.biweekly_frequency;
    public static int frequencyMonthly = com.velvomex.app.R.string.monthly_frequency;
    // the retirement add-on's agreements and disclosures (RetireAddOnScreenFactory)
    public static int RETIRE_TITLE = com.velvomex.app.R.string.add_on_retire_title;
    public static int RETIRE_CHALLENGER = com.velvomex.app.R.string.add_on_retire_challenger;
    public static int AGREEMENTS_TITLE = com.velvomex.app.R.string.add_on_agreements_title;
    public static int RETIRE_ALL_TITLE = com.velvomex.app.R.string.add_on_retire_all_title;
    public static int RETIRE_ALL_RISK = com.velvomex.app.R.string.add_on_retire_all_risk;
    public static int RETIRE_ALL_DISCLOSURE = com.velvomex.app.R.string.add_on_retire_all_disclosure;
    // the retirement add-on's account type choice (RetireAccountSelectionPresenter)
    public static int secondaryButton = com.velvomex.app.R.string.add_on_not_now;
    /**
     * secondaryButton above reads add_on_not_now, so its text is whatever that resource holds. The
     * two dialog messages read the IRA descriptions from the same com.velvomex.app.R set.
     */
    public static int rothDialogMessage = com.velvomex.app.R.string.add_on_roth_ira_description;
    public static int traditionalDialogMessage = com.velvomex.app.R.string.add_on_traditional_ira_description;

    // checkout: the smart portfolio's risk level line
    public static int riskLevelLabel = com.velvomex.app.R.string.common_strings_risk_level_label;

    // checkout: the smart portfolio success screen's title for a repeating schedule
    public static int recurringScheduleTitle = com.velvomex.app.R.string.common_strings_recurring_schedule_title;

    // checkout: the smart portfolio primer's title and its greeting by first name
    public static int smartPortfolioTitle = com.velvomex.app.R.string.common_strings_smart_portfolio_title;
    public static int stasherNameText = com.velvomex.app.R.string.common_strings_stasher_name_text;

    // checkout: the smart portfolio schedule screen's title, description and learn-more link
    public static int setScheduleTitle = com.velvomex.app.R.string.common_strings_set_schedule_title;
    public static int setScheduleDescription = com.velvomex.app.R.string.common_strings_set_schedule_description;
    /**
     * learnMore reads a common_strings_ resource. It is not the state_zero_learn_more_title held
     * by learnMoreTitle, so the two learn-more texts are edited separately.
     */
    public static int learnMore = com.velvomex.app.R.string.common_strings_learn_more;

    // checkout: the investment selection's two bottom sheets
    public static int infoSheetHeader = com.velvomex.app.R.string.common_strings_info_sheet_header;
    public static int infoSheetBody = com.velvomex.app.R.string.common_strings_info_sheet_body;
    public static int secondarySheetHeader = com.velvomex.app.R.string.common_strings_secondary_sheet_header;
    public static int secondarySheetBody = com.velvomex.app.R.string.common_strings_secondary_sheet_body;
    // money movement v1: the note paragraphs its string provider reads
    public static int noteFirstParagraph = R.string.common_strings_note_first_paragraph;
    /**
     * noteFirstParagraph and noteSecondParagraph use this package's unqualified R. Their resources
     * still carry the common_strings_ prefix shared by the com.velvomex.app.R fields around them.
     */
    public static int noteSecondParagraph = R.string.common_strings_note_second_paragraph;

    // autostash: the auto-saving home's disclaimers
    public static int disclaimerSecondParagraph = com.velvomex.app.R.string.common_strings_disclaimer_second_paragraph;
    /**
     * disclaimerSecondParagraph has no first-paragraph field of its own. disclosureFirstParagraph
     * and noteFirstParagraph belong to other groups and read other resources.
     */
    public static int additionalDisclaimer = com.velvomex.app.R.string.common_strings_additional_disclaimer;

    // checkout: the investment selection's tooltip sections and header
    public static int firstSectionTitle = com.velvomex.app.R.string.common_strings_first_section_title;
    /**
     * The first tooltip section has a title, a subtitle and a link, while the second has only a
     * title and a link.
     */
    public static int firstSectionSubtitle = com.velvomex.app.R.string.common_strings_first_section_subtitle;
    public static int firstSectionLink = com.velvomex.app.R.string.common_strings_first_section_link;
    public static int secondSectionTitle = com.velvomex.app.R.string.common_strings_second_section_title;
    public static int secondSectionLink = com.velvomex.app.R.string.common_strings_second_section_link;
    public static int selectionHeaderTitle = com.velvomex.app.R.string.common_strings_selection_header_title;
    public static int selectionHeaderDescription = com.velvomex.app.R.string.common_strings_selection_header_description;
    // checkout: the smart portfolio primer's two buttons
    public static int SMART_PORTFOLIO_PRIMER_BUTTON_PRIMARY = com.velvomex.app.R.string.common_strings_smart_portfolio_primer_button_primary;
    public static int SMART_PORTFOLIO_PRIMER_BUTTON_SECONDARY = com.velvomex.app.R.string.common_strings_smart_portfolio_primer_button_secondary;
    // checkout: the smart portfolio confirmation's title
    public static int confirmationTitle = com.velvomex.app.R.string.common_strings_confirmation_title;
    // checkout: the smart portfolio confirmation's back button
    public static int navigationButtonText = com.velvomex.app.R.string.common_strings_navigation_button_text;
    // the recurring investment's confirmation disclaimer (setschedule's SetScheduleCellFactory)
    public static int defaultDisclaimer = com.velvomex.app.R.string.common_strings_default_disclaimer;
    // the plan change sheet's and the contact alert's texts (TierManagementPresenter)
    public static int email_support = com.velvomex.app.R.string.common_strings_email_support;
    /**
     * email_support and the change_plan fields keep snake-case names. Each reads the
     * common_strings_ resource whose suffix matches the field name.
     */
    public static int change_plan_discount_title = com.velvomex.app.R.string.common_strings_change_plan_discount_title;
    public static int change_plan_discount_body = com.velvomex.app.R.string.common_strings_change_plan_discount_body;
    /**
     * change_plan_title and change_plan_body form one pair, and change_plan_discount_title and
     * change_plan_discount_body form the other. Nothing in this class picks between the two pairs.
     */
    public static int change_plan_title = com.velvomex.app.R.string.common_strings_change_plan_title;
    public static int change_plan_body = com.velvomex.app.R.string.common_strings_change_plan_body;
    // the card form's names its files read, each on a placeholder of its own (the name in words)
    public static int addCardHeaderTitle = com.velvomex.app.R.string.common_strings_add_card_header_title;
    public static int addCardTitle = com.velvomex.app.R.string.common_strings_add_card_title;
    /**
     * add_card_title and addCardTitle are two fields on two resources:
     * common_strings_add_card_title_lower and common_strings_add_card_title. Picking the wrong
     * spelling gives the other text with no compile error.
     */
    public static int add_card_title = com.velvomex.app.R.string.common_strings_add_card_title_lower;
    public static int ctaButtonText = com.velvomex.app.R.string.common_strings_cta_button_text;
    public static int editCardDisclosure = com.velvomex.app.R.string.common_strings_edit_card_disclosure;
    public static int editCardFooter = com.velvomex.app.R.string.common_strings_edit_card_footer;
    public static int editCardHeader = com.velvomex.app.R.string.common_strings_edit_card_header;
    public static int editCardTitle = com.velvomex.app.R.string.common_strings_edit_card_title;
    public static int plastic_card_confirm_info = com.velvomex.app.R.string.common_strings_plastic_card_confirm_info;
    public static int plastic_footer_disclosure = com.velvomex.app.R.string.common_strings_plastic_footer_disclosure;
    public static int shortedSubtitle = com.velvomex.app.R.string.common_strings_shorted_subtitle;
    public static int shortedTitle = com.velvomex.app.R.string.common_strings_shorted_title;
    public static int transferHeaderTitle = com.velvomex.app.R.string.common_strings_transfer_header_title;
    public static int transferSubtitle = com.velvomex.app.R.string.common_strings_transfer_subtitle;
    public static int transferTitle = com.velvomex.app.R.string.common_strings_transfer_title;
    // the card ready screen's texts, by the names it reads
    public static int wallet_card_ready_description = com.velvomex.app.R.string.common_strings_wallet_card_ready_description;
    /**
     * continue_cta is a separate id from NEXT and from the primary button ids. The wallet buttons
     * have one id per wallet, one for Google and one for Samsung.
     */
    public static int continue_cta = com.velvomex.app.R.string.common_strings_continue_cta;
    public static int add_card_to_google_wallet = com.velvomex.app.R.string.common_strings_add_card_to_google_wallet;
    public static int add_card_to_samsung_wallet = com.velvomex.app.R.string.common_strings_add_card_to_samsung_wallet;
    // the bank-link entry sheet (BankLinkEntrySheetFactory): the names it reads, each a placeholder of its own
    public static int W1 = com.velvomex.app.R.string.common_strings_upper_w1;
    public static int c = com.velvomex.app.R.string.common_strings_lower_c;
    public static int I2 = com.velvomex.app.R.string.common_strings_upper_i2;
    public static int w1 = com.velvomex.app.R.string.common_strings_lower_w1;
    public static int n = com.velvomex.app.R.string.common_strings_lower_n;
    public static int x1 = com.velvomex.app.R.string.common_strings_lower_x1;
    public static int H0 = com.velvomex.app.R.string.common_strings_upper_h0;
    /**
     * w has no digit, unlike w1 and W1, and reads common_strings_lower_w. G and H0 are likewise
     * separate from RES_UPPER_G and RES_UPPER_H0 in the literal block.
     */
    public static int w = com.velvomex.app.R.string.common_strings_lower_w;
    public static int G = com.velvomex.app.R.string.common_strings_upper_g;
}
