/*
 * Presenter for the back-of-check capture. showCaptureScreen asks the attached view to open the
 * camera, and onStart subscribes to MiSnap results for the same request. A Left result passes its
 * message straight to the ResultCallback. A Right bitmap is written to a file in a coroutine and
 * reported as a CheckImageBack. attachView must run before showCaptureScreen, because view is a
 * LateInitProperty delegate whose holder onStop resets.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow

import android.graphics.Bitmap
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.base.integration.service.bitmap.BitmapService
import com.velvomex.features.checking.integration.model.CheckImageBack
import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher
import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest
import com.velvomex.features.checking.mrdc.ui.mvp.contract.MisnapCaptureView
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultCallback
import com.velvomex.features.checking.mrdc.util.TimeoutConfig
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.activity.util.SessionTimer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Requests the back image of a check from MiSnap, saves it to a file and
 * reports the result to the flow complete listener.
 */
class CheckCaptureBackFlow : BasePresenter {
    @Inject lateinit var flowCompleteListener: ResultCallback
    @Inject lateinit var misnapRequester: MiSnapLauncher
    @Inject lateinit var pinCheckStatus: SessionTimer
    @Inject lateinit var bitmapService: BitmapService
    @Inject lateinit var coroutineScope: CoroutineScope

    /**
     * The subscription to MiSnap results. It is set in onStart, and onDestroy disposes it and
     * clears it.
     */
    private var disposable: Disposable? = null
    /**
     * The latest bitmap-to-file job. Each new successful image cancels the previous job before a
     * new one is launched.
     */
    private var imageJob: Job? = null

    private val viewLifecycle: DelegateHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<MisnapCaptureView>(viewLifecycle)
    var view: MisnapCaptureView by viewDelegate

    /**
     * The same request value is used both to open the camera and to observe results, so the two
     * stay matched.
     */
    private val requestSide = CheckCaptureRequest.CheckCaptureRequest2021

    fun attachView(view: MisnapCaptureView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        disposable = misnapRequester.observeResult(
            requestSide,
            ::onImageComplete
        )
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    /**
     * The Left side carries an error message, and the Right side carries the captured image.
     */
    internal fun onImageComplete(result: Either<String, Bitmap>) {
        when (result) {
            is Either.Right -> onImageSuccess(result.value)
            is Either.Left -> showError(result.value)
        }
    }

    internal fun showError(errorMessage: String) {
        flowCompleteListener.onResult(errorMessage.left())
    }

    internal fun onImageSuccess(image: Bitmap) {
        // If two images arrive back to back, cancelling here can stop the earlier save before it
        // reports, so only the later image's file is reported.
        imageJob?.cancel()
        imageJob = coroutineScope.launch {
            // The file is written inside the injected coroutine scope, then reported as a Right
            // wrapped in CheckImageBack.
            val file = bitmapService.bitmapToFile(image, "mrdc")
            flowCompleteListener.onResult(CheckImageBack(file).right())
        }
    }

    /**
     * Checks pin status to extend timeout and show the MiSnap Camera screen
     */
    fun showCaptureScreen() {
        // The timeout length comes from the shared TimeoutConfig instance.
        pinCheckStatus.extendTimeout(TimeoutConfig.INSTANCE.timeoutSeconds)
        view.showMisnapCapture(requestSide)
    }
}
