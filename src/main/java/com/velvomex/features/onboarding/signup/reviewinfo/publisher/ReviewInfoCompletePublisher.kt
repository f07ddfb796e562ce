package com.velvomex.features.onboarding.signup.reviewinfo.publisher

import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.FlowCompleteListener
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.ReviewInfoFlowContract.ReviewInfoFlowNextStep
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Pub/Sub mechanism for propagating User's decision to complete/continue with the review info flow.
 */
internal class ReviewInfoCompletePublisher : FlowCompleteListener {
    // Must be a PublishSubject, so we do not emit sticky value
    private val subject = PublishSubject.create<ReviewInfoFlowNextStep>()
    private var disposable: Disposable? = null

    /**
     * With no subscriber the result is dropped, since a PublishSubject replays nothing.
     */
    override fun onFlowComplete(result: ReviewInfoFlowNextStep) {
        subject.onNext(result)
    }

    /**
     * Caution: This method will cancel any previous subscription for the same publisher.
     */
    fun subscribeFor(completeListener: (ReviewInfoFlowNextStep) -> Unit): Disposable {
        // Only one listener is kept: the old subscription is disposed first, so a result never
        // reaches two listeners.
        disposable?.dispose()
        disposable = null

        disposable = subject.subscribe { completeListener(it) }

        return disposable!!
    }
}
