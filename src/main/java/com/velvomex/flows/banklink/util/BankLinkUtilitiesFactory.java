package com.velvomex.flows.banklink.util;

import dagger.internal.e;

public abstract class BankLinkUtilitiesFactory implements e {
  /**
   * Returns a new BankLinkResultRelay per call; no instance is reused.
   */
  public static BankLinkResultRelay createUtilities() {
    return new BankLinkResultRelay();
  }
}
