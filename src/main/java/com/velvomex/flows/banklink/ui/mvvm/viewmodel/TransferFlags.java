/*
 * isEnabled returns true on every call, so no check on it is ever false.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel;

public abstract class TransferFlags {
  public static boolean isEnabled() {
    return true;
  }
}
