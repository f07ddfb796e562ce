/*
 * Dagger members-injection helper whose one static method writes the given
 * SmsVerificationPublishSubject into the receiver's package-visible field.
 */
package com.velvomex.base.smsretriever;

import com.velvomex.base.smsretriever.model.SmsVerificationPublishSubject;

import dagger.MembersInjector;

public abstract class SmsRetrieverBroadcastReceiverInjector implements MembersInjector<SmsRetrieverBroadcastReceiver> {

    public static void injectModel(SmsRetrieverBroadcastReceiver instance, SmsVerificationPublishSubject subject) {
        instance.smsVerificationPublishSubject = subject;
    }
}
