/*
 * Subscribes a Single on the main thread only when no live subscription exists, and otherwise
 * returns the existing one. Success values and errors both go to onComplete, which must check for
 * a Throwable.
 */
package com.velvomex.utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SingleSubscriptions {

    fun subscribeIfNotDisposed(
        disposable: Disposable?,
        single: Single<*>,
        onComplete: (Any?) -> Unit
    ): Disposable {
        if (disposable == null || disposable.isDisposed) {
            return single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete(it) }, { onComplete(it) })
        }

        return disposable
    }
}
