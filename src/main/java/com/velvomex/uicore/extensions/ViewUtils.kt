package com.velvomex.uicore.extensions

import com.velvomex.ui.core.extensions.subscribeWithErrorHandling
import com.velvomex.uicore.functional.view.ProgressView
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.uicore.progress.ProgressStyle
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ViewUtils {

    fun execute(
        singleDisposable: Disposable?,
        single: Single<out Any>,
        onComplete: (Any) -> Unit
    ): Disposable {

        val newSingleDisposable: Disposable

        // A subscription that is still live is returned as is, so repeated calls while one runs
        // start nothing new and the passed single is never subscribed.
        if (singleDisposable == null || singleDisposable.isDisposed) {
            newSingleDisposable = single.subscribeOnMainThread({ onComplete(it) }, {})
        } else {
            newSingleDisposable = singleDisposable
        }

        return newSingleDisposable
    }

    fun countdown(
        singleDisposable: Disposable?,
        count: Long,
        onNext: (Long) -> Unit,
        onComplete: () -> Unit,
        onError: (() -> Unit)?
    ): Disposable {

        val newSingleDisposable: Disposable

        // Same reuse rule as execute: the timer starts only when no live subscription is passed
        // in.
        if (singleDisposable == null || singleDisposable.isDisposed) {
            newSingleDisposable = makeCountdownTimer(count)
                .subscribeWithErrorHandling(onNext, onComplete, onError)
        } else {
            newSingleDisposable = singleDisposable
        }

        return newSingleDisposable
    }

    /**
     * Runs [suspendFunction] on the given [context], switching to the main dispatcher first.
     * @param suspendFunction The block to run.
     * @param context The context the block should run on.
     */
    suspend fun <T> execute(
        suspendFunction: suspend () -> T,
        context: CoroutineContext
    ): T = withContext(Dispatchers.Main) {
        // The block runs on context; if context holds no dispatcher, it keeps Main from the outer
        // withContext.
        withContext(context) {
            suspendFunction()
        }
    }

    /**
     * Subscribes to [single] while [view] shows a progress indicator,
     * unless [singleDisposable] is still active.
     * @param singleDisposable The current subscription, returned unchanged while it is not disposed.
     * @param onComplete The block that should execute with the result of the single.
     * @param view The view showing the progress indicator.
     */
    fun executeWithProgress(
        singleDisposable: Disposable?,
        single: Single<out Any>,
        onComplete: (Any) -> Unit,
        view: ProgressView,
        progressViewModel: ProgressState = ProgressState()
    ): Disposable {
        // Delegates with a null onCancel.
        return executeWithProgress(singleDisposable, single, onComplete, view, progressViewModel, null)
    }

    /**
     * Subscribes to [single] while [view] shows a progress indicator,
     * unless [singleDisposable] is still active.
     * @param singleDisposable The current subscription, returned unchanged while it is not disposed.
     * @param onComplete The block that should execute with the result of the single.
     * @param view The view showing the progress indicator.
     * @param onCancel Passed on to the subscription.
     */
    fun executeWithProgress(
        singleDisposable: Disposable?,
        single: Single<out Any>,
        onComplete: (Any) -> Unit,
        view: ProgressView,
        progressViewModel: ProgressState,
        onCancel: (() -> Unit)?
    ): Disposable {

        val newSingleDisposable: Disposable

        if (singleDisposable == null || singleDisposable.isDisposed) {
            // The indicator is shown only when a new subscription starts; a reused one leaves it
            // as it is.
            view.showProgress(progressViewModel)
            newSingleDisposable = single.subscribeOnMainThread(
                { onComplete(it) },
                { view.hideProgress() },
                onCancel
            )
        } else {
            newSingleDisposable = singleDisposable
        }

        return newSingleDisposable
    }

    /**
     * Runs [suspendFunction] on the given [context] while [view] shows a progress indicator.
     * The indicator is hidden once the block finishes, whether it succeeds or fails.
     * @param suspendFunction The block to run.
     * @param view The view showing the progress indicator.
     * @param context The context the block should run on.
     */
    suspend fun <T> executeWithProgress(
        suspendFunction: suspend () -> T,
        view: ProgressView,
        context: CoroutineContext,
        progressViewModel: ProgressState = ProgressState()
    ): T = withContext(Dispatchers.Main) {
        try {
            // Showing progress inside the try means a failure here still reaches the finally.
            view.showProgress(progressViewModel)

            withContext(context) {
                suspendFunction()
            }
        } finally {
            // If the coroutine was cancelled, ensureActive throws here, so hideProgress is skipped
            // and that exception replaces any thrown by the block.
            ensureActive()
            view.hideProgress()
        }
    }

    /**
     * Same flow as executeWithProgress; only the default progress state differs, using the
     * transparent style with a loader.
     */
    fun executeWithProgressDelay(
        singleDisposable: Disposable?,
        single: Single<out Any>,
        onComplete: (Any) -> Unit,
        view: ProgressView,
        progressViewModel: ProgressState = ProgressState(style = ProgressStyle.TRANSPARENT, loader = true),
        onCancel: (() -> Unit)? = null
    ): Disposable {

        val newSingleDisposable: Disposable

        if (singleDisposable == null || singleDisposable.isDisposed) {
            view.showProgress(progressViewModel)
            newSingleDisposable = single.subscribeOnMainThread(
                { onComplete(it) },
                { view.hideProgress() },
                onCancel
            )
        } else {
            newSingleDisposable = singleDisposable
        }

        return newSingleDisposable
    }

    fun makeCountdownTimer(count: Long): io.reactivex.h<Long> =
        io.reactivex.h.interval(1L, TimeUnit.SECONDS)
            .takeUntil {
                // This is an exact equality test, so it holds only for a value equal to count.
                it == count
            }

}
