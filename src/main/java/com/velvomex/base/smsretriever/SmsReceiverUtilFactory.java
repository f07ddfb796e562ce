/*
 * Dagger factory whose static newInstance builds a SmsReceiverUtil with its no-argument
 * constructor.
 */
package com.velvomex.base.smsretriever;

import dagger.internal.Factory;

public abstract class SmsReceiverUtilFactory implements Factory<SmsReceiverUtil> {

  public static SmsReceiverUtil newInstance() {
    return new SmsReceiverUtil();
  }
}
