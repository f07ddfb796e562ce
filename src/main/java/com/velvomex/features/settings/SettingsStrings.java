/*
 * Collects string resource identifiers for the settings feature as public, non-final static ints.
 * The first block stores literal numbers equal to the digits in each field name. The rest copy
 * R.string values at class initialization, grouped by resource name prefix: settings_sec_lend_,
 * settings_close_, add_on_ and settings_strings_. Every field holds an id, not text, so callers
 * must resolve it through Android resources, which pick the translation for the current locale.
 */
package com.velvomex.features.settings;

public abstract class SettingsStrings {

  /**
   * None of this literal block refers to R. Unlike the fields further down, these values stay as
   * written whatever the R class holds.
   */
  public static int string_2132024775 = 2132024775;

  public static int string_2132024776 = 2132024776;

  public static int string_2132024777 = 2132024777;

  /**
   * The literals skip values: 2132024777 is followed by 2132024780, and later gaps are wider. Do
   * not derive one field from another by arithmetic.
   */
  public static int string_2132024780 = 2132024780;

  public static int string_2132024783 = 2132024783;

  public static int string_2132024784 = 2132024784;

  public static int string_2132024785 = 2132024785;

  public static int string_2132024790 = 2132024790;

  public static int string_2132024791 = 2132024791;

  public static int string_2132024792 = 2132024792;

  public static int string_2132024793 = 2132024793;

  public static int string_2132024795 = 2132024795;

  public static int string_2132024796 = 2132024796;

  public static int string_2132024798 = 2132024798;

  public static int string_2132024799 = 2132024799;

  public static int string_2132024800 = 2132024800;

  public static int string_2132024801 = 2132024801;

  public static int string_2132024804 = 2132024804;

  public static int string_2132024806 = 2132024806;

  public static int string_2132024807 = 2132024807;

  public static int string_2132024808 = 2132024808;

  public static int string_2132024809 = 2132024809;

  public static int string_2132024810 = 2132024810;

  public static int string_2132024811 = 2132024811;

  public static int string_2132024812 = 2132024812;

  public static int string_2132024813 = 2132024813;

  public static int string_2132024814 = 2132024814;

  public static int string_2132024815 = 2132024815;

  public static int string_2132024816 = 2132024816;

  public static int string_2132024817 = 2132024817;

  public static int string_2132024818 = 2132024818;

  public static int string_2132024819 = 2132024819;

  public static int string_2132024820 = 2132024820;

  public static int string_2132024821 = 2132024821;

  public static int string_2132024822 = 2132024822;

  public static int string_2132024823 = 2132024823;

  public static int string_2132024824 = 2132024824;

  public static int string_2132024825 = 2132024825;

  public static int string_2132024826 = 2132024826;

  public static int string_2132024827 = 2132024827;

  public static int string_2132024828 = 2132024828;

  public static int string_2132024829 = 2132024829;

  public static int string_2132024830 = 2132024830;

  public static int string_2132024831 = 2132024831;

  public static int string_2132024832 = 2132024832;

  public static int string_2132024833 = 2132024833;

  public static int string_2132024835 = 2132024835;

  public static int string_2132024837 = 2132024837;

  public static int string_2132024839 = 2132024839;

  public static int string_2132024842 = 2132024842;

  public static int string_2132024843 = 2132024843;

  public static int string_2132024846 = 2132024846;

  public static int string_2132024847 = 2132024847;

  public static int string_2132024848 = 2132024848;

  /**
   * There is a gap of seven here, from 2132024848 to 2132024855.
   */
  public static int string_2132024855 = 2132024855;

  public static int string_2132024856 = 2132024856;

  public static int string_2132024857 = 2132024857;

  public static int string_2132024858 = 2132024858;

  public static int string_2132024860 = 2132024860;

  public static int string_2132024861 = 2132024861;

  public static int string_2132024862 = 2132024862;

  public static int string_2132024863 = 2132024863;

  public static int string_2132024864 = 2132024864;

  public static int string_2132024865 = 2132024865;

  public static int string_2132024866 = 2132024866;

  public static int string_2132024867 = 2132024867;

  public static int string_2132024868 = 2132024868;

  public static int string_2132024869 = 2132024869;

  public static int string_2132024870 = 2132024870;

  public static int string_2132024871 = 2132024871;

  public static int string_2132024872 = 2132024872;

  public static int string_2132024873 = 2132024873;

  public static int string_2132024874 = 2132024874;

  public static int string_2132024875 = 2132024875;

  public static int string_2132024876 = 2132024876;

  public static int string_2132024877 = 2132024877;

  public static int string_2132024878 = 2132024878;

  public static int string_2132024879 = 2132024879;

  public static int string_2132024880 = 2132024880;

  public static int string_2132024881 = 2132024881;

  public static int string_2132024882 = 2132024882;

  public static int string_2132024883 = 2132024883;

  public static int string_2132024884 = 2132024884;

  public static int string_2132024885 = 2132024885;

  public static int string_2132024887 = 2132024887;

  public static int string_2132024889 = 2132024889;

  /**
   * After 2132024889 the next value is 2132024897, and 2132024898 then jumps to 2132024909.
   */
  public static int string_2132024897 = 2132024897;

  public static int string_2132024898 = 2132024898;

  public static int string_2132024909 = 2132024909;

  public static int string_2132024910 = 2132024910;

  public static int string_2132024911 = 2132024911;

  public static int string_2132024912 = 2132024912;

  public static int string_2132024913 = 2132024913;

  public static int string_2132024914 = 2132024914;

  public static int string_2132024915 = 2132024915;

  public static int string_2132024916 = 2132024916;

  public static int string_2132024917 = 2132024917;

  public static int string_2132024918 = 2132024918;

  public static int string_2132024919 = 2132024919;

  public static int string_2132024920 = 2132024920;

  public static int string_2132024921 = 2132024921;

  public static int string_2132024922 = 2132024922;

  public static int string_2132024923 = 2132024923;

  public static int string_2132024924 = 2132024924;

  public static int string_2132024925 = 2132024925;

  public static int string_2132024926 = 2132024926;

  public static int string_2132024927 = 2132024927;

  public static int string_2132024929 = 2132024929;

  public static int string_2132024930 = 2132024930;

  public static int string_2132024931 = 2132024931;

  public static int string_2132024932 = 2132024932;

  public static int string_2132024934 = 2132024934;

  public static int string_2132024935 = 2132024935;

  public static int string_2132024936 = 2132024936;

  public static int string_2132024937 = 2132024937;

  public static int string_2132024939 = 2132024939;

  public static int string_2132024940 = 2132024940;

  public static int string_2132024941 = 2132024941;

  public static int string_2132024942 = 2132024942;

  public static int string_2132024943 = 2132024943;

  /**
   * The final literal run, 2132024949 to 2132024951, follows a jump from 2132024943. The named
   * fields below do not continue this sequence.
   */
  public static int string_2132024949 = 2132024949;

  public static int string_2132024950 = 2132024950;

  public static int string_2132024951 = 2132024951;

  // profile: the securities lending settings screen's texts (SettingsCellFactory, SettingsSecuritiesLendPresenter)
  public static int infoCardDescription = com.velvomex.app.R.string.settings_sec_lend_info_card;
  /**
   * From here on, each value is copied from R.string when the class initializes. None of these
   * fields is final, so an assignment anywhere changes the id that every later reader gets.
   */
  public static int faqTitle = com.velvomex.app.R.string.settings_sec_lend_faq_title;
  public static int faqDescription = com.velvomex.app.R.string.settings_sec_lend_faq_description;
  /**
   * faqTitle, faqDescription and faqLinkText are separate resources. The faq, terms and email
   * texts each have their own link-text id, so rewording a text means checking its link text too.
   */
  public static int faqLinkText = com.velvomex.app.R.string.settings_sec_lend_faq_link;
  public static int termsText = com.velvomex.app.R.string.settings_sec_lend_terms;
  public static int termsLinkText = com.velvomex.app.R.string.settings_sec_lend_terms_link;
  public static int emailText = com.velvomex.app.R.string.settings_sec_lend_email;
  public static int emailLinkText = com.velvomex.app.R.string.settings_sec_lend_email_link;
  public static int mainTitle = com.velvomex.app.R.string.settings_sec_lend_main_title;
  public static int mainDescription = com.velvomex.app.R.string.settings_sec_lend_main_description;
  public static int agreementsHeader = com.velvomex.app.R.string.settings_sec_lend_agreements_header;
  /**
   * baseAgreementLinkText and apiAgreementLinkText are separate ids declared next to
   * agreementsHeader. Each holds only a string id; neither carries a link target.
   */
  public static int baseAgreementLinkText = com.velvomex.app.R.string.settings_sec_lend_base_agreement;
  public static int apiAgreementLinkText = com.velvomex.app.R.string.settings_sec_lend_api_agreement;
  public static int ctaButtonText = com.velvomex.app.R.string.settings_sec_lend_cta;
  /**
   * Upper-case names start here but mean nothing different. These are still mutable ints like the
   * camel-case fields, so the case does not signal a constant.
   */
  public static int SECURITIES_LEND_TOOLBAR_TITLE = com.velvomex.app.R.string.settings_sec_lend_title;
  /**
   * This holds the id of the mail-to link string, not the link itself. The link text is only
   * available after the resource is resolved.
   */
  public static int SECURITIES_LEND_MAIL_TO_LINK = com.velvomex.app.R.string.settings_sec_lend_mail_to;
  /**
   * The subject line is a separate resource from the link, so each can be translated or changed on
   * its own.
   */
  public static int SECURITIES_LEND_MAIL_TO_SUBJECT = com.velvomex.app.R.string.settings_sec_lend_mail_subject;
  /**
   * The settings_close_ group starts here and is declared in sorted order: upper-case names first,
   * then camel-case and snake_case names alphabetically. Keep new fields in that order so they
   * stay easy to find.
   */
  public static int ACCOUNT_CLOSED_TAX_EXPLANATION = com.velvomex.app.R.string.settings_close_account_closed_tax_explanation;
  public static int ACCOUNT_CLOSE_TITLE = com.velvomex.app.R.string.settings_close_account_close_title;
  public static int BANK_ACCOUNT_NAME = com.velvomex.app.R.string.settings_close_bank_account_name;
  public static int CLOSE_ACCOUNT = com.velvomex.app.R.string.settings_close_close_account;
  public static int DECLARATION_NOT_AVAILABLE = com.velvomex.app.R.string.settings_close_declaration_not_available;
  public static int DISCLAIMER_LINK_TEXT = com.velvomex.app.R.string.settings_close_disclaimer_link_text;
  /**
   * FEDERAL_TAX_NOT_WITHHELD and FEDERAL_TAX_TEMPLATE are separate resources, as are the STATE_TAX
   * ones below. Which one gets shown is decided by the code that reads them, not here.
   */
  public static int FEDERAL_TAX_NOT_WITHHELD = com.velvomex.app.R.string.settings_close_federal_tax_not_withheld;
  /**
   * This is named as a template. Whether it takes format arguments, and how many, is set by the
   * resource text, which this int does not carry.
   */
  public static int FEDERAL_TAX_TEMPLATE = com.velvomex.app.R.string.settings_close_federal_tax_template;
  public static int PERCENT_VALUE = com.velvomex.app.R.string.settings_close_percent_value;
  public static int PLAN_TYPE = com.velvomex.app.R.string.settings_close_plan_type;
  public static int STATE_TAX_NOT_WITHHELD = com.velvomex.app.R.string.settings_close_state_tax_not_withheld;
  public static int STATE_TAX_TEMPLATE = com.velvomex.app.R.string.settings_close_state_tax_template;
  /**
   * This is distinct from TAX_WITHHELD_AMOUNT further down; the two ids point at different
   * resources.
   */
  public static int STATE_TAX_WITHHELD_AMOUNT = com.velvomex.app.R.string.settings_close_state_tax_withheld_amount;
  public static int SUBTITLE_ACCOUNT_NAMES = com.velvomex.app.R.string.settings_close_subtitle_account_names;
  public static int SUBTITLE_NON_LEGACY = com.velvomex.app.R.string.settings_close_subtitle_non_legacy;
  public static int TAX_WITHHELD_AMOUNT = com.velvomex.app.R.string.settings_close_tax_withheld_amount;
  public static int TAX_WITHHOLDING_CONFIRMATION = com.velvomex.app.R.string.settings_close_tax_withholding_confirmation;
  public static int TITLE = com.velvomex.app.R.string.settings_close_title;
  /**
   * The accountDetails labels are separate resources from accountIdLabel, addressLabel,
   * dateOfBirthLabel and nameLabel further down, not aliases of them. Editing one text leaves its
   * counterpart unchanged.
   */
  public static int accountDetailsAccountIdLabel = com.velvomex.app.R.string.settings_close_account_details_account_id_label;
  public static int accountDetailsAddressLabel = com.velvomex.app.R.string.settings_close_account_details_address_label;
  public static int accountDetailsDateOfBirthLabel = com.velvomex.app.R.string.settings_close_account_details_date_of_birth_label;
  public static int accountDetailsNameLabel = com.velvomex.app.R.string.settings_close_account_details_name_label;
  /**
   * This is also distinct from accountTitleFormat. Any placeholders in either live in the resource
   * text.
   */
  public static int accountDetailsTitleFormat = com.velvomex.app.R.string.settings_close_account_details_title_format;
  public static int accountIdLabel = com.velvomex.app.R.string.settings_close_account_id_label;
  public static int accountTitleFormat = com.velvomex.app.R.string.settings_close_account_title_format;
  public static int accountsStepSectionTitle = com.velvomex.app.R.string.settings_close_accounts_step_section_title;
  public static int addressLabel = com.velvomex.app.R.string.settings_close_address_label;
  public static int bankAccountDisclosure = com.velvomex.app.R.string.settings_close_bank_account_disclosure;
  /**
   * Alphabetical order puts BulletThree before BulletTwo, so declaration order here says nothing
   * about bullet order. Go by the One, Two and Three suffixes.
   */
  public static int bankAccountStepBulletOne = com.velvomex.app.R.string.settings_close_bank_account_step_bullet_one;
  public static int bankAccountStepBulletThree = com.velvomex.app.R.string.settings_close_bank_account_step_bullet_three;
  public static int bankAccountStepBulletTwo = com.velvomex.app.R.string.settings_close_bank_account_step_bullet_two;
  public static int bankAccountStepFootnote = com.velvomex.app.R.string.settings_close_bank_account_step_footnote;
  /**
   * The Second- and Third-prefixed fields are named apart from BulletOne to BulletThree. How they
   * are grouped on screen is decided by the code that reads them.
   */
  public static int bankAccountStepSecondBullet = com.velvomex.app.R.string.settings_close_bank_account_step_second_bullet;
  public static int bankAccountStepSecondHeader = com.velvomex.app.R.string.settings_close_bank_account_step_second_header;
  public static int bankAccountStepThirdBulletOne = com.velvomex.app.R.string.settings_close_bank_account_step_third_bullet_one;
  public static int bankAccountStepThirdBulletTwo = com.velvomex.app.R.string.settings_close_bank_account_step_third_bullet_two;
  public static int bankAccountStepThirdHeader = com.velvomex.app.R.string.settings_close_bank_account_step_third_header;
  public static int bankAccountStepTitle = com.velvomex.app.R.string.settings_close_bank_account_step_title;
  public static int choosePlanSubtitle = com.velvomex.app.R.string.settings_close_choose_plan_subtitle;
  public static int choosePlanTitle = com.velvomex.app.R.string.settings_close_choose_plan_title;
  public static int closeAccountCheckingItem = com.velvomex.app.R.string.settings_close_close_account_checking_item;
  public static int closeAccountDescription = com.velvomex.app.R.string.settings_close_close_account_description;
  public static int closeAccountIntroFooter = com.velvomex.app.R.string.settings_close_close_account_intro_footer;
  public static int closeAccountIntroHeader = com.velvomex.app.R.string.settings_close_close_account_intro_header;
  public static int closeAccountIntroMessage = com.velvomex.app.R.string.settings_close_close_account_intro_message;
  public static int closeAccountIntroStepTitle = com.velvomex.app.R.string.settings_close_close_account_intro_step_title;
  public static int closeAccountIntroTitle = com.velvomex.app.R.string.settings_close_close_account_intro_title;
  public static int closeAccountItemSubtitle = com.velvomex.app.R.string.settings_close_close_account_item_subtitle;
  public static int closeAccountSheetMessage = com.velvomex.app.R.string.settings_close_close_account_sheet_message;
  public static int closeAccountTitle = com.velvomex.app.R.string.settings_close_close_account_title;
  public static int closeConfirmationMessage = com.velvomex.app.R.string.settings_close_close_confirmation_message;
  public static int closeConfirmationTitle = com.velvomex.app.R.string.settings_close_close_confirmation_title;
  /**
   * This is one of only two snake_case names in this group, with technical_difficulties_button.
   * The naming style has no effect on the value.
   */
  public static int closing_account_error_header = com.velvomex.app.R.string.settings_close_closing_account_error_header;
  public static int dateOfBirthLabel = com.velvomex.app.R.string.settings_close_date_of_birth_label;
  public static int firstTaxDetailBody = com.velvomex.app.R.string.settings_close_first_tax_detail_body;
  public static int firstTaxDetailTitle = com.velvomex.app.R.string.settings_close_first_tax_detail_title;
  public static int investmentAccountsDisclosure = com.velvomex.app.R.string.settings_close_investment_accounts_disclosure;
  public static int investmentAccountsStepBulletOne = com.velvomex.app.R.string.settings_close_investment_accounts_step_bullet_one;
  /**
   * As with the bank account bullets, BulletThree precedes BulletTwo only because of sorting.
   */
  public static int investmentAccountsStepBulletThree = com.velvomex.app.R.string.settings_close_investment_accounts_step_bullet_three;
  public static int investmentAccountsStepBulletTwo = com.velvomex.app.R.string.settings_close_investment_accounts_step_bullet_two;
  public static int investmentAccountsStepTitle = com.velvomex.app.R.string.settings_close_investment_accounts_step_title;
  public static int irsInstructionsBody = com.velvomex.app.R.string.settings_close_irs_instructions_body;
  public static int irsInstructionsTitle = com.velvomex.app.R.string.settings_close_irs_instructions_title;
  /**
   * The URL is itself a string resource and this int is its id. The URL must be resolved like any
   * other text before use, and it may have per-locale values.
   */
  public static int irsInstructionsUrl = com.velvomex.app.R.string.settings_close_irs_instructions_url;
  public static int irsSectionTitle = com.velvomex.app.R.string.settings_close_irs_section_title;
  /**
   * manualStepsCancel and manualStepsConfirm are distinct ids declared beside manualStepsMessage,
   * so changing one leaves the others as they are.
   */
  public static int manualStepsCancel = com.velvomex.app.R.string.settings_close_manual_steps_cancel;
  public static int manualStepsConfirm = com.velvomex.app.R.string.settings_close_manual_steps_confirm;
  public static int manualStepsMessage = com.velvomex.app.R.string.settings_close_manual_steps_message;
  public static int nameLabel = com.velvomex.app.R.string.settings_close_name_label;
  /**
   * nonRothIraAccountName, rothIraAccountName, rothIraLabel and traditionalIraLabel are four
   * separate resources. The account-name and label variants are not interchangeable ids.
   */
  public static int nonRothIraAccountName = com.velvomex.app.R.string.settings_close_non_roth_ira_account_name;
  public static int retireAccountStepBodyOne = com.velvomex.app.R.string.settings_close_retire_account_step_body_one;
  public static int retireAccountStepBodyTwo = com.velvomex.app.R.string.settings_close_retire_account_step_body_two;
  public static int retireAccountStepFooter = com.velvomex.app.R.string.settings_close_retire_account_step_footer;
  public static int retireAccountStepHeader = com.velvomex.app.R.string.settings_close_retire_account_step_header;
  public static int retireAccountStepLinkMessage = com.velvomex.app.R.string.settings_close_retire_account_step_link_message;
  public static int retireAccountStepLinkText = com.velvomex.app.R.string.settings_close_retire_account_step_link_text;
  public static int retireAccountStepTitle = com.velvomex.app.R.string.settings_close_retire_account_step_title;
  public static int rothIraAccountName = com.velvomex.app.R.string.settings_close_roth_ira_account_name;
  public static int rothIraLabel = com.velvomex.app.R.string.settings_close_roth_ira_label;
  /**
   * The tax detail fields (first and second) are separate from the taxNoticeFirst and
   * taxNoticeSecond fields. The names are close, so check the resource name before swapping one
   * for another.
   */
  public static int secondTaxDetailBody = com.velvomex.app.R.string.settings_close_second_tax_detail_body;
  public static int secondTaxDetailTitle = com.velvomex.app.R.string.settings_close_second_tax_detail_title;
  public static int taxNoticeFirstBody = com.velvomex.app.R.string.settings_close_tax_notice_first_body;
  public static int taxNoticeFirstTitle = com.velvomex.app.R.string.settings_close_tax_notice_first_title;
  public static int taxNoticeSecondBody = com.velvomex.app.R.string.settings_close_tax_notice_second_body;
  public static int taxNoticeSecondTitle = com.velvomex.app.R.string.settings_close_tax_notice_second_title;
  public static int taxSectionBody = com.velvomex.app.R.string.settings_close_tax_section_body;
  public static int taxSectionNote = com.velvomex.app.R.string.settings_close_tax_section_note;
  public static int taxSectionTitle = com.velvomex.app.R.string.settings_close_tax_section_title;
  /**
   * This is the second snake_case name in the group; sorting places it between the tax fields and
   * traditionalIraLabel.
   */
  public static int technical_difficulties_button = com.velvomex.app.R.string.settings_close_technical_difficulties_button;
  public static int traditionalIraLabel = com.velvomex.app.R.string.settings_close_traditional_ira_label;
  // the add-on tier selection's foot notes
  public static int modalFootNote = com.velvomex.app.R.string.add_on_foot_note;
  /**
   * The add_on_ prefix sets these apart from the settings_ naming used elsewhere in the class. The
   * two foot notes are separate ids, so the caller chooses between them.
   */
  public static int modalFootNoteWithoutCustomerService = com.velvomex.app.R.string.add_on_foot_note_without_customer_service;
  // the plan list's tertiary button (PlatformTierCellFactory)
  public static int tertiaryButtonText = com.velvomex.app.R.string.add_on_tertiary_cta;
  // profile: subscription management, its plan change and next steps, billing frequency and refund policy
  public static int activeFrequencyLabel = com.velvomex.app.R.string.settings_strings_active_frequency_label;
  /**
   * The settings_strings_ group begins with activeFrequencyLabel just above. Unlike the
   * settings_close_ group, it is not in alphabetical order; only the snake_case fields at its end
   * are.
   */
  public static int billingFrequencyDescription = com.velvomex.app.R.string.settings_strings_billing_frequency_description;
  public static int billingFrequencyTitle = com.velvomex.app.R.string.settings_strings_billing_frequency_title;
  public static int footNotesText = com.velvomex.app.R.string.settings_strings_foot_notes_text;
  public static int pick_plan_footer = com.velvomex.app.R.string.settings_strings_pick_plan_footer;
  /**
   * This is format-named like the close-account formats. Any placeholders and their order are
   * fixed by the resource text, so a caller formatting it must pass matching arguments.
   */
  public static int paymentMethodAccountFormat = com.velvomex.app.R.string.settings_strings_payment_method_account_format;
  public static int subscriptionPlanDescription = com.velvomex.app.R.string.settings_strings_subscription_plan_description;
  public static int subscriptionPlanTitle = com.velvomex.app.R.string.settings_strings_subscription_plan_title;
  /**
   * The add, edit and remove card toasts are three separate ids, one per outcome, so each message
   * can change without touching the others.
   */
  public static int addCardSuccessToast = com.velvomex.app.R.string.settings_strings_add_card_success_toast;
  public static int editCardSuccessToast = com.velvomex.app.R.string.settings_strings_edit_card_success_toast;
  public static int removeCardSuccessToast = com.velvomex.app.R.string.settings_strings_remove_card_success_toast;
  public static int refundPolicyTitle = com.velvomex.app.R.string.settings_strings_refund_policy_title;
  /**
   * This is a plain OK label under the settings_strings_ prefix. It is its own resource, so
   * buttons in the other groups do not share it.
   */
  public static int okButtonText = com.velvomex.app.R.string.settings_strings_ok_button_text;
  public static int tierChangeTitle = com.velvomex.app.R.string.settings_strings_tier_change_title;
  /**
   * nextStepsConfirmButton and nextStepsContinueButton point at different resources even though
   * their names are close.
   */
  public static int nextStepsConfirmButton = com.velvomex.app.R.string.settings_strings_next_steps_confirm_button;
  public static int nextStepsContinueButton = com.velvomex.app.R.string.settings_strings_next_steps_continue_button;
  public static int nextStepsToolbarTitle = com.velvomex.app.R.string.settings_strings_next_steps_toolbar_title;
  /**
   * The remaining fields use snake_case and run in alphabetical order to the end of the class.
   */
  public static int billing_frequency_change_message = com.velvomex.app.R.string.settings_strings_billing_frequency_change_message;
  public static int current_plan_title = com.velvomex.app.R.string.settings_strings_current_plan_title;
  /**
   * discount_header_body and discount_header_title, like the tier_management_header pair below,
   * keep a header's body and title as two ids.
   */
  public static int discount_header_body = com.velvomex.app.R.string.settings_strings_discount_header_body;
  public static int discount_header_title = com.velvomex.app.R.string.settings_strings_discount_header_title;
  public static int manage_subscription_title = com.velvomex.app.R.string.settings_strings_manage_subscription_title;
  public static int other_plans_title = com.velvomex.app.R.string.settings_strings_other_plans_title;
  public static int subscription_closure_message = com.velvomex.app.R.string.settings_strings_subscription_closure_message;
  public static int tier_management_header_body = com.velvomex.app.R.string.settings_strings_tier_management_header_body;
  public static int tier_management_header_title = com.velvomex.app.R.string.settings_strings_tier_management_header_title;
}
