/*
 * Each createUtilities call returns a new BankLinkResultRelay, whose logger
 * BankLinkUtilitiesMembersInjector can set afterwards.
 */
package com.velvomex.flows.banklink.util;

import dagger.internal.Factory;

public abstract class BankLinkUtilitiesFactory implements Factory {
  public static BankLinkResultRelay createUtilities() {
    return new BankLinkResultRelay();
  }
}
