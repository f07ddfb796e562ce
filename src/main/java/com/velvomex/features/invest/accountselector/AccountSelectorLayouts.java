/*
 * Holds two public, non-final static ints named layoutA and layoutB.
 */
package com.velvomex.features.invest.accountselector;

public abstract class AccountSelectorLayouts {
  public static int layoutA = 2131558904;

  public static int layoutB = 2131558905;
}
