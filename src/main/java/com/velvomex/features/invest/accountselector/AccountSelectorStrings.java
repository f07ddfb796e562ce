package com.velvomex.features.invest.accountselector;

/**
 * Plain ints that mean something only when resolved through Resources. None is final, so each can
 * be reassigned at runtime.
 */
public abstract class AccountSelectorStrings {
  public static int stringA = 2132023154;

  public static int stringB = 2132023155;

  public static int stringC = 2132023156;

  public static int stringD = 2132023157;

  public static int stringE = 2132023158;

  public static int stringF = 2132023159;

  public static int stringG = 2132023160;

  public static int stringH = 2132023161;

  public static int stringI = 2132023162;
}
