/*
 * Hands SMS Retriever broadcasts to the shared subject that SmsReceiverUtil subscribes to; other
 * actions end after the base receiver.
 */
package com.velvomex.base.smsretriever

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.velvomex.base.smsretriever.model.SmsVerificationPublishSubject

class SmsRetrieverBroadcastReceiver() : SmsRetrieverBaseReceiver() {

    lateinit var smsVerificationPublishSubject : SmsVerificationPublishSubject

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if(SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        // SingleSubject keeps only its first success; later intents are ignored.
        smsVerificationPublishSubject.subject.onSuccess(intent)
    }
}
