package com.velvomex.uicore.extensions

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
import com.velvomex.uicore.functional.view.ProgressView
import com.velvomex.uicore.functional.view.SwipeRefreshProgressView
import com.velvomex.uicore.functional.view.SwipeRefreshView
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.uicore.progress.extensions.progress
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.TextSource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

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
    // Posting runs the back press after the current main-thread message finishes. requireActivity
    // throws if the fragment is detached by then.
    Handler(Looper.getMainLooper()).post {
        requireActivity().onBackPressedDispatcher.onBackPressed()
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
    .subscribe()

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
    val result = block()
    progressModelFlow.value = null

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
