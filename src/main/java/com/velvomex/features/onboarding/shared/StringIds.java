/*
 * Holds integer string ids as public static fields. All but the last three are int literals. Those
 * three take their values from fields of R when StringIds is first initialized, so a later change
 * to those fields is not reflected here. None of the fields is final, so any code can reassign
 * them, and every reader sees the latest assignment.
 */
package com.velvomex.features.onboarding.shared;

public abstract class StringIds {

  public static int stringContinue = 2132023973;
  public static int stringBack = 2132023974;
  public static int stringNext = 2132023976;
  public static int stringPrevious = 2132023977;
  public static int stringDone = 2132023978;
  public static int stringSkip = 2132023979;
  public static int stringSave = 2132023982;
  public static int stringEdit = 2132023983;
  public static int stringCancel = 2132023984;
  public static int stringConfirm = 2132023985;

  public static int stringAmountHint = 2132023986;
  public static int stringPasswordHint = 2132023987;

  public static int stringTitle = 2132023993;
  public static int stringSubtitle = 2132023997;
  public static int stringDescription = 2132024000;
  public static int stringHelper = 2132024013;
  public static int stringTermsLabel = 2132024019;
  public static int stringFooter = 2132024020;
  public static int stringDisclaimer = 2132024043;
  public static int stringLearnMore = 2132024055;

  public static int stringEnterAmount = 2132024056;
  public static int stringInfo = 2132024057;

  public static int stringLoading = 2132024058;
  public static int stringError = 2132024059;
  public static int stringRetry = 2132024073;
  public static int stringEmpty = 2132024074;

  /**
   * Named ids, as their readers name them.
   */
  public static int FIRST_NAME_ERROR = R.string.first_name_error;
  public static int LAST_NAME_ERROR = R.string.last_name_error;
  public static int tooltipLabel = R.string.tooltip_label;
}
