/*
 * Passes promo codes from onOauthComplete to at most one listener at a time through a
 * PublishSubject.
 */
package com.velvomex.features.auth.publisher

import com.velvomex.appsflyer.PromoCode
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.auth.ui.mvvm.contract.OauthCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OauthCompletePublisher(
    private val logger: CrashLogger
) : OauthCompleteContract {
    /**
     * Holds the latest subscription so the next subscribeFor call can dispose of it.
     */
    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<PromoCode>()

    override fun onOauthComplete(promoCode: PromoCode) {
        // A PublishSubject does not replay, so codes sent before any listener subscribes are lost.
        subject.onNext(promoCode)
    }

    fun subscribeFor(completeListener: (PromoCode) -> Unit): Disposable {
        // Disposing first means a new listener replaces the previous one instead of both receiving
        // codes.
        disposable?.dispose()
        disposable = null
        return subject
            .doOnError { logger.logError(it) }
            .subscribe(completeListener)
            .also { disposable = it }
    }
}
