/*
 * Drives a two-sided check capture. proceed() asks the view for whichever side has no saved file
 * yet, front first, and hands both files to flowCompleteListener once both exist. onStart
 * subscribes to the launcher's results for the front and back request keys. Each successful bitmap
 * is written to a file in a coroutine on coroutineScope, which then calls proceed() again, so
 * capture, save and the next request form a loop. A failure from either side clears both files and
 * reports the message instead. The lateinit collaborators and the view must be set before onStart
 * or proceed runs.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow

import android.graphics.Bitmap
import arrow.core.Either
import com.velvomex.base.integration.service.bitmap.BitmapService
import com.velvomex.features.checking.integration.model.CheckImage
import com.velvomex.features.checking.integration.model.CheckImageBack
import com.velvomex.features.checking.integration.model.CheckImageFront
import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher
import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest
import com.velvomex.features.checking.mrdc.ui.mvp.contract.MisnapView
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultListener
import com.velvomex.features.checking.mrdc.util.TimeoutConfig
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.activity.util.SessionTimer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class CheckCaptureFlow : BasePresenter {

    /**
     * onStop resets this holder, which backs the view delegate below.
     */
    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<MisnapView>(viewHolder)
    var view: MisnapView by viewDelegate

    lateinit var flowCompleteListener: ResultListener
    lateinit var misnapRequester: MiSnapLauncher
    lateinit var pinCheckStatus: SessionTimer
    lateinit var bitmapService: BitmapService
    lateinit var coroutineScope: CoroutineScope

    /**
     * Both sides share this job, so a new success cancels any save still running for either side,
     * and only the latest save goes on to call proceed.
     */
    private var imageJob: Job? = null
    var frontImageFile: File? = null
    var backImageFile: File? = null
    private var frontDisposable: Disposable? = null
    private var backDisposable: Disposable? = null
    /**
     * Each key sends its launcher result to its own handler in onStart and is also passed to the
     * view when that side is requested.
     */
    private val frontCapture = CheckCaptureRequest.CheckCaptureRequest2010
    private val backCapture = CheckCaptureRequest.CheckCaptureRequest2011

    fun requestBackCapture() {
        // Each request pushes the session timer's timeout out by the configured seconds before the
        // capture screen opens.
        pinCheckStatus.extendTimeout(TimeoutConfig.INSTANCE.timeoutSeconds)
        view.showMisnapCapture(backCapture)
    }

    fun requestFrontCapture() {
        pinCheckStatus.extendTimeout(TimeoutConfig.INSTANCE.timeoutSeconds)
        view.showMisnapReview(frontCapture)
    }

    /**
     * Discarding both files makes proceed start again at the front side.
     */
    fun restart() {
        clearFiles()
        proceed()
    }

    fun attachView(view: MisnapView) {
        this.view = view
    }

    fun clearFiles() {
        frontImageFile = null
        backImageFile = null
    }

    override fun onDestroy() {
        frontDisposable?.dispose()
        frontDisposable = null
        backDisposable?.dispose()
        backDisposable = null
    }

    override fun onStart() {
        frontDisposable = misnapRequester.observeResult(frontCapture, this::onFrontImageComplete)
        backDisposable = misnapRequester.observeResult(backCapture, this::onBackImageComplete)
    }

    override fun onStop() {
        viewHolder.reset()
    }

    /**
     * Left carries an error message and Right the captured bitmap.
     */
    internal fun onBackImageComplete(result: Either<String,Bitmap>) {
        when (result) {
            is Either.Right -> onBackImageSuccess(result.value)
            is Either.Left -> onImageError(result.value)
        }
    }

    fun onBackImageSuccess(image: Bitmap) {
        imageJob?.cancel()
        imageJob = coroutineScope.launch {
            backImageFile = bitmapService.bitmapToFile(image, "mrdc")
            proceed()
        }
    }

    // Requests the next missing side of the check, or completes the flow once both are captured.
    fun proceed() {
        // Example: with the front saved and the back null, this asks for the back; with both set,
        // it completes.
        if (frontImageFile == null) {
            requestFrontCapture()
        } else if (backImageFile == null) {
            requestBackCapture()
        } else {
            completeFlow()
        }
    }

    fun completeFlow() {
        // The non-null assertions hold because proceed calls this only after both null checks
        // pass. Clearing the files afterwards means a later proceed starts over.
        flowCompleteListener.onResult2(Either.Right(CheckImage(CheckImageFront(frontImageFile!!), CheckImageBack(backImageFile!!))))
        clearFiles()
    }

    internal fun onFrontImageComplete(result: Either<String,Bitmap>) {
        when (result) {
            is Either.Right -> onFrontImageSuccess(result.value)
            is Either.Left -> onImageError(result.value)
        }
    }

    fun onFrontImageSuccess(image: Bitmap) {
        imageJob?.cancel()
        imageJob = coroutineScope.launch {
            frontImageFile = bitmapService.bitmapToFile(image, "mrdc")
            proceed()
        }
    }

    /**
     * Any failure also discards a side that was already captured, so a retry starts from the
     * front.
     */
    fun onImageError(errorMessage: String) {
        clearFiles()
        flowCompleteListener.onResult2(Either.Left(errorMessage))
    }
}
