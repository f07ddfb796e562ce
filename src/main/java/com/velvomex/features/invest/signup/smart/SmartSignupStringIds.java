/*
 * Public, non-final int fields naming strings: forty-four fixed numbers and twenty values taken
 * from this package's R.string when the class initializes. Because none are final, code that
 * reassigns one changes what every later reader sees.
 */
package com.velvomex.features.invest.signup.smart;

public abstract class SmartSignupStringIds {
  /**
   * Label fields sit in text order, not number order, but their values step by one. LabelN is
   * 2132023464 plus N, so Label1 is 2132023465, Label10 is 2132023474 and Label18 is 2132023482,
   * directly above Message26.
   */
  public static int smartSignupLabel1 = 2132023465;

  public static int smartSignupLabel10 = 2132023474;

  public static int smartSignupLabel11 = 2132023475;

  public static int smartSignupLabel12 = 2132023476;

  public static int smartSignupLabel13 = 2132023477;

  public static int smartSignupLabel14 = 2132023478;

  public static int smartSignupLabel15 = 2132023479;

  public static int smartSignupLabel16 = 2132023480;

  public static int smartSignupLabel17 = 2132023481;

  public static int smartSignupLabel18 = 2132023482;

  public static int smartSignupLabel2 = 2132023466;

  public static int smartSignupLabel3 = 2132023467;

  public static int smartSignupLabel4 = 2132023468;

  public static int smartSignupLabel5 = 2132023469;

  public static int smartSignupLabel6 = 2132023470;

  public static int smartSignupLabel7 = 2132023471;

  public static int smartSignupLabel8 = 2132023472;

  public static int smartSignupLabel9 = 2132023473;

  /**
   * MessageN for N from 1 to 24 is 2132023436 plus N; for example, Message9 is 2132023445 and
   * Message24 is 2132023460.
   */
  public static int smartSignupMessage1 = 2132023437;

  public static int smartSignupMessage10 = 2132023446;

  public static int smartSignupMessage11 = 2132023447;

  public static int smartSignupMessage12 = 2132023448;

  public static int smartSignupMessage13 = 2132023449;

  public static int smartSignupMessage14 = 2132023450;

  public static int smartSignupMessage15 = 2132023451;

  public static int smartSignupMessage16 = 2132023452;

  public static int smartSignupMessage17 = 2132023453;

  public static int smartSignupMessage18 = 2132023454;

  public static int smartSignupMessage19 = 2132023455;

  public static int smartSignupMessage2 = 2132023438;

  public static int smartSignupMessage20 = 2132023456;

  public static int smartSignupMessage21 = 2132023457;

  public static int smartSignupMessage22 = 2132023458;

  public static int smartSignupMessage23 = 2132023459;

  public static int smartSignupMessage24 = 2132023460;

  /**
   * Message25 and Message26 break that step: they are 2132023463 and 2132023464, so 2132023461 and
   * 2132023462 are held by none of these fields.
   */
  public static int smartSignupMessage25 = 2132023463;

  public static int smartSignupMessage26 = 2132023464;

  public static int smartSignupMessage3 = 2132023439;

  public static int smartSignupMessage4 = 2132023440;

  public static int smartSignupMessage5 = 2132023441;

  public static int smartSignupMessage6 = 2132023442;

  public static int smartSignupMessage7 = 2132023443;

  public static int smartSignupMessage8 = 2132023444;

  public static int smartSignupMessage9 = 2132023445;

    // smartsignup: the names its factories read
    public static int assetClassAllocation = R.string.smart_signup_string_ids_asset_class_allocation;
    public static int eligibleCtaLabel = R.string.smart_signup_string_ids_eligible_cta_label;
    public static int secondaryCtaLabel = R.string.smart_signup_string_ids_secondary_cta_label;
    public static int strategyDisclosure = R.string.smart_signup_string_ids_strategy_disclosure;
    public static int strategyTitle = R.string.smart_signup_string_ids_strategy_title;
    public static int eligibleDisclosure = R.string.smart_signup_string_ids_eligible_disclosure;
    public static int ineligibleDisclosure = R.string.smart_signup_string_ids_ineligible_disclosure;
    public static int introBody = R.string.smart_signup_string_ids_intro_body;
    public static int introTitle = R.string.smart_signup_string_ids_intro_title;
    public static int topCompaniesHeader = R.string.smart_signup_string_ids_top_companies_header;
    public static int accordionBody = R.string.smart_signup_string_ids_accordion_body;
    public static int accordionLinkText = R.string.smart_signup_string_ids_accordion_link_text;
    public static int enrollPrimaryCta = R.string.smart_signup_string_ids_enroll_primary_cta;
    public static int enrollSecondaryCta = R.string.smart_signup_string_ids_enroll_secondary_cta;
    public static int infoSheetDescription = R.string.smart_signup_string_ids_info_sheet_description;
    public static int infoSheetHeader = R.string.smart_signup_string_ids_info_sheet_header;
    public static int setScheduleAccordionTitle = R.string.smart_signup_string_ids_set_schedule_accordion_title;
    public static int setScheduleDescription = R.string.smart_signup_string_ids_set_schedule_description;
    public static int setScheduleTitle = R.string.smart_signup_string_ids_set_schedule_title;
    public static int successNoteTitle = R.string.smart_signup_string_ids_success_note_title;
}
