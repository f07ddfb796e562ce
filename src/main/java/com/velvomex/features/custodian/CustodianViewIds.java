/*
 * Holds int view ids for the custodial sign-up screens as public static, non-final fields. The
 * lettered fields read R.id from the R class in this same package, which no import replaces. The
 * named fields below read com.velvomex.app.R.id, so the two groups come from two different R
 * classes. Because every field is mutable, a reassignment changes what every later lookup by that
 * name finds.
 */
package com.velvomex.features.custodian;

public abstract class CustodianViewIds {

   /**
    * Unlike the lettered fields in the other id classes, these hold R references rather than
    * literals, so they follow the resources when the ids are regenerated.
    */
   public static int viewIdA = R.id.data_point_text;

   /**
    * The autoinvest_, public_, stript_ and networth_ prefixes are interleaved in no grouped order,
    * so look a field up by its R name rather than by its letter.
    */
   public static int viewIdB = R.id.autoinvest_section_item_config;

   public static int viewIdC = R.id.autoinvest_section_toolbar_config;

   public static int viewIdD = R.id.public_section_title;

   public static int viewIdE = R.id.public_option_button;

   public static int viewIdF = R.id.autoinvest_section_description;

   public static int viewIdG = R.id.button_stack;

   public static int viewIdH = R.id.networth_section_item_summary;

   public static int viewIdI = R.id.public_section_content;

   public static int viewIdJ = R.id.stript_section_divider;

   public static int viewIdK = R.id.stript_section_title;

   public static int viewIdL = R.id.stript_section_description;

   public static int viewIdM = R.id.toolbar_middle_text;

   public static int viewIdN = R.id.toolbar_right_text;

   public static int viewIdO = R.id.public_section_item_summary;

   public static int viewIdP = R.id.public_section_item_security;

   public static int viewIdQ = R.id.public_company_logo;

   public static int viewIdR = R.id.savings_section_divider;

   public static int viewIdS = R.id.public_section_item_config;

   public static int viewIdT = R.id.myportfolio_tab_layout;

   public static int viewIdU = R.id.myportfolio_viewpager;

   public static int viewIdV = R.id.public_section_toolbar_config;

   public static int viewIdW = R.id.public_section_item_divider;

   public static int viewIdX = R.id.autoinvest_section_item_divider;

   public static int viewIdY = R.id.terms_and_conditions_text_dot;

   public static int viewIdZ = R.id.autoinvest_section_title;

   /**
    * The Block series continues the lettering after viewIdZ and uses the same source, this
    * package's R.id.
    */
   public static int viewIdBlockA = R.id.networth_linked_accounts;

   public static int viewIdBlockB = R.id.stript_secondary_button;

   public static int viewIdBlockC = R.id.public_section_item_summary_value;

   public static int viewIdBlockD = R.id.waitlist_header_text_view;

   public static int viewIdBlockE = R.id.terms_and_conditions_button;

   public static int viewIdBlockF = R.id.terms_and_conditions_text_bottom;

   public static int viewIdBlockG = R.id.terms_and_conditions_content_wrapper;

   public static int viewIdBlockH = R.id.terms_and_conditions_text_top;

   /**
    * Toolbar left text sits here in the Block series, while the middle and right text are viewIdM
    * and viewIdN.
    */
   public static int viewIdBlockI = R.id.toolbar_left_text;

   public static int viewIdBlockJ = R.id.rh_account_number;

   public static int viewIdBlockK = R.id.stript_section_item_config;

   public static int viewIdBlockL = R.id.public_section_item_details;

   public static int viewIdBlockM = R.id.networth_section_title;

   public static int viewIdBlockN = R.id.rh_button_container;

   public static int viewIdBlockO = R.id.accounts_link_list_section;

   public static int viewIdBlockP = R.id.public_option_text_view;

   public static int viewIdBlockQ = R.id.wrapper_connect_brokerage;

   public static int viewIdBlockR = R.id.networth_add_accounts_button;

   public static int viewIdBlockS = R.id.networth_add_accounts_message;

   public static int viewIdBlockT = R.id.waitlist_header;

   public static int viewIdBlockU = R.id.view_account_button;

   public static int viewIdBlockV = R.id.waitlist_header_image_view;

   public static int viewIdBlockW = R.id.waitlist_helper_text_view;

   // automations: the views the custodial sign-up's screens look up
   public static int accountContent = com.velvomex.app.R.id.custodian_account_content;
   /**
    * Every named field from here on reads com.velvomex.app.R.id, the same class that the layout
    * and string id classes use.
    */
   public static int accountContentText = com.velvomex.app.R.id.custodian_account_content_text;
   /**
    * Same name as CustodianStringIds.accountTitle, but this one reads R.id, so the two values are
    * not interchangeable.
    */
   public static int accountTitle = com.velvomex.app.R.id.custodian_account_title;
   public static int addressList = com.velvomex.app.R.id.custodian_address_list;
   public static int amountKeypad = com.velvomex.app.R.id.custodian_amount_keypad;
   public static int amountNextButton = com.velvomex.app.R.id.custodian_amount_next_button;
   public static int amountText = com.velvomex.app.R.id.custodian_amount_text;
   public static int autoStashConfirmHeader = com.velvomex.app.R.id.custodian_auto_stash_confirm_header;
   public static int autoStashConfirmNextButton = com.velvomex.app.R.id.custodian_auto_stash_confirm_next_button;
   /**
    * The card fields come in pairs, cardAmount with cardAmountText and cardName with cardNameText,
    * and each pair is two separate entries; cardFundingSourceText has no bare partner.
    */
   public static int cardAmount = com.velvomex.app.R.id.custodian_card_amount;
   public static int cardAmountText = com.velvomex.app.R.id.custodian_card_amount_text;
   public static int cardFundingSourceText = com.velvomex.app.R.id.custodian_card_funding_source_text;
   public static int cardImage = com.velvomex.app.R.id.custodian_card_image;
   public static int cardName = com.velvomex.app.R.id.custodian_card_name;
   public static int cardNameText = com.velvomex.app.R.id.custodian_card_name_text;
   public static int celebrateCancelButton = com.velvomex.app.R.id.custodian_celebrate_cancel_button;
   public static int celebrateConfirmButton = com.velvomex.app.R.id.custodian_celebrate_confirm_button;
   /**
    * celebrateHeader also exists in CustodianStringIds as a string id, so use the class that
    * matches the lookup.
    */
   public static int celebrateHeader = com.velvomex.app.R.id.custodian_celebrate_header;
   public static int closeImage = com.velvomex.app.R.id.custodian_close_image;
   public static int continueButton = com.velvomex.app.R.id.custodian_continue_button;
   public static int ctaButton = com.velvomex.app.R.id.custodian_cta_button;
   public static int frequencyContent = com.velvomex.app.R.id.custodian_frequency_content;
   public static int frequencyTitle = com.velvomex.app.R.id.custodian_frequency_title;
   public static int headerText = com.velvomex.app.R.id.custodian_header_text;
   public static int headerTextView = com.velvomex.app.R.id.custodian_header_text_view;
   /**
    * nevermindButton, nextButton, submitButton and continueButton each read a different entry.
    */
   public static int nevermindButton = com.velvomex.app.R.id.custodian_nevermind_button;
   public static int nextButton = com.velvomex.app.R.id.custodian_next_button;
   public static int recyclerView = com.velvomex.app.R.id.custodian_recycler_view;
   public static int subHeaderText = com.velvomex.app.R.id.custodian_sub_header_text;
   public static int submitButton = com.velvomex.app.R.id.custodian_submit_button;
   public static int valuePropCancelButton = com.velvomex.app.R.id.custodian_value_prop_cancel_button;
   public static int valuePropConfirmButton = com.velvomex.app.R.id.custodian_value_prop_confirm_button;
   public static int valuePropDisclosures = com.velvomex.app.R.id.custodian_value_prop_disclosures;
   /**
    * valuePropHeader shares its name with TravelNoticeStringIds.valuePropHeader, which is a string
    * id, not a view id.
    */
   public static int valuePropHeader = com.velvomex.app.R.id.custodian_value_prop_header;
   public static int valuePropMessage = com.velvomex.app.R.id.custodian_value_prop_message;
   public static int accountContainer = com.velvomex.app.R.id.custodian_account_container;
   public static int accountText = com.velvomex.app.R.id.custodian_account_text;
   public static int iconImage = com.velvomex.app.R.id.custodian_icon_image;
   /**
    * viewIdTitle below reads this same entry, custodian_item_text, so both fields start equal. A
    * lookup by either finds the same view, and reassigning one leaves the other unchanged.
    */
   public static int itemText = com.velvomex.app.R.id.custodian_item_text;
   public static int frameTitleText = com.velvomex.app.R.id.custodian_frame_title_text;
   public static int leftIcon = com.velvomex.app.R.id.custodian_left_icon;
   public static int rightIcon = com.velvomex.app.R.id.custodian_right_icon;
   /**
    * headerTitleText, headerText and headerTextView are three separate entries.
    */
   public static int headerTitleText = com.velvomex.app.R.id.custodian_header_title_text;
   public static int formTitleText = com.velvomex.app.R.id.custodian_form_title_text;
   /**
    * primaryButton and secondaryButton are separate from the earlier ctaButton and from the
    * value-prop confirm and cancel buttons; each reads its own entry.
    */
   public static int primaryButton = com.velvomex.app.R.id.custodian_primary_button;
   public static int subtitleText = com.velvomex.app.R.id.custodian_subtitle_text;
   public static int secondaryButton = com.velvomex.app.R.id.custodian_secondary_button;
   public static int footerText = com.velvomex.app.R.id.custodian_footer_text;
   public static int agreementLinkButton = com.velvomex.app.R.id.custodian_agreement_link_button;
   public static int actionItem = com.velvomex.app.R.id.custodian_action_item;
   /**
    * frequencySpinner, frequencyContent and frequencyTitle read three different entries.
    */
   public static int frequencySpinner = com.velvomex.app.R.id.custodian_frequency_spinner;
   public static int learnMoreLink = com.velvomex.app.R.id.custodian_learn_more_link;
   /**
    * Starts equal to itemText, as traced above; it has the viewId prefix of the lettered fields,
    * yet it reads the app's R.
    */
   public static int viewIdTitle = com.velvomex.app.R.id.custodian_item_text;
}
