/*
 * Wraps suspending and Rx work with UI feedback: progress display, error alerts with retry,
 * fragment transitions and back navigation. Each withProgressAndAlert variant runs a block that
 * returns Either, clears progress in a finally, and on Left builds an alert from the error
 * messages whose retry re-runs the same helper. The ViewModel variant hands the retry's result
 * back through a channel so the first caller resumes with it, while the FlowViewModel variant
 * throws after the alert. The view helpers show progress or reload before a block, then refresh or
 * navigate back afterwards unless the coroutine was cancelled.
 */
package com.velvomex.ui.core.extensions

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.transition.MaterialSharedAxis
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.UiEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.repo.shared.error.joinMessages
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.StringResIds
import com.velvomex.ui.core.alert.AlertFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.extensions.showAlertSuspending
import com.velvomex.ui.core.binding.FlowViewModelProgressBinder
import com.velvomex.ui.core.functional.view.CombinedView
import com.velvomex.ui.core.functional.view.NavigationView
import com.velvomex.ui.core.functional.view.ReloadView
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.progress.extensions.awaitProgress
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import arrow.core.Either
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Shows progress while [block] runs. On failure an alert is shown and the call
 * suspends until the user retries or cancels.
 */
suspend fun <E, T> ViewModel.withProgressAndAlert(
  progressModelFlow: MutableStateFlow<ProgressViewModel?>,
  alertModelFlow: MutableStateFlow<UiEvent<AlertModel>?>,
  onCancel: () -> Unit,
  onError: () -> Unit = {},
  progressViewModel: ProgressViewModel = ProgressViewModel(iconRes = ImageResIds.loading),
  alertModelProvider: AlertFactory? = null,
  block: suspend () -> Either<List<E>, T>,
): T? {
  // Rendezvous channel: the trySend in refreshFunc succeeds only because this call is already
  // suspended in receiveCatching at the end.
  val channel = Channel<T?>()

  progressModelFlow.value = progressViewModel

  // A retry runs the whole helper again and forwards its outcome into this call's channel, so each
  // failed retry nests one more suspended call.
  val refreshFunc: suspend () -> ChannelResult<Unit> = {
    channel.trySend(
      withProgressAndAlert(
        progressModelFlow,
        alertModelFlow,
        onCancel,
        onError,
        progressViewModel,
        alertModelProvider,
        block,
      ),
    )
  }

  // Progress is cleared in finally, so an exception thrown by block still removes the loading
  // view.
  val result = try {
    block()
  } finally {
    progressModelFlow.value = null
  }

  if (!result.isLeft()) {
    return result.getOrNull()!!
  }

  onError()

  // swap turns the Left into a Right, so getOrNull yields the error list.
  val messages = (result.swap().getOrNull() ?: emptyList())

  // The alert callback is not suspending, so the retry is launched in viewModelScope.
  val onAlertRetry: () -> Unit = { viewModelScope.launch { refreshFunc() } }
  // Closing the channel makes receiveCatching report closed, which becomes a null result for the
  // caller.
  val onAlertCancel: () -> Unit = {
    onCancel()
    channel.close()
  }

  alertModelFlow.emitValueEvent(
    if (alertModelProvider != null) {
      // A supplied factory builds the alert from the raw messages and the same retry and cancel
      // callbacks.
      alertModelProvider.createAlert(messages, onAlertRetry, onAlertCancel)
    } else {
      AlertModel(
        title = UiText.ResourceText(StringResIds.error),
        message = UiText.CharSequenceText(messages.joinToString("\n")),
        positive = Cta2(
          UiText.ResourceText(StringResIds.try_again),
          { onAlertRetry() },
        ),
        negative = Cta2(
          UiText.ResourceText(CommonStrings.cancel),
          { onAlertCancel() },
        ),
      )
    },
  )

  // Suspends until a retry sends its result or cancel closes the channel; for example, retry then
  // success returns that value, while cancel returns null.
  return channel.receiveCatching().getOrNull()
}

/**
 * Overload that uses a FlowViewModel
 */
suspend fun <T> FlowViewModel.withProgressAndAlert(
  alertModel: AlertModel? = null,
  onCancel: () -> Unit,
  onError: () -> Unit = {},
  block: suspend () -> Either<List<String>, T>,
): T {
  // This retry's result is discarded because it runs in a separately launched coroutine after this
  // call has already thrown.
  val refreshFunc: suspend () -> T = {
    withProgressAndAlert(alertModel, onCancel, onError, block)
  }
  val progressBinder = FlowViewModelProgressBinder(this)

  progressBinder.awaitProgress(ProgressViewModel())

  // Execute the suspend logic and cancel the progress view afterwards
  val result = try {
    block()
  } finally {
    progressBinder.awaitProgress(null)
  }

  if (!result.isLeft()) {
    return result.getOrNull()!!
  }

  // Messages are joined one per line, so ["a", "b"] becomes "a\nb".
  val joinedMessages = (result.swap().getOrNull() ?: emptyList()).joinToString("\n")

  val alertModelToShow = alertModel ?: AlertModel(
    title = UiText.ResourceText(StringResIds.error),
    message = UiText.CharSequenceText(joinedMessages),
    positive = Cta2(
      UiText.ResourceText(StringResIds.try_again),
      { viewModelScope.launch { refreshFunc() } },
    ),
    negative = Cta2(
      UiText.ResourceText(CommonStrings.cancel),
      onCancel,
    ),
  )

  // Show the error
  progressBinder.showAlertSuspending(alertModelToShow)

  // On the JVM the coroutine CancellationException is this same type, so a failure ends the caller
  // as a cancellation instead of returning a value.
  throw CancellationException(joinedMessages)
}

/**
 * Exit and return use the exit duration; enter and reenter use the enter duration. Forward is true
 * for exit and enter and false for reenter and return. Axis 0 is MaterialSharedAxis.X.
 */
fun Fragment.applyMaterialTransitions(enter: Long = 1000, exit: Long = 200, axis: Int = 0): Fragment {
  exitTransition = MaterialSharedAxis(axis, true).apply {
    duration = exit
  }
  reenterTransition = MaterialSharedAxis(axis, false).apply {
    duration = enter
  }

  enterTransition = MaterialSharedAxis(axis, true).apply {
    duration = enter
  }

  returnTransition = MaterialSharedAxis(axis, false).apply {
    duration = exit
  }
  return this
}

/** The fragment with the standard material transitions applied. */
fun <T : Fragment> T.withTransition(): T = apply { applyMaterialTransitions() }

/**
 * Alias of withTransition.
 */
fun <T : Fragment> T.withTransitions(): T = withTransition()

suspend fun <T> CombinedView.executeWithProgress(
  progressViewModel: ProgressViewModel = ProgressViewModel(),
  block: suspend () -> T,
): T =
  coroutineScope {
    try {
      showProgress(progressViewModel)
      block()
    } finally {
      // ensureActive throws if the scope was cancelled, so refresh is skipped in that case.
      ensureActive()
      this@executeWithProgress.refresh()
    }
  }

/** executeWithProgress with the default progress. */
suspend fun <T> CombinedView.executeWithProgressView(block: suspend () -> T): T = executeWithProgress(block = block)

/** Runs a request while [view] shows its progress (the search presenter's form of executeWithProgress). */
suspend fun <T> executeRequest(view: CombinedView, block: suspend () -> T): T = view.executeWithProgress(block = block)

suspend fun <T> NavigationView.executeWithSwipeRefreshProgress(block: suspend () -> T): T =
  coroutineScope {
    try {
      (this@executeWithSwipeRefreshProgress as ReloadView).reload()
      block()
    } finally {
      ensureActive()
      // Navigation back happens after success or failure alike, unless the coroutine was
      // cancelled.
      this@executeWithSwipeRefreshProgress.navigateBack()
    }
  }

fun Fragment.onBackPressesSafe() {
  // Dispatched later on the main looper instead of immediately
  Handler(Looper.getMainLooper()).post {
    activity?.onBackPressedDispatcher?.onBackPressed()
  }
}

/**
 * Callbacks run on the main thread through the doOn operators, and the empty error consumer in
 * subscribe swallows the error after onError has run.
 */
fun <T> Observable<T>.subscribeWithErrorHandling(
  onNext: (T) -> Unit,
  onComplete: (() -> Unit)?,
  onError: (() -> Unit)?,
): Disposable =
  this
    .observeOn(AndroidSchedulers.mainThread())
    .doOnError { onError?.invoke() }
    .doOnNext { onNext(it) }
    .doOnComplete { onComplete?.invoke() }
    .subscribe({}, {})
