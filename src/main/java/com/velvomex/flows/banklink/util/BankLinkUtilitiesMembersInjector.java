/*
 * injectLogger writes the CrashLogger straight into the relay's logger field, overwriting any
 * earlier value, with no null check.
 */
package com.velvomex.flows.banklink.util;

import com.velvomex.crash.logging.CrashLogger;

public abstract class BankLinkUtilitiesMembersInjector implements dagger.MembersInjector {
  public static void injectLogger(BankLinkResultRelay instance, CrashLogger logger) {
    instance.logger = logger;
  }
}
