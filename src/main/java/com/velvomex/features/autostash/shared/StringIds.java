/*
 * String ids shared across this feature. Thirty numbered fields hold literal ints, and every named
 * field after them takes its value from the matching com.velvomex.app.R.string field, which ties
 * this shared package to that module's resources. The fields are static and not final, and they
 * are read by name, so renaming a field means updating every reader. Pointing a named field at
 * another resource only needs its right-hand side edited.
 */
package com.velvomex.features.autostash.shared;

public abstract class StringIds {
  /**
   * The literal values rise with the field number but unevenly, so a missing id cannot be filled
   * in by counting from a neighbour and each must be copied exactly.
   */
  public static int stringId01 = 2132017501;

  public static int stringId02 = 2132017520;

  public static int stringId03 = 2132017538;

  public static int stringId04 = 2132017539;

  public static int stringId05 = 2132017540;

  public static int stringId06 = 2132017541;

  public static int stringId07 = 2132017542;

  public static int stringId08 = 2132017543;

  public static int stringId09 = 2132017544;

  public static int stringId10 = 2132017545;

  public static int stringId11 = 2132017564;

  public static int stringId12 = 2132017572;

  public static int stringId13 = 2132017575;

  public static int stringId14 = 2132017576;

  public static int stringId15 = 2132017578;

  public static int stringId16 = 2132017580;

  public static int stringId17 = 2132017581;

  public static int stringId18 = 2132017582;

  public static int stringId19 = 2132017583;

  public static int stringId20 = 2132017586;

  public static int stringId21 = 2132017588;

  public static int stringId22 = 2132017589;

  public static int stringId23 = 2132017597;

  public static int stringId24 = 2132017617;

  public static int stringId25 = 2132017618;

  public static int stringId26 = 2132017619;

  public static int stringId27 = 2132017620;

  public static int stringId28 = 2132017621;

  public static int stringId29 = 2132017624;

  /**
   * This is the last numbered literal, and the named fields below use resource references instead
   * of numbers.
   */
  public static int stringId30 = 2132017630;

  // the set-schedule labels and disclosures (SetScheduleMapper, DisclosuresCellFactory)
  public static int personalBrokerageLabel = com.velvomex.app.R.string.autostash_personal_brokerage_label;

  /**
   * From retirementLabel to disclosuresText, field and resource names match after the autostash_
   * prefix, so a resource can be found by its field name.
   */
  public static int retirementLabel = com.velvomex.app.R.string.autostash_retirement_label;

  public static int externalBankLabel = com.velvomex.app.R.string.autostash_external_bank_label;

  public static int disclosuresText = com.velvomex.app.R.string.autostash_disclosures_text;

  // the schedule selection's learn-more sheet, the interest rate sheet and the auto-save label
  public static int learnMoreSheetTitle = com.velvomex.app.R.string.autostash_learn_more_sheet_title;

  /**
   * The three learnMoreSheet fields map one to one onto autostash_learn_more_sheet_ resources
   * ending in title, subtitle and cta.
   */
  public static int learnMoreSheetSubtitle = com.velvomex.app.R.string.autostash_learn_more_sheet_subtitle;

  public static int learnMoreSheetCta = com.velvomex.app.R.string.autostash_learn_more_sheet_cta;

  public static int interestRateSheetTitle = com.velvomex.app.R.string.autostash_interest_rate_sheet_title;

  public static int interestRateSheetText = com.velvomex.app.R.string.autostash_interest_rate_sheet_text;

  /**
   * Points at autostash_label, so the field name has a word that the resource name lacks.
   */
  public static int autostashLabel = com.velvomex.app.R.string.autostash_label;

  // the schedule selection's growth chart (SetScheduleChartController)
  public static int chartTitle = com.velvomex.app.R.string.autostash_chart_title;

  public static int chartSubtitle = com.velvomex.app.R.string.autostash_chart_subtitle;

  // the high-yield interest rate's label (InterestRate.HighYieldRate)
  public static int highYieldRateLabel = com.velvomex.app.R.string.autostash_high_yield_rate_label;

  // the add-ons' account and funding source descriptions (AutoStashDisplayHelper)
  public static int retirementAccountDescription = com.velvomex.app.R.string.autostash_retirement_account_description;
  /**
   * The resource drops the word personal: personalBrokerageAccountDescription reads
   * autostash_brokerage_account_description.
   */
  public static int personalBrokerageAccountDescription = com.velvomex.app.R.string.autostash_brokerage_account_description;
  /**
   * Likewise, the resource name ends in external_bank_name, without the funding source wording of
   * the field.
   */
  public static int externalBankFundingSourceName = com.velvomex.app.R.string.autostash_external_bank_name;
  // automations: the schedule options and the note field (ScheduleOptionsFactory)
  public static int addNoteOptional = com.velvomex.app.R.string.autostash_add_note_optional;
  /**
   * The weekly, bimonthly and annually fields keep their names unchanged in the resource after the
   * autostash_ prefix.
   */
  public static int weeklyAmountFrequency = com.velvomex.app.R.string.autostash_weekly_amount_frequency;
  public static int bimonthlyAmountFrequency = com.velvomex.app.R.string.autostash_bimonthly_amount_frequency;
  /**
   * The emphasized fields drop the word Autostash after the prefix. For example,
   * emphasizedAutostashMonthly reads autostash_emphasized_monthly, and the quarterly and one-time
   * fields follow the same pattern.
   */
  public static int emphasizedAutostashMonthly = com.velvomex.app.R.string.autostash_emphasized_monthly;
  public static int emphasizedAutostashQuarterly = com.velvomex.app.R.string.autostash_emphasized_quarterly;
  public static int annuallyAmountFrequency = com.velvomex.app.R.string.autostash_annually_amount_frequency;
  public static int emphasizedAutostashOneTimeSchedule = com.velvomex.app.R.string.autostash_emphasized_one_time_schedule;
    // auto-saving: funding source sheet, pause feedback, enroll and confirmation
    public static int emphasizedAutostashTransfer = com.velvomex.app.R.string.autostash_shared_string_ids_emphasized_autostash_transfer;
    /**
     * In this group each resource name is autostash_shared_string_ids_ followed by the field name
     * in snake case. For example, onlyAmount reads autostash_shared_string_ids_only_amount.
     */
    public static int emphasizedAutostashTransferFrom = com.velvomex.app.R.string.autostash_shared_string_ids_emphasized_autostash_transfer_from;
    public static int emphasizedAutostashUnavailable = com.velvomex.app.R.string.autostash_shared_string_ids_emphasized_autostash_unavailable;
    public static int onlyAmount = com.velvomex.app.R.string.autostash_shared_string_ids_only_amount;
    public static int toBeDetermined = com.velvomex.app.R.string.autostash_shared_string_ids_to_be_determined;
    public static int noteRequiredOption = com.velvomex.app.R.string.autostash_shared_string_ids_note_required_option;
    public static int pauseFeedbackCta = com.velvomex.app.R.string.autostash_shared_string_ids_pause_feedback_cta;
    public static int enrollPrimaryCtaTitle = com.velvomex.app.R.string.autostash_shared_string_ids_enroll_primary_cta_title;
    /**
     * These two field names are already in snake case, so they appear unchanged after the prefix
     * in the resource name.
     */
    public static int set_schedule_disclosure = com.velvomex.app.R.string.autostash_shared_string_ids_set_schedule_disclosure;
    public static int set_schedule_skip = com.velvomex.app.R.string.autostash_shared_string_ids_set_schedule_skip;
    // autostash: the funding source sheet (FundingSourceSheetFactory)
    public static int standardAutostashOneTimeSchedule = com.velvomex.app.R.string.autostash_shared_string_ids_standard_autostash_one_time_schedule;
}
