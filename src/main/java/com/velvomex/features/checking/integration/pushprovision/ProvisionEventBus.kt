package com.velvomex.features.checking.integration.pushprovision

import androidx.activity.result.ActivityResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ProvisionEventBus {
    /**
     * A PublishSubject does not replay, so results emitted before a subscriber attaches are lost
     * to it.
     */
    private val eventSubject: PublishSubject<Pair<Int, ActivityResult>> = PublishSubject.create()
    fun onActivityResult(requestCode: Int, activityResult: ActivityResult) {
        when (requestCode) {
            // Only these request codes are forwarded. Results with any other code are dropped
            // without notice.
            2942,
            2943,
            2944,
            2945,
            -> eventSubject.onNext(requestCode to activityResult)
        }
    }

    /**
     * Subscribes to all events with the given request code.
     * The caller must call [io.reactivex.disposables.Disposable.dispose] on the returned disposable.
     */
    fun subscribeToRequest(
        requestCode: Int,
        onEvent: (ActivityResult) -> Unit,
    ): Disposable = eventSubject.filter { it.first == requestCode }
        .subscribe { onEvent(it.second) }
}
