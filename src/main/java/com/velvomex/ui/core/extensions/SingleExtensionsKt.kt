/*
 * Helper for subscribing to a Single that delivers results on the Android main thread, with
 * optional hooks for subscribe, dispose and error.
 */
package com.velvomex.ui.core.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

fun <T> Single<T>.subscribeSingle(
    onSuccess: (T) -> Unit,
    onSubscribe: (() -> Unit)? = null,
    onDispose: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Disposable = observeOn(AndroidSchedulers.mainThread())
    .doOnSubscribe { onSubscribe?.invoke() }
    .doOnDispose { onDispose?.invoke() }
    .subscribe(
        Consumer { onSuccess(it) },
        Consumer {
            // Without an onError handler, the error is rethrown from inside the error consumer
            // instead of being swallowed.
            when (onError) {
                null -> throw it
                else -> onError(it)
            }
        }
    )
