/*
 * Holds the SingleSubject carrying the first retrieved SMS intent to subscribers.
 */
package com.velvomex.base.smsretriever.model

import android.content.Intent
import io.reactivex.subjects.SingleSubject

class SmsVerificationPublishSubject {
    val subject: SingleSubject<Intent> = SingleSubject.create()
}
