/*
 * Captures only the front of a check. requestCapture opens the review screen for this class's own
 * request key, and onStart subscribes to results for that key. A bitmap result is written to a
 * file in a coroutine and delivered as Right(CheckImageFront), while an error is delivered as
 * Left(message); both go through the ErrorCallback's onError. onDestroy cancels any pending save
 * and drops the subscription.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow

import android.graphics.Bitmap
import arrow.core.Either
import com.velvomex.base.integration.service.bitmap.BitmapService
import com.velvomex.features.checking.integration.model.CheckImageFront
import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher
import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ErrorCallback
import com.velvomex.features.checking.mrdc.ui.mvp.contract.MisnapReviewView
import com.velvomex.features.checking.mrdc.util.TimeoutConfig
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.activity.util.SessionTimer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckCaptureFrontFlow(
    private val flowCompleteListener: ErrorCallback,
    private val misnapRequester: MiSnapLauncher,
    private val pinCheckStatus: SessionTimer,
    private val bitmapService: BitmapService,
    private val coroutineScope: CoroutineScope,
) : BasePresenter {

    private var disposable: Disposable? = null
    private var imageJob: Job? = null
    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<MisnapReviewView>(viewHolder)
    var view: MisnapReviewView by viewDelegate

    /**
     * This key differs from the two keys CheckCaptureFlow uses, so this flow observes only its own
     * results.
     */
    private val frontCapture = CheckCaptureRequest.CheckCaptureRequest2020

    override fun onDestroy() {
        // Cancelling the pending save keeps it from reporting to the listener once cancellation
        // takes effect.
        imageJob?.cancel()
        imageJob = null
        disposable?.dispose()
        disposable = null
    }

    fun attachView(view: MisnapReviewView) {
        this.view = view
    }

    override fun onStart() {
        disposable = misnapRequester.observeResult(frontCapture, this::onImageComplete)
    }

    internal fun onImageComplete(result: Either<String,Bitmap>) {
        when (result) {
            is Either.Right -> {
                onImageSuccess(result.value)
            }

            is Either.Left -> {
                onImageError(result.value)
            }
        }
    }

    fun onImageError(errorMessage: String) {
        flowCompleteListener.onError(Either.Left(errorMessage))
    }

    fun onImageSuccess(image: Bitmap) {
        // A newer bitmap cancels the previous save, so only the latest capture is reported.
        imageJob?.cancel()
        imageJob = coroutineScope.launch {
            val file = bitmapService.bitmapToFile(image, "mrdc")
            // Success is delivered through onError too, wrapped as Right.
            flowCompleteListener.onError(Either.Right(CheckImageFront(file)))
        }
    }

    fun requestCapture() {
        // Extends the session timer by the configured seconds before opening the review screen.
        pinCheckStatus.extendTimeout(TimeoutConfig.INSTANCE.timeoutSeconds)
        view.showMisnapReview(frontCapture)
    }

    override fun onStop() {
        viewHolder.reset()
    }
}
