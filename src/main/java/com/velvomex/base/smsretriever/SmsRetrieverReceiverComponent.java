/*
 * Component contract that SmsRetrieverBaseReceiver casts the Hilt component to and calls to inject
 * itself.
 */
package com.velvomex.base.smsretriever;

public interface SmsRetrieverReceiverComponent {
    void injectReceiver(SmsRetrieverBroadcastReceiver receiver);
}
