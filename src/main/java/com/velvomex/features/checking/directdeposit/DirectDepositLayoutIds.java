/*
 * Layout resource IDs; DirectDepositScreenBinding.inflate passes screenLayout to the inflater.
 */
package com.velvomex.features.checking.directdeposit;

public abstract class DirectDepositLayoutIds {
  public static int screenLayout = 2131558675;

  public static int itemLayout = 2131558692;
}
