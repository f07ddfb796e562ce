/*
 * Forwards SmartPortfolioFlowContract status callbacks to one listener through a PublishSubject.
 * Each call to subscribeFor replaces the previous subscription. Statuses published while nobody is
 * subscribed are dropped, because a PublishSubject does not replay.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.publisher

import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.SmartPortfolioFlowContract
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.SmartPortfolioFlowStatus

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class SmartPortfolioFlowCompletePublisher : SmartPortfolioFlowContract {

    private val subject: PublishSubject<SmartPortfolioFlowStatus> = PublishSubject.create()

    override fun publishStatus(status: SmartPortfolioFlowStatus) {
        subject.onNext(status)
    }

    private var subscription: Disposable? = null

    fun subscribeFor(completeListener: (status: SmartPortfolioFlowStatus) -> Unit): Disposable {
        // An earlier listener stops receiving statuses once a new one subscribes.
        subscription?.dispose()
        subscription = null

        subscription = subject
            .subscribe { status ->
                completeListener(status)
            }

        return subscription!!
    }
}
