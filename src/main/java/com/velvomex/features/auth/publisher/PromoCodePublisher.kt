/*
 * Relays promotion codes received as auth events to a single listener through an RxJava subject.
 * Call subscribe first, because a PublishSubject does not replay codes handled before anyone
 * subscribes.
 */
package com.velvomex.features.auth.publisher

import com.velvomex.appsflyer.PromotionCode
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.auth.ui.mvvm.contract.AuthEventHandler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class PromoCodePublisher(private val logger: CrashLogger): AuthEventHandler {

    private val promoCodeSubject = PublishSubject.create<PromotionCode>()
    /**
     * Kept so that a later subscribe call can dispose of the previous listener.
     */
    private var subscription: Disposable? = null

    override fun handleEvent(promoCode: PromotionCode) = promoCodeSubject.onNext(promoCode)

    fun subscribe(completeListener: (PromotionCode) -> Unit): Disposable {
        // Only one active subscription at a time
        subscription?.dispose()
        subscription = null

        subscription = promoCodeSubject
            .doOnError { logger.recordException(it) }
            .subscribe { completeListener.invoke(it) }

        return subscription!!
    }
}
