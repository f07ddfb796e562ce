/*
 * Collects int string resource ids in public static fields: a run of letter-named ids given as raw
 * numbers, then ids read from the app's R class for the recurring-investment screens. None of the
 * fields is final, so code elsewhere can reassign them at run time, and readers get whatever value
 * the field holds at that moment.
 */
package com.velvomex.features.invest.setschedule;

public abstract class StringIds {
  /**
   * The upper-case run steps up by one per letter, from 2132023421 for A to 2132023436 for P,
   * which makes sixteen ids in a row.
   */
  public static int stringUpperA = 2132023421;
  public static int stringUpperB = 2132023422;
  public static int stringUpperC = 2132023423;
  public static int stringUpperD = 2132023424;
  public static int stringUpperE = 2132023425;
  public static int stringUpperF = 2132023426;
  public static int stringUpperG = 2132023427;
  public static int stringUpperH = 2132023428;
  public static int stringUpperI = 2132023429;
  public static int stringUpperJ = 2132023430;
  public static int stringUpperK = 2132023431;
  public static int stringUpperL = 2132023432;
  public static int stringUpperM = 2132023433;
  public static int stringUpperN = 2132023434;
  public static int stringUpperO = 2132023435;
  public static int stringUpperP = 2132023436;
  /**
   * The lower-case run also steps by one, from 2132023395 for a to 2132023420 for z, which makes
   * 26 ids. It ends one below stringUpperA, so the two runs form one unbroken block of 42 values.
   */
  public static int stringLowerA = 2132023395;
  public static int stringLowerB = 2132023396;
  public static int stringLowerC = 2132023397;
  public static int stringLowerD = 2132023398;
  public static int stringLowerE = 2132023399;
  public static int stringLowerF = 2132023400;
  public static int stringLowerG = 2132023401;
  public static int stringLowerH = 2132023402;
  public static int stringLowerI = 2132023403;
  public static int stringLowerJ = 2132023404;
  public static int stringLowerK = 2132023405;
  public static int stringLowerL = 2132023406;
  public static int stringLowerM = 2132023407;
  public static int stringLowerN = 2132023408;
  public static int stringLowerO = 2132023409;
  public static int stringLowerP = 2132023410;
  public static int stringLowerQ = 2132023411;
  public static int stringLowerR = 2132023412;
  public static int stringLowerS = 2132023413;
  public static int stringLowerT = 2132023414;
  public static int stringLowerU = 2132023415;
  public static int stringLowerV = 2132023416;
  public static int stringLowerW = 2132023417;
  public static int stringLowerX = 2132023418;
  public static int stringLowerY = 2132023419;
  public static int stringLowerZ = 2132023420;
    // recurring investment: the set-schedule cells, amount entry and main button
    public static int datePickerTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_date_picker_title;
    public static int disclaimerSheetTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_disclaimer_sheet_title;
    public static int emptySource = com.velvomex.app.R.string.invest_setschedule_string_ids_empty_source;
    public static int externalBank = com.velvomex.app.R.string.invest_setschedule_string_ids_external_bank;
    public static int fundingSourceLabel = com.velvomex.app.R.string.invest_setschedule_string_ids_funding_source_label;
    public static int nextExecutionDateLabel = com.velvomex.app.R.string.invest_setschedule_string_ids_next_execution_date_label;
    public static int sourceLabel = com.velvomex.app.R.string.invest_setschedule_string_ids_source_label;
    public static int stashBank = com.velvomex.app.R.string.invest_setschedule_string_ids_stash_bank;
    public static int unknownSource = com.velvomex.app.R.string.invest_setschedule_string_ids_unknown_source;
    public static int mainCta = com.velvomex.app.R.string.invest_setschedule_string_ids_main_cta;
    public static int defaultSourceName = com.velvomex.app.R.string.invest_setschedule_string_ids_default_source_name;
    public static int emptySourceName = com.velvomex.app.R.string.invest_setschedule_string_ids_empty_source_name;
    public static int existingAmountTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_existing_amount_title;
    public static int newAmountTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_new_amount_title;

    // the names the recurring investment's success screen and resume sheet read (written there as SetScheduleStrings)
    public static int createCardDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_create_card_description;
    public static int createCardStateZeroDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_create_card_state_zero_description;
    public static int createCardStateZeroTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_create_card_state_zero_title;
    public static int createCardTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_create_card_title;
    public static int createEmptySourceDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_create_empty_source_description;
    public static int createEmptySourceTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_create_empty_source_title;
    public static int createUnknownSourceDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_create_unknown_source_description;
    public static int createUnknownSourceTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_create_unknown_source_title;
    public static int deleteCardDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_delete_card_description;
    public static int deleteCardTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_delete_card_title;
    public static int deleteEmptySourceDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_delete_empty_source_description;
    public static int deleteEmptySourceTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_delete_empty_source_title;
    public static int deleteUnknownSourceDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_delete_unknown_source_description;
    public static int deleteUnknownSourceTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_delete_unknown_source_title;
    public static int saleDateTime = com.velvomex.app.R.string.invest_setschedule_string_ids_sale_date_time;
    public static int scheduleInfoHeader = com.velvomex.app.R.string.invest_setschedule_string_ids_schedule_info_header;
    public static int scheduleInfoSubHeader = com.velvomex.app.R.string.invest_setschedule_string_ids_schedule_info_sub_header;
    public static int updateCardDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_update_card_description;
    public static int updateCardTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_update_card_title;
    public static int updateEmptySourceDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_update_empty_source_description;
    public static int updateEmptySourceTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_update_empty_source_title;
    public static int updateUnknownSourceDescription = com.velvomex.app.R.string.invest_setschedule_string_ids_update_unknown_source_description;
    public static int updateUnknownSourceTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_update_unknown_source_title;
    public static int resumeAutoInvest = com.velvomex.app.R.string.invest_setschedule_string_ids_resume_auto_invest;
    public static int pauseAutoInvest = com.velvomex.app.R.string.invest_setschedule_string_ids_pause_auto_invest;
    public static int resumeAutoInvestMessage = com.velvomex.app.R.string.invest_setschedule_string_ids_resume_auto_invest_message;
    public static int autoInvestAccountTitle = com.velvomex.app.R.string.invest_setschedule_string_ids_auto_invest_account_title;
}
