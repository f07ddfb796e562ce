package com.velvomex.features.checking.transactions.shared.ui;

/**
 * String resource ids of the shared transactions UI.
 */
public abstract class TransactionsStringIds {
  /**
   * Fourteen consecutive ids, one per letter from A to N in ascending order. The fields are static
   * but not final, so every reader sees any reassignment.
   */
  public static int stringResourceA = 2132020425;
  public static int stringResourceB = 2132020426;
  public static int stringResourceC = 2132020427;
  public static int stringResourceD = 2132020428;
  public static int stringResourceE = 2132020429;
  public static int stringResourceF = 2132020430;
  public static int stringResourceG = 2132020431;
  public static int stringResourceH = 2132020432;
  public static int stringResourceI = 2132020433;
  public static int stringResourceJ = 2132020434;
  public static int stringResourceK = 2132020435;
  public static int stringResourceL = 2132020436;
  public static int stringResourceM = 2132020437;
  public static int stringResourceN = 2132020438;
}
