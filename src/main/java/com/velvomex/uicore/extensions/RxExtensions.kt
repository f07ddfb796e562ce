/*
 * Subscribes to an RxJava Single so its result reaches the Android main thread, calling optional
 * hooks on subscribe, dispose and error around a required success handler.
 */
package com.velvomex.uicore.extensions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

fun <T : Any> io.reactivex.Single<T>.subscribeOnMainThread(
    onSuccess:  (T) -> Unit,
    onSubscribe: (() -> Unit)? = null,
    onDispose: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
): Disposable {
    // Only delivery downstream of observeOn moves to the main thread; the upstream work keeps
    // whatever scheduler the caller set.
    return observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { onSubscribe?.invoke() }
        .doOnDispose { onDispose?.invoke() }
        .subscribe(
            { onSuccess(it) },
            // Without an error handler the error is rethrown.
            { onError?.invoke(it) ?: throw it },
        )
}
