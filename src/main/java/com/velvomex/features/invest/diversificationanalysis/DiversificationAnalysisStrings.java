/*
 * Keeps the string resource ids for the diversification analysis screens as public static,
 * non-final ints. Twenty-three numbered labels are set to fixed integers. The named texts that
 * follow point at R.string entries for the breakdown title, percentage, summaries, learn-more card
 * and sheet, disclosures, upsell and risk-level texts. Since no field is final, a reassignment is
 * seen by every reader that comes after it.
 */
package com.velvomex.features.invest.diversificationanalysis;

/* String resource ids of the diversification analysis screens. */
public abstract class DiversificationAnalysisStrings {
  /**
   * The numbered labels rise but skip values: stringLabel01 is 2132023323 and stringLabel02 is
   * 2132023325. One label's id therefore cannot be found by adding an offset to another's, so read
   * each from its own field.
   */
  public static int stringLabel01 = 2132023323;
  
  public static int stringLabel02 = 2132023325;
  
  public static int stringLabel03 = 2132023326;
  
  public static int stringLabel04 = 2132023327;
  
  public static int stringLabel05 = 2132023328;
  
  public static int stringLabel06 = 2132023331;
  
  public static int stringLabel07 = 2132023332;
  
  public static int stringLabel08 = 2132023333;
  
  public static int stringLabel09 = 2132023334;
  
  public static int stringLabel10 = 2132023335;
  
  public static int stringLabel11 = 2132023336;
  
  public static int stringLabel12 = 2132023338;
  
  public static int stringLabel13 = 2132023339;
  
  public static int stringLabel14 = 2132023340;
  
  public static int stringLabel15 = 2132023341;
  
  public static int stringLabel16 = 2132023342;
  
  public static int stringLabel17 = 2132023343;
  
  public static int stringLabel18 = 2132023344;
  
  public static int stringLabel19 = 2132023345;
  
  public static int stringLabel20 = 2132023347;
  
  public static int stringLabel21 = 2132023348;
  
  public static int stringLabel22 = 2132023349;
  
  public static int stringLabel23 = 2132023350;

  // The named texts the diversification analysis screens read.
  public static int breakdownToolbarTitle = R.string.diversification_breakdown_title;
  public static int percentageFormat = R.string.diversification_percentage;
  public static int positiveScoreChange = R.string.diversification_positive_change;
  public static int summaryHighlyDiversified = R.string.diversification_summary_high;
  public static int summaryScoreDecreased = R.string.diversification_summary_decreased;
  public static int summaryScoreIncreased = R.string.diversification_summary_increased;
  public static int learnMoreTitle = R.string.diversification_learn_more_title;
  public static int learnMoreDescription = R.string.diversification_learn_more_description;
  public static int learnMoreCta = R.string.diversification_learn_more_cta;
  public static int learnMoreSheetTitle = R.string.diversification_learn_more_sheet_title;
  public static int learnMoreSheetIntro = R.string.diversification_learn_more_sheet_intro;
  /**
   * The learn-more sheet text comes as an intro plus two heading and body pairs, each held in its
   * own field.
   */
  public static int learnMoreSheetFirstHeading = R.string.diversification_learn_more_sheet_first_heading;
  public static int learnMoreSheetFirstBody = R.string.diversification_learn_more_sheet_first_body;
  public static int learnMoreSheetSecondHeading = R.string.diversification_learn_more_sheet_second_heading;
  public static int learnMoreSheetSecondBody = R.string.diversification_learn_more_sheet_second_body;
  public static int disclosuresAnnotation = R.string.diversification_disclosures_annotation;
  public static int disclosuresText = R.string.diversification_disclosures_text;
  public static int showRecommendationCta = R.string.diversification_show_recommendation;
  public static int smartUpsellTitle = R.string.diversification_smart_upsell_title;
  public static int smartUpsellCta = R.string.diversification_smart_upsell_cta;
  /**
   * These three have upper-case names but are ordinary mutable ints like the rest.
   */
  public static int RISK_MATCHED_ASSET_TITLE = R.string.diversification_risk_matched_title;
  public static int BASED_ON_RISK_LEVEL = R.string.diversification_based_on_risk_level;
  public static int YOUR_RISK_LEVEL_VALUE = R.string.diversification_your_risk_level;
}
