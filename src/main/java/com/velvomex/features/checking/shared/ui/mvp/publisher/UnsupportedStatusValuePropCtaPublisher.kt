package com.velvomex.features.checking.shared.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.shared.ui.mvp.contract.UnsupportedStatusValuePropCtaContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * A concrete implementation of the [UnsupportedStatusValuePropCtaContract] contract, used to
 * publish the unsupported status value prop CTA completion event to its subscriber.
 * Inject the same instance of this class into both the publisher and subscriber to allow them to
 * communicate properly.
 */
class UnsupportedStatusValuePropCtaPublisher : UnsupportedStatusValuePropCtaContract{
    /**
     * Only the latest listener's subscription is held here, so an earlier listener stops receiving
     * events once another one subscribes.
     */
    private var disposable: Disposable? = null
    /**
     * PublishSubject keeps no history, so a publishComplete call made before subscribeFor reaches
     * no listener.
     */
    private val subject: PublishSubject<Unit> = PublishSubject.create()

    @Inject
    lateinit var logger: CrashLogger

    override fun publishComplete() {
        subject.onNext(Unit)
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        // Only one subscription is kept; a new one replaces the previous
        disposable?.dispose()
        disposable = null
        disposable = subject.doOnError{logger.logError(it)}
                .subscribe { completeListener() }
        // This is the same disposable stored above, so disposing it from outside also ends the
        // held subscription.
        return disposable!!
    }
}
