/*
 * Starts Rx and coroutine work while avoiding duplicate subscriptions. It shows a CombinedView
 * progress indicator around that work. Each subscribe method starts new work only when the given
 * disposable is null or disposed; otherwise it returns that disposable unchanged, so callers keep
 * the result and pass it back on the next call. Progress is shown before work starts and is
 * followed by view.refresh().
 */
package com.velvomex.ui.core.extensions

import com.velvomex.ui.core.functional.view.CombinedView
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.progress.ProgressViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ViewUtils {

    /**
     * Subscribes a [single] if there isn't a [disposable] already
     * watching it.
     */
    fun <T : Any> subscribeOnce(
        disposable: Disposable?,
        single: Single<out T>,
        onComplete: (T) -> Unit
    ): Disposable = when {
        // A live disposable means the work is already running, so returning it keeps a single
        // subscription.
        disposable == null || disposable.isDisposed -> {
            // No onError is passed, so failures take subscribeSingle's rethrow path.
            single.subscribeSingle(onComplete, { })
        }
        else -> disposable
    }

    /**
     * Hops to Main and then to context; each withContext returns its result to the caller's own
     * dispatcher.
     */
    suspend fun <T> execute(
        block: suspend () -> T,
        context: CoroutineContext
    ): T = withContext(Dispatchers.Main) {
        withContext(context) {
            block()
        }
    }

    fun subscribeTimer(
        disposable: Disposable?,
        count: Long,
        onNext: (Long) -> Unit,
        onComplete: () -> Unit,
        onError: (() -> Unit)?
    ): Disposable = when {
        // Uses the same reuse rule as subscribeOnce: a running timer is returned instead of a
        // second one being started.
        disposable == null || disposable.isDisposed -> {
            createTimer(count).subscribeWithErrorHandling(onNext, onComplete, onError)
        }
        else -> disposable
    }

    /**
     * Same as subscribeWithProgress, without an onDispose hook.
     */
    fun <T : Any> subscribeWithDefaultProgress(
        disposable: Disposable?,
        single: Single<out T>,
        onComplete: (T) -> Unit,
        view: CombinedView,
        progressViewModel: ProgressViewModel = ProgressViewModel()
    ): Disposable = subscribeWithProgress(disposable, single, onComplete, view, progressViewModel, null)

    fun <T : Any> subscribeWithProgress(
        disposable: Disposable?,
        single: Single<out T>,
        onComplete: (T) -> Unit,
        view: CombinedView,
        progressViewModel: ProgressViewModel = ProgressViewModel(),
        onDispose: (() -> Unit)? = null
    ): Disposable = when {
        disposable == null || disposable.isDisposed -> {
            // Progress is shown on the calling thread before the subscription is made.
            view.showProgress(progressViewModel)
            // Passed as onSubscribe, so refresh runs when the subscription starts, not when the
            // Single finishes.
            val onIn: () -> Unit = { view.refresh() }
            single.subscribeSingle(
                onComplete,
                onIn,
                onDispose
            )
        }
        else -> disposable
    }

    suspend fun <T> executeWithProgress(
        block: suspend () -> T,
        view: CombinedView,
        context: CoroutineContext,
        progressViewModel: ProgressViewModel = ProgressViewModel()
    ): T = withContext(Dispatchers.Main) {
        try {
            // Shown on Main before block switches to context.
            view.showProgress(progressViewModel)
            withContext(context) {
                block()
            }
        } finally {
            // If the coroutine was cancelled, ensureActive throws CancellationException and
            // refresh is skipped.
            ensureActive()
            view.refresh()
        }
    }

    /**
     * Subscribes to [single] and shows progress if the [disposable] is null or
     * disposed.
     */
    fun <T : Any> subscribeShowingProgress(
        disposable: Disposable?,
        single: Single<out T>,
        onComplete: (T) -> Unit,
        view: CombinedView,
        progressViewModel: ProgressViewModel = ProgressViewModel(
            progressStyle = ProgressStyle.TRANSPARENT,
            withDelay = true
        ),
        onDispose: (() -> Unit)? = null
    ): Disposable {
        return when {
            disposable == null || disposable.isDisposed -> {
                // copy forces withDelay to true, overriding a caller's model that set it to false.
                view.showProgress(
                    progressViewModel.copy(
                        withDelay = true
                    )
                )
                val onIn: () -> Unit = { view.refresh() }
                single.subscribeSingle(
                    onComplete,
                    onIn,
                    onDispose
                )
            }
            else -> disposable
        }
    }

    // Ticks once per second until the tick value reaches [count].
    fun createTimer(count: Long): Observable<Long> {
        // takeUntil emits the matching tick and then completes; a count of 3 gives 0, 1, 2, 3 at
        // one-second spacing.
        return Observable.interval(1, TimeUnit.SECONDS)
            .takeUntil { it == count }
    }
}
