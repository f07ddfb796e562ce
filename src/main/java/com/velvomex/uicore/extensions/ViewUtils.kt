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
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.google.android.material.transition.MaterialSharedAxis
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.navigation.event.emitAlert
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.repo.shared.error.ErrorMessage
import com.velvomex.repo.shared.error.ErrorMessages
import com.velvomex.uicore.UiResources
import com.velvomex.uicore.ProgressConstants
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.extensions.showAlertSuspend
import com.velvomex.uicore.binding.FlowBinding
import com.velvomex.uicore.functional.view.SwipeRefreshProgressView
import com.velvomex.uicore.functional.view.SwipeRefreshView
import com.velvomex.uicore.progress.extensions.progress
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.TextSource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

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

    fun makeCountdownTimer(count: Long): io.reactivex.Observable<Long> =
        io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
            .takeUntil {
                // This is an exact equality test, so it holds only for a value equal to count.
                it == count
            }

}

fun Fragment.setFragmentTransitions(
    enterDuration: Long = 1000L,
    exitDuration: Long = 200L,
    axis: Int = MaterialSharedAxis.X,
) = apply {
    // Exit and return use exitDuration, and enter and reenter use enterDuration. Exit and enter
    // move forward on the axis, while reenter and return move backward.
    exitTransition = MaterialSharedAxis(axis, true).apply { duration = exitDuration }
    reenterTransition = MaterialSharedAxis(axis, false).apply { duration = enterDuration }
    enterTransition = MaterialSharedAxis(axis, true).apply { duration = enterDuration }
    returnTransition = MaterialSharedAxis(axis, false).apply { duration = exitDuration }
}

suspend fun <T> executeWithProgress(
    view: ProgressView,
    progressViewModel: ProgressState = ProgressState(),
    block: suspend () -> T,
) = coroutineScope { // using scope so that nested blocks wait for all children to complete
    try {
        view.showProgress(progressViewModel)
        block()
    } finally {
        // If the scope was cancelled, ensureActive throws here and hideProgress is not reached.
        ensureActive()
        view.hideProgress()
    }
}

suspend fun <T> executeWithSwipeRefreshProgress(view: SwipeRefreshView, block: suspend () -> T) = coroutineScope { // using scope so that nested blocks wait for all children to complete
    try {
        (view as SwipeRefreshProgressView).showSwipeRefresh()
        block()
    } finally {
        ensureActive()
        view.hideSwipeRefresh()
    }
}

/**
 * Posts a back press on the main [Looper] instead of dispatching it right away.
 */
fun Fragment.onBackPressesSafe() {
    // Posting runs the back press after the current main-thread message finishes. Nothing is
    // dispatched if the fragment is detached by then.
    Handler(Looper.getMainLooper()).post {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

fun <T : Any> Flowable<T>.subscribeOnMainThread(
    onNext: (T) -> Unit,
    onComplete: (() -> Unit)?,
    onError: (() -> Unit)?
) = observeOn(AndroidSchedulers.mainThread())
    .doOnError { onError?.invoke() }
    .doOnNext(onNext)
    .doOnComplete { onComplete?.invoke() }
    .subscribe({ }, { })

/**
 * Show a progress indicator and wait for an [Either] result from the suspendable [block] while
 * allowing the user to retry or cancel the operation. If a cancellation request was made, the
 * channel is closed and a closed [kotlinx.coroutines.channels.ChannelResult] is returned.
 *
 * @see [com.velvomex.uicore.alert.extensions.showAlertSuspend]
 */
suspend fun <T : Any> ViewModel.withProgressAndAlert(
    progressModelFlow: MutableStateFlow<ProgressState?>,
    alertModelFlow: MutableStateFlow<AlertModel?>,
    onCancel: () -> Unit,
    onError: () -> Unit = {},
    progressViewModel: ProgressState = ProgressState(backgroundColor = ProgressConstants.BACKGROUND_COLOR),
    alertModel: AlertModel? = null,
    block: suspend () -> Either<List<ErrorMessage>?, T>
): Any = Channel<Any>().run {
    // Retry runs this whole function again and sends its result into this channel, which the first
    // call is waiting on in receiveCatching. The channel has no buffer, so send suspends until
    // that receive takes it.
    val refreshFunc: suspend () -> Unit = {
        send(
            withProgressAndAlert(
                progressModelFlow, alertModelFlow, onCancel, onError,
                progressViewModel, alertModel, block
            )
        )
    }

    progressModelFlow.value = progressViewModel
    val result = try {
        block()
    } finally {
        progressModelFlow.value = null
    }

    if (result.isLeft()) {
        onError()
        // A null error list is passed as an empty list.
        val message = ErrorMessages.messageFor(result.swap().getOrNull() ?: emptyList())

        emitAlert(
            alertModelFlow,
            alertModel ?: AlertModel(
                titleSource = TextSource.ResourceText(UiResources.title),
                messageSource = TextSource.LiteralText(message),
                positiveButton = ButtonModel(
                    text = TextSource.ResourceText(UiResources.retry)
                ) { viewModelScope.launch { refreshFunc() } },
                negativeButton = ButtonModel(
                    text = TextSource.ResourceText(BanjoStrings.cancel)
                ) {
                    onCancel()
                    // Closing makes the pending receiveCatching return a closed ChannelResult
                    // instead of a value.
                    close()
                }
            )
        )

        // This returns a ChannelResult, not T, which is why the return type is Any.
        receiveCatching() // await response from block call or close signal
    } else {
        // The result is Right here and T is non-null, so the value cannot be null.
        result.getOrNull()!!
    }
}

/**
 * Show a progress indicator and wait for an [Either] result from the suspendable [block] while
 * allowing the user to retry or cancel the operation. If the [block] fails, an alert is shown and
 * a [CancellationException] with the error message is thrown.
 *
 * @see [com.velvomex.uicore.alert.extensions.showAlertSuspend]
 */
suspend fun <T : Any> FlowViewModel.withProgressAndAlert(
    alertModel: AlertModel? = null,
    onCancel: () -> Unit,
    onError: () -> Unit = {},
    block: suspend () -> Either<List<ErrorMessage>?, T>
): T {
    // Retry starts a new call in viewModelScope. Its result does not reach this caller, which has
    // already thrown by then.
    val refreshFunc: suspend () -> T = {
        withProgressAndAlert(
            alertModel, onCancel, onError,
            block
        )
    }

    return with(FlowBinding(this)) {
        progress(ProgressState())

        val result = try {
            block()
        } finally {
            // In finally, so progress is cleared even when block throws.
            progress(null)
        }

        if (result.isLeft()) {
            onError()
            val message = ErrorMessages.messageFor(result.swap().getOrNull() ?: emptyList())

            showAlertSuspend(
                alertModel ?: AlertModel(
                    titleSource = TextSource.ResourceText(UiResources.title),
                    messageSource = TextSource.LiteralText(message),
                    positiveButton = ButtonModel(
                        text = TextSource.ResourceText(UiResources.retry)
                    ) { viewModelScope.launch { refreshFunc() } },
                    negativeButton = ButtonModel(
                        text = TextSource.ResourceText(BanjoStrings.cancel),
                        onClick = onCancel
                    )
                )
            )

            // Coroutines treat a CancellationException as normal cancellation, so the caller stops
            // without it being reported as a crash.
            throw CancellationException(message)
        } else {
            result.getOrNull()!!
        }
    }
}
