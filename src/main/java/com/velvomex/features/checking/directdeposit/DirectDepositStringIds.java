/*
 * Public static int fields that hold string resource IDs for the direct deposit feature. None of
 * them is final, so any code can reassign an ID at runtime and every later reader sees the new
 * value.
 */
package com.velvomex.features.checking.directdeposit;

public abstract class DirectDepositStringIds {
  /**
   * Each field stores a resource identifier, not text. Resolve it through Context or Resources
   * before displaying it.
   */
  public static int titleText = 2132020051;

  public static int subtitleText = 2132020052;

  public static int saveButtonLabel = 2132020053;

  public static int cancelButtonLabel = 2132020054;

  public static int errorMessage = 2132020055;

  public static int retryLabel = 2132020057;

  public static int loadingMessage = 2132020058;

  public static int emptyStateMessage = 2132020059;

  public static int successMessage = 2132020060;

  public static int routingNumberHint = 2132020061;

  public static int accountNumberHint = 2132020062;

  public static int nicknameHint = 2132020063;

  public static int confirmLabel = 2132020064;

  public static int infoMessage = 2132020065;

  public static int footerNote = 2132020066;

  public static int learnMoreLabel = 2132020067;

  public static int disclaimer = 2132020068;

  public static int dismissLabel = 2132020069;

  public static int noticeTitle = 2132020070;

  public static int noticeBody = 2132020071;

  public static int actionLabel = 2132020072;

  public static int contactLabel = 2132020279;

  public static int helperText = 2132020073;

  public static int doneLabel = 2132020280;

  public static int warningMessage = 2132020278;
}
