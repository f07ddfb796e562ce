/*
 * Turns a captured camera frame into a cropped card image and sends the screen on to a preview.
 * onImageTake shows progress, then on the default dispatcher decodes the frame, rotates it
 * upright, crops it to the on-screen card frame and writes it to a temp file. The file Uri,
 * document type and capture method go out as a one-shot event, after which progress is cleared.
 * uiState rebuilds the screen state whenever the dismiss, capture or progress flow changes.
 * Analytics events are logged when the model is created and on each capture.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.verification.analytics.VerificationEventFactory
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.mvvm.model.CameraUiState
import com.velvomex.features.verification.ui.mvvm.model.NavigateToPreviewEvent
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressFactory
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.coroutine.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
@HiltViewModel
class CameraViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileUtils: ImageFileManager,
    private val progressViewModelFactory: ProgressFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val mixpanelLogger: MixpanelLogger,
    private val verificationEventFactory: VerificationEventFactory,
) : ViewModel() {
    /**
     * Read from saved state under "document_type" and passed unchanged into every preview event.
     */
    private val documentType: DocumentType by savedStateHandle.savedStateProperty("document_type")
    private val captureEvents: MutableStateFlow<ConsumableEvent<NavigateToPreviewEvent?>?> = createEmptyStateFlow()
    private val dismissEvents: MutableStateFlow<ConsumableEvent<Unit?>?> = createEmptyStateFlow()
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)

    private val toolbarBinder: AppBarModel = toolbarBinderFactory.makeHidden()

    /**
     * The combine lambda ignores its arguments and rereads each flow's current value. Until a
     * collector subscribes, the default CameraUiState() is exposed.
     */
    val uiState: StateFlow<CameraUiState> =
        combine(
            dismissEvents,
            captureEvents,
            progressState,
        ) { _, _, _ ->
            CameraUiState(
                toolbarModel = this.toolbarBinder,
                navigateToPreview = this.captureEvents.value,
                navigateBack = this.dismissEvents.value,
                progressModel = this.progressState.value,
            )
        }.stateInWhileSubscribed(this.viewModelScope, CameraUiState())

    init {
        trackScreenViewed()
    }

    fun onClearState() {}

    fun emitDismiss() {
        emitEvent(this.dismissEvents)
    }

    fun trackCameraOpened() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.inAppCapturePhotoEvent(),
        )
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.inAppCaptureLoadEvent(),
        )
    }

    /**
     * frameWidth and frameHeight are the preview dimensions the card overlay is laid out in.
     * Progress is set synchronously before the coroutine starts, so the loader appears at once.
     */
    fun onImageTake(imageProxy: ImageProxy, frameWidth: Int, frameHeight: Int) {
        this.progressState.update { progressViewModelFactory.createDefault() }
        trackCameraOpened()
        viewModelScope.launch {
            val rotatedBitmap = try {
                // 1. Convert ImageProxy to Bitmap (off main thread)
                val bitmap = imageProxyToBitmap(imageProxy)

                // 2. Rotate bitmap to correct orientation
                rotateBitmap(bitmap, imageProxy.imageInfo)
            } finally {
                // Closing in finally hands the image back to CameraX even when decoding or
                // rotation throws. The crop and save steps that follow use only the bitmap, not
                // the proxy.
                imageProxy.close()
            }

            // 3. Crop to card frame
            val croppedImage = cropBitmapToCard(rotatedBitmap, frameWidth, frameHeight)

            // 4. Save cropped bitmap to temp file
            val uri = withContext(dispatcherProvider.defaultDispatcher) {
                Uri.fromFile(
                    fileUtils.saveBitmapToTempFile(
                        bitmap = croppedImage,
                        quality = 90,
                    ),
                )
            }
            // 5. Emit to fragment to navigate to preview screen
            emitValueEvent(
                stateFlow = this@CameraViewModel.captureEvents,
                value = NavigateToPreviewEvent(
                    uri = uri,
                    documentType = documentType,
                    captureMethod = CaptureMethod.NATIVE_CAMERA,
                ),
            )
            // Runs after the event is emitted, so the loader stays up until navigation is queued.
            // If any earlier step throws, this line is not reached.
            this@CameraViewModel.progressState.update { null }
        }
    }

    private suspend fun imageProxyToBitmap(image: ImageProxy): Bitmap = withContext(
        dispatcherProvider.defaultDispatcher,
    ) {
        // Reads every remaining byte of the first plane and lets BitmapFactory decode them as a
        // compressed image.
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private suspend fun rotateBitmap(source: Bitmap, info: ImageInfo): Bitmap = withContext(
        dispatcherProvider.defaultDispatcher,
    ) {
        // Rotating by the reported degrees makes the bitmap upright. For 90 or 270 degrees its
        // width and height swap, which is why the crop runs on the rotated result. filter=true
        // smooths the resampled pixels.
        val rotationDegrees = info.rotationDegrees
        val matrix = Matrix().apply {
            postRotate(rotationDegrees.toFloat())
        }
        Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true,
        )
    }

    private suspend fun cropBitmapToCard(source: Bitmap, frameWidth: Int, frameHeight: Int): Bitmap =
        withContext(dispatcherProvider.defaultDispatcher) {
            // Card frame: 40px padding on each side, 1.5:1 aspect ratio
            val paddingPxf = 40f
            // The card width is the shorter frame side minus 40 on each side, and its height is
            // two thirds of that. For example, a 1080x1920 frame gives a width of 1000 and a
            // height of about 666.7.
            val availableWidthF = minOf(frameWidth, frameHeight).toFloat() - 2 * paddingPxf
            val availableHeightF = availableWidthF / 1.5f

            // Each axis is scaled separately from frame units to bitmap pixels. A 2160x3840 bitmap
            // on that frame gives ratios of 2 on both axes.
            val widthRatio = source.width.toFloat() / frameWidth
            val heightRatio = source.height.toFloat() / frameHeight

            // Horizontal offset of the card, mapped to bitmap pixels
            val left = ((frameWidth - availableWidthF) / 2.0f) * widthRatio

            // Centres the card vertically, as left does horizontally. In the example, top is (1920
            // - 666.7) / 2 * 2 ≈ 1253, left is 80, width is 2000 and height is about 1333.
            val top = ((frameHeight - availableHeightF) / 2.0f) * heightRatio
            val width = availableWidthF * widthRatio
            val height = availableHeightF * heightRatio

            // toInt truncates each float. createBitmap throws if the region reaches outside the
            // source bitmap.
            Bitmap.createBitmap(
                source,
                left.toInt(),
                top.toInt(),
                width.toInt(),
                height.toInt(),
            )
        }
}
