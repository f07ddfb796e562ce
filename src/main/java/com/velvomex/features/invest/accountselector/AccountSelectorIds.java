/*
 * Holds one public, non-final static int that AccountSelectorBinding.bind looks up as its icon
 * view ID.
 */
package com.velvomex.features.invest.accountselector;

public abstract class AccountSelectorIds {
  public static int frameId = 2131363920;
}
