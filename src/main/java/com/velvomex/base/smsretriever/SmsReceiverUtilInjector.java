/*
 * Dagger members-injection helpers that write a CodeExtractor and a SmsVerificationPublishSubject
 * into package-visible fields of an existing SmsReceiverUtil, one field per method, with no null
 * checks.
 */
package com.velvomex.base.smsretriever;

import com.velvomex.base.smsretriever.model.SmsVerificationPublishSubject;

import dagger.MembersInjector;

public abstract class SmsReceiverUtilInjector implements MembersInjector<SmsReceiverUtil> {

  public static void injectRetriever(SmsReceiverUtil instance, CodeExtractor exam) {
    instance.codeExtractor = exam;
  }

  public static void injectModel(SmsReceiverUtil instance, SmsVerificationPublishSubject subject) {
    instance.smsVerificationPublishSubject = subject;
  }
}
