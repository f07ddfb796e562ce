/*
 * Singleton holding banklink timing values: getDefaultTimeout returns one second, and MAX_RETRIES
 * is eight.
 */
package com.velvomex.flows.banklink.util;

import java.time.Duration;

public final class BankLinkTimeouts {
  public static final BankLinkTimeouts INSTANCE;

  private static final Duration DEFAULT_TIMEOUT;

  /**
   * A compile-time constant, copied into callers when they are compiled.
   */
  public static final int MAX_RETRIES = 8;

  public final Duration getDefaultTimeout() {
    return DEFAULT_TIMEOUT;
  }

  static {
    INSTANCE = new BankLinkTimeouts();
    DEFAULT_TIMEOUT = Duration.ofSeconds(1);
  }

  private BankLinkTimeouts() {
  }
}
