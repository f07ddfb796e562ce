/*
 * Turns one camera frame into a document-corner detection and, when the corners hold up, a cropped
 * document image. process makes the frame square, scales it to a 256x256 detector input and runs
 * it through processBitmap. It then maps the corner output back into the frame's own pixels by one
 * of two paths: passport frames are placed against the guiding box, while other frames may be
 * re-run rotated by 90 degrees and then re-run on a square crop around the first corners. Corner
 * lists are flat triples, with x at 0, 3, 6 and 9 and y at 1, 4, 7 and 10. Ref holders in process
 * let updateFields swap the bitmaps, raw output and corners together so later steps see one
 * consistent set.
 */
package com.dalratix.docv.capturesdk.core.processor.frame

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.calcMeasure
import com.dalratix.docv.capturesdk.common.utils.getScaledGuidingBoxArea
import com.dalratix.docv.capturesdk.core.external.ml.impl.MlBitmapProcessor
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.processor.interfaces.BitmapProcessor
import com.dalratix.docv.capturesdk.core.processor.interfaces.FrameProcessor
import com.dalratix.docv.capturesdk.core.processor.model.DetectionMetric
import com.dalratix.docv.capturesdk.core.processor.model.DetectionType
import com.dalratix.docv.capturesdk.core.processor.model.LicenseProcessingData
import com.dalratix.docv.capturesdk.core.processor.model.PassportExpansionData
import com.dalratix.docv.capturesdk.core.processor.model.ProcessOutput
import com.dalratix.docv.capturesdk.core.processor.model.ProcessResult
import com.dalratix.docv.capturesdk.core.processor.model.SquareCroppedProcessResult
import com.dalratix.docv.capturesdk.di.DependencyGraph
import com.dalratix.docv.capturesdk.feature.scanner.data.Container
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.data.Dimension
import com.dalratix.docv.capturesdk.feature.scanner.data.GuidingBox
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.ScanViewModel
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Detector-backed FrameProcessor; scanType fixed at construction picks passport or non-passport
 * mapping for every frame it processes.
 */
internal class DocumentFrameProcessor(
    private val dependencyGraph: DependencyGraph,
    private val scanType: ScanType
) : FrameProcessor {

    /**
     * Optional sink for analysis frames; while null, sendAutoAnalysisFrame does nothing.
     */
    var scanViewModel: ScanViewModel? = null
    /**
     * Detector owned by this processor and freed in release; processBitmap is its only caller
     * here.
     */
    private val mlDetector: BitmapProcessor = MlBitmapProcessor(dependencyGraph)
    /**
     * Read once at construction; a provider value that is not a Model makes the cast throw
     * ClassCastException. Only isRotationRequired compares against it.
     */
    private val confidenceThreshold =
        (dependencyGraph.modelProvider().get() as Model).confidence

    private companion object {
        private const val TAG = "SDLT_CD"
        private const val UTILS_TAG = "SDLT_CDU"
    }

    /**
     * Overwrites all four shared holders from one ProcessResult, so the output bitmap, model
     * input, raw detector output and corner list always come from the same detection run.
     */
    private fun updateFields(
        outputBitmapRef: Ref.ObjectRef<Bitmap>,
        modelProcessedBitmapRef: Ref.ObjectRef<Bitmap>,
        processResultPairRef: Ref.ObjectRef<Pair<FloatArray, FloatArray?>?>,
        modelListRef: Ref.ObjectRef<List<Float>>,
        result: ProcessResult
    ) {
        Logger2.e(
            TAG,
            "updateFields called"
        )
        outputBitmapRef.element = result.outputBitmap
        modelProcessedBitmapRef.element = result.modelProcessedBitmap
        processResultPairRef.element = result.modelProcessedRawData
        modelListRef.element = result.modelList
    }

    /**
     * Has three exits: two early DOCUMENT_TOO_CLOSE results with no crop, and a final result whose
     * crop and debug image depend on the corners found. The padded square bitmap is recycled
     * before every return.
     */
    @Throws(IOException::class)
    override fun process(
        bitmap: Bitmap,
        captureType: CaptureType
    ): ProcessOutput {
        val startTme = System.currentTimeMillis()
        Logger2.e(
            TAG,
            "process called"
        )
        var originalBitmap = bitmap
        if (scanType == ScanType.PASSPORT) {
            // Passport frames are cut down to the scaled guiding box before squaring, so the
            // detector sees only the guide area.
            originalBitmap = ImageUtils.cropDoc(
                bitmap,
                getGuidingViewDimension(guidingBox),
                captureType
            )
        }
        val outputBitmapRef = Ref.ObjectRef<Bitmap>()
        // Square output bitmap; later shift and crop steps assume coordinates relative to this
        // padded square.
        outputBitmapRef.element = ImageUtils.getSquaredBitmap(originalBitmap)
        val modelProcessedBitmapRef = Ref.ObjectRef<Bitmap>()
        // Fixed 256x256 detector input; model coordinates are in this space until scaled back.
        modelProcessedBitmapRef.element = Bitmap.createScaledBitmap(
            outputBitmapRef.element,
            256,
            256,
            true
        )
        val processResultPairRef = Ref.ObjectRef<Pair<FloatArray, FloatArray?>?>()
        // Null when the detector yields nothing, which leaves an empty corner list and sends
        // control to the invalid-coordinates branch.
        processResultPairRef.element = processBitmap(modelProcessedBitmapRef.element)
        val modelListRef = Ref.ObjectRef<List<Float>>()
        modelListRef.element = processResultPairRef.element?.second?.toList() ?: ArrayList()
        if (isValidCoordinates(modelListRef.element)) {
            if (scanType == ScanType.PASSPORT) {
                // Passport corners are mapped back through the guiding-box crop into the full
                // frame's pixels.
                modelListRef.element = getPassportCoordinates(
                    modelListRef.element,
                    PassportExpansionData(
                        ImageUtils.getDimens(outputBitmapRef.element),
                        ImageUtils.getDimens(modelProcessedBitmapRef.element),
                        ImageUtils.getDimens(originalBitmap),
                        ImageUtils.getDimens(bitmap),
                        getGuidingViewDimension(guidingBox)
                    )
                )
            } else {
                // Decided from the first output array of the unrotated run; the same flag is
                // passed on later so rotated coordinates are turned back.
                val isSideRotated = isRotationRequired(processResultPairRef.element)
                if (isSideRotated) {
                    // Replaces bitmaps, raw output and corners with the rotated run, so everything
                    // after this works in the rotated frame.
                    updateFields(
                        outputBitmapRef = outputBitmapRef,
                        modelProcessedBitmapRef = modelProcessedBitmapRef,
                        processResultPairRef = processResultPairRef,
                        modelListRef = modelListRef,
                        result = rotatedLicenseProcess(outputBitmapRef.element)
                    )
                }
                // Uses the fixed 12.0 and enabled flag; a false result ends processing for
                // non-passport frames before the square-crop pass is run.
                if (!CornerUtils.expandCorner(
                        modelListRef.element,
                        ImageUtils.getDimens(bitmap),
                        true,
                        12.0f
                    )
                ) {
                    val debugBitmap = ImageUtils.processForDebugImage(
                        cornersConfArray = processResultPairRef.element?.second,
                        bitmap = modelProcessedBitmapRef.element,
                        confThreshold = 7.5f
                    )
                    sendAutoAnalysisFrame(
                        captureType,
                        debugBitmap,
                        modelProcessedBitmapRef.element
                    )
                    // The model input bitmap is left alive because it may be the frame just handed
                    // to the view model.
                    outputBitmapRef.element.recycle()
                    return ProcessOutput(
                        DetectionMetric(
                            detectionType = DetectionType.CORNER,
                            isCardFound = false,
                            modelConfidenceScore = calcMeasure(processResultPairRef.element?.second),
                            cardOrientation = null,
                            modelList = modelListRef.element,
                            detectionCallback = DetectionCallback.DOCUMENT_TOO_CLOSE,
                            res = ImageUtils.getDimens(bitmap)
                        ), null, null
                    )
                }

                // Second pass on a square crop around the first corners, returning coordinates in
                // full-frame pixels.
                val processResultWithExpansion = getLicenseProcessedResult(
                    LicenseProcessingData(
                        outputBitmapRef.element,
                        modelProcessedBitmapRef.element,
                        processResultPairRef.element,
                        modelListRef.element,
                        bitmap
                    ),
                    isSideRotated
                )
                updateFields(
                    outputBitmapRef = outputBitmapRef,
                    modelProcessedBitmapRef = modelProcessedBitmapRef,
                    processResultPairRef = processResultPairRef,
                    modelListRef = modelListRef,
                    result = processResultWithExpansion
                )
            }
        } else {
            if (scanType != ScanType.PASSPORT) {
                // Corners are still scaled and shifted even when not all were found, so the
                // result's modelList is in frame pixels for either outcome.
                ImageUtils.scaleIddModelCoordinates(
                    modelListRef.element,
                    ImageUtils.getDimens(outputBitmapRef.element),
                    ImageUtils.getDimens(modelProcessedBitmapRef.element)
                )
                // Half the width difference between padded square and frame, e.g. a 1920-wide
                // square over a 1080-wide frame gives a shift of 420.
                val expanse = (outputBitmapRef.element.width - bitmap.width).toFloat() / 2
                modelListRef.element = CornerUtils.shiftX(modelListRef.element, expanse, true)
            } else {
                // Passport frames keep the raw model list here; the later expansion check then
                // runs on unscaled values.
                Logger2.e(
                    TAG,
                    "not expanding since we are not using non-corner detected value for passport"
                )
            }
        }

        // Chosen below and used as both crop threshold and debug threshold.
        val expandedOfferConfidence: Float
        // The enabled flag comes from configuration here, unlike the forced true in the earlier
        // check.
        if (!CornerUtils.expandCorner(
                modelListRef.element,
                ImageUtils.getDimens(bitmap),
                ImageUtils.isCornerExpansionEnabled(),
                7.5f
            )
        ) {
            // Only computed when expansion fails; it decides whether a reduced offer still allows
            // a crop.
            expandedOfferConfidence = CornerUtils.getExpandedOfferConfidence(
                modelListRef.element,
                ImageUtils.getDimens(bitmap)
            )
            // Too close unless the expanded confidence lies between the guiding box minimum and 7.5
            if (!(expandedOfferConfidence < 7.5f) ||
                !(expandedOfferConfidence >= CornerUtils.getMinOfferConfidence(guidingBox))
            ) {
                // Same too-close exit as above, now for both scan types.
                val debugBitmap = ImageUtils.processForDebugImage(
                    cornersConfArray = processResultPairRef.element?.second,
                    bitmap = modelProcessedBitmapRef.element,
                    confThreshold = 7.5f
                )
                sendAutoAnalysisFrame(
                    captureType,
                    debugBitmap,
                    modelProcessedBitmapRef.element
                )
                outputBitmapRef.element.recycle()
                return ProcessOutput(
                    DetectionMetric(
                        detectionType = DetectionType.CORNER,
                        isCardFound = false,
                        modelConfidenceScore = calcMeasure(processResultPairRef.element?.second),
                        cardOrientation = null,
                        modelList = modelListRef.element,
                        detectionCallback = DetectionCallback.DOCUMENT_TOO_CLOSE,
                        res = ImageUtils.getDimens(bitmap)
                    ), null, null
                )
            }
        } else {
            // Default when expansion succeeds; with a minimum of, say, 5.0, a computed 6.0 passes
            // above while 7.5 or more does not.
            expandedOfferConfidence = 7.5f
        }

        // Crop is taken from the padded square before it is recycled below.
        val croppedBitmap = CornerUtils.getCroppedDocument(
            processResultPairRef.element?.second,
            modelListRef.element,
            ImageUtils.getDimens(bitmap),
            outputBitmapRef.element,
            modelProcessedBitmapRef.element,
            expandedOfferConfidence
        )
        val debugBitmap = ImageUtils.processForDebugImage(
            cornersConfArray = processResultPairRef.element?.second,
            bitmap = modelProcessedBitmapRef.element,
            confThreshold = expandedOfferConfidence
        )
        sendAutoAnalysisFrame(captureType, debugBitmap, modelProcessedBitmapRef.element)
        outputBitmapRef.element.recycle()
        // Only AUTO captures get an independent copy of the model input, sent back as the
        // orientation bitmap.
        val auxFrame = if (captureType == CaptureType.AUTO) {
            modelProcessedBitmapRef.element.copy(
                modelProcessedBitmapRef.element.config, modelProcessedBitmapRef.element.isMutable
            )
        } else {
            null
        }
        // Both a crop and a full corner set are needed to report the card as found.
        val processComplete = croppedBitmap != null
                && Utils.cornersFound(modelListRef.element.toFloatArray())
        Logger2.e(
            TAG,
            "TimeTaken >> " + (System.currentTimeMillis() - startTme)
        )
        // The debug image is returned only with a completed detection; otherwise only the crop
        // slot may be filled.
        return ProcessOutput(
            DetectionMetric(
                detectionType = DetectionType.CORNER,
                isCardFound = processComplete,
                modelConfidenceScore = calcMeasure(processResultPairRef.element?.second),
                cardOrientation = null,
                modelList = modelListRef.element,
                expandedOfferConfidence = expandedOfferConfidence,
                orientationBitmap = auxFrame,
                res = ImageUtils.getDimens(bitmap)
            ), croppedBitmap, if (processComplete) debugBitmap else null
        )
    }

    /**
     * Model output is scaled to the padded square, shifted back by half the height padding, then
     * placed within the guiding box. E.g. a 1000-high square over a 600-high cropped frame gives a
     * shift of 200.
     */
    private fun getPassportCoordinates(
        modelList: List<Float>,
        data: PassportExpansionData
    ): List<Float> {
        Logger2.e(
            TAG,
            "getPassportCoordinates called"
        )
        val scaledList = modelList.toMutableList()
        // Works on scaledList itself; its return value is not used here.
        ImageUtils.scaleIddModelCoordinates(
            scaledList,
            data.paddedSquaredBitmapRes,
            data.paddedScaledDownBitmapRes
        )
        val expanse = (data.paddedSquaredBitmapRes.h - data.processedBitmapRes.h).toFloat() / 2
        val shiftedList = CornerUtils.shiftX(scaledList, expanse, false)
        return expandModelOutputCoordinates(
            shiftedList,
            data.processedBitmapRes,
            data.cropViewDimension,
            data.originalBitmapRes
        )
    }

    /**
     * Normalises corners against the guide crop, places them inside the guide's fraction of the
     * container, then scales to the full frame. E.g. container 1000x2000, box 800x500 at (100,
     * 750): normalised (0.5, 0.5) becomes (0.5, 0.5) again, i.e. (540, 960) on a 1080x1920 frame.
     * Needs at least 11 elements; third values of each triple pass through.
     */
    private fun expandModelOutputCoordinates(
        modelOutputList: List<Float>,
        croppedGuidingBoxBitmapRes: Dimension,
        cropViewDimension: ViewDimensions,
        originalBitmapRes: Dimension
    ): List<Float> {
        Logger2.e(
            UTILS_TAG,
            "expandModelOutputCoordinates called"
        )
        val expandedList = modelOutputList.toMutableList()
        val widthRatio = cropViewDimension.guidingBox.width.toFloat() / cropViewDimension.container.width
        val heightRatio = cropViewDimension.guidingBox.height.toFloat() / cropViewDimension.container.height
        val leftRatio = cropViewDimension.guidingBox.leftTopX.toFloat() / cropViewDimension.container.width
        val topRatio = cropViewDimension.guidingBox.leftTopY.toFloat() / cropViewDimension.container.height
        // Guiding box position relative to the whole container, in 0..1 coordinates
        val guidingBoxRect = RectF(leftRatio, topRatio, widthRatio + leftRatio, heightRatio + topRatio)
        val normalisedList = getNormalisedModelList(expandedList, croppedGuidingBoxBitmapRes)
        for (index in arrayListOf(0, 3, 6, 9)) {
            normalisedList[index] = guidingBoxRect.width() * normalisedList[index] + guidingBoxRect.left
            expandedList[index] = normalisedList[index] * originalBitmapRes.w.toFloat()
        }
        for (index in arrayListOf(1, 4, 7, 10)) {
            normalisedList[index] = guidingBoxRect.height() * normalisedList[index] + guidingBoxRect.top
            expandedList[index] = normalisedList[index] * originalBitmapRes.h.toFloat()
        }
        return expandedList
    }

    /**
     * Divides each x by the width and each y by the height, e.g. x 300 in a 600-wide bitmap
     * becomes 0.5; the third values are copied unchanged. Fewer than 11 elements throws
     * IndexOutOfBoundsException.
     */
    private fun getNormalisedModelList(
        modelOutputList: List<Float>,
        bitmapRes: Dimension
    ): ArrayList<Float> {
        Logger2.e(
            UTILS_TAG,
            "getNormalisedModelList called"
        )
        val normalisedList = ArrayList<Float>()
        normalisedList.addAll(modelOutputList)
        normalisedList[0] = (normalisedList[0].toDouble() / bitmapRes.w).toFloat()
        normalisedList[1] = (normalisedList[1].toDouble() / bitmapRes.h).toFloat()
        normalisedList[3] = (normalisedList[3].toDouble() / bitmapRes.w).toFloat()
        normalisedList[4] = (normalisedList[4].toDouble() / bitmapRes.h).toFloat()
        normalisedList[6] = (normalisedList[6].toDouble() / bitmapRes.w).toFloat()
        normalisedList[7] = (normalisedList[7].toDouble() / bitmapRes.h).toFloat()
        normalisedList[9] = (normalisedList[9].toDouble() / bitmapRes.w).toFloat()
        normalisedList[10] = (normalisedList[10].toDouble() / bitmapRes.h).toFloat()
        return normalisedList
    }

    /**
     * Rotates the padded square 90 degrees and detects again; the rotated bitmap becomes the
     * output, so its coordinates stay rotated until rotateVerticalCoordinatesToHorizontal.
     */
    @Throws(IOException::class)
    private fun rotatedLicenseProcess(paddedSquaredBitmap: Bitmap): ProcessResult {
        Logger2.e(
            TAG,
            "rotatedLicenseProcess called"
        )
        val rotatedBitmap = ImageUtils.rotateImage(paddedSquaredBitmap, 90.0f)
        val rotatedPaddedScaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, 256, 256, true)
        val processResultPair = processBitmap(rotatedPaddedScaledBitmap)
        val modelList: List<Float> = processResultPair?.second?.toList() ?: ArrayList()
        return ProcessResult(rotatedBitmap, modelList, rotatedPaddedScaledBitmap, processResultPair)
    }

    /**
     * Scaling, translation, rotation and shift happen only when the corner list is valid;
     * otherwise the list comes back as the detector produced it.
     */
    @Throws(IOException::class)
    private fun getLicenseProcessedResult(
        data: LicenseProcessingData,
        isSideRotated: Boolean
    ): ProcessResult {
        Logger2.e(
            TAG,
            "getLicenseProcessedResult called"
        )
        // Destructures the first four components; the original frame is read from data later.
        var (outputBitmap, modelProcessedBitmap, processResultPair, modelList) = data
        // Captured before the square crop replaces outputBitmap, so rotating back uses the full
        // padded square's width.
        val outputBitmapRes = ImageUtils.getDimens(outputBitmap)
        val squareCropRect: Rect?
        if (isValidCoordinates(modelList)) {
            val squareCroppedResult = getSquareCroppedProcessResult(
                outputBitmap,
                ImageUtils.getDimens(modelProcessedBitmap),
                modelList
            )
            squareCropRect = squareCroppedResult.squareCropRect
            val processResult = squareCroppedResult.processResult
            outputBitmap = processResult.outputBitmap
            modelProcessedBitmap = processResult.modelProcessedBitmap
            processResultPair = processResult.modelProcessedRawData
            modelList = processResult.modelList
        } else {
            squareCropRect = null
        }
        if (isValidCoordinates(modelList)) {
            ImageUtils.scaleIddModelCoordinates(
                modelList,
                ImageUtils.getDimens(outputBitmap),
                ImageUtils.getDimens(modelProcessedBitmap)
            )
            if (squareCropRect != null) {
                // Moves corners from crop-local to padded-square coordinates.
                modelList = translateModelOutput(modelList, squareCropRect)
            }
            if (isSideRotated) {
                modelList = rotateVerticalCoordinatesToHorizontal(modelList, outputBitmapRes)
            }
            // Half of height minus width, e.g. 1920 by 1080 gives 420; a landscape frame makes it
            // negative.
            val expanse = (data.originalBitmap.height - data.originalBitmap.width).toFloat() / 2
            modelList = CornerUtils.shiftX(modelList, expanse, true)
        }
        return ProcessResult(outputBitmap, modelList, modelProcessedBitmap, processResultPair)
    }

    /**
     * Corners are scaled to the padded square, a square rect is derived from them, and that region
     * is cropped, scaled to 256x256 and detected again. A rect reaching outside the bitmap makes
     * createBitmap throw IllegalArgumentException.
     */
    @Throws(IOException::class)
    private fun getSquareCroppedProcessResult(
        paddedSquaredBitmap: Bitmap,
        paddedScaledDownBitmapRes: Dimension,
        modelList: List<Float>
    ): SquareCroppedProcessResult {
        Logger2.e(
            TAG,
            "getSquareCroppedProcessResult called"
        )
        val squareCropRect = ImageUtils.calculateRectForSquareCrop(
            ImageUtils.scaleIddModelCoordinates(
                modelList,
                ImageUtils.getDimens(paddedSquaredBitmap),
                paddedScaledDownBitmapRes
            )
        )
        val squaredBitmap = Bitmap.createBitmap(
            paddedSquaredBitmap,
            squareCropRect.left,
            squareCropRect.top,
            squareCropRect.width(),
            squareCropRect.height()
        )
        val scaledBitmap = Bitmap.createScaledBitmap(squaredBitmap, 256, 256, true)
        val processResultPair = processBitmap(scaledBitmap)
        val croppedModelList: List<Float> = processResultPair?.second?.toList() ?: ArrayList()
        return SquareCroppedProcessResult(
            squareCropRect,
            ProcessResult(squaredBitmap, croppedModelList, scaledBitmap, processResultPair)
        )
    }

    /**
     * Adds the crop's left to x and top to y, e.g. with left 120, x 50 becomes 170; third values
     * are left as they are.
     */
    private fun translateModelOutput(
        modelOutputList: List<Float>,
        squareCropRect: Rect
    ): List<Float> {
        Logger2.e(
            UTILS_TAG,
            "translateModelOutput called"
        )
        val translatedList = modelOutputList.toMutableList()
        val left = squareCropRect.left.toFloat()
        val top = squareCropRect.top.toFloat()
        for (index in arrayListOf(0, 3, 6, 9)) {
            translatedList[index] = translatedList[index] + left
        }
        for (index in arrayListOf(1, 4, 7, 10)) {
            translatedList[index] = translatedList[index] + top
        }
        return translatedList
    }

    /**
     * Each output corner takes (y, width minus x, third value) from the next input corner, with
     * the last taken from corner 0. E.g. width 1000 and input corner 1 at (300, 200) gives output
     * corner 0 at (200, 700). Needs 12 elements.
     */
    private fun rotateVerticalCoordinatesToHorizontal(
        modelOutputList: List<Float>,
        bitmapResolution: Dimension
    ): List<Float> {
        Logger2.e(
            UTILS_TAG,
            "rotateVerticalCoordinatesToHorizontal called"
        )
        val rotatedList = ArrayList<Float>()
        rotatedList.add(modelOutputList[4])
        rotatedList.add(bitmapResolution.w.toFloat() - modelOutputList[3])
        rotatedList.add(modelOutputList[5])
        rotatedList.add(modelOutputList[7])
        rotatedList.add(bitmapResolution.w.toFloat() - modelOutputList[6])
        rotatedList.add(modelOutputList[8])
        rotatedList.add(modelOutputList[10])
        rotatedList.add(bitmapResolution.w.toFloat() - modelOutputList[9])
        rotatedList.add(modelOutputList[11])
        rotatedList.add(modelOutputList[1])
        rotatedList.add(bitmapResolution.w.toFloat() - modelOutputList[0])
        rotatedList.add(modelOutputList[2])
        return rotatedList
    }

    /**
     * Returns null if the detector does; otherwise the first array feeds isRotationRequired and
     * the second holds the corner triples.
     */
    @Throws(IOException::class)
    fun processBitmap(
        bitmap: Bitmap
    ): Pair<FloatArray, FloatArray?>? {
        Logger2.e(
            TAG,
            "processBitmap called"
        )
        val startTime = System.currentTimeMillis()
        val detections = mlDetector.extractFeatures(bitmap)
        val splitOutputLists = detections?.let { Utils.separateHorizontalConfArray(it) }
        val result = splitOutputLists?.let { Pair(splitOutputLists.first, splitOutputLists.second) }
        Logger2.e(
            TAG,
            "timeTaken: " + (System.currentTimeMillis() - startTime)
        )
        return result
    }

    /**
     * Only AUTO_ANALYSIS captures reach the view model; the debug image is preferred and the model
     * input is the fallback.
     */
    fun sendAutoAnalysisFrame(
        captureType: CaptureType,
        debugBitmap: Bitmap?,
        modelProcessedBitmap: Bitmap
    ) {
        if (captureType == CaptureType.AUTO_ANALYSIS) {
            scanViewModel?.updateAnalysisFrame(debugBitmap ?: modelProcessedBitmap)
        }
    }

    /**
     * Empty lists are rejected before cornersFound is asked.
     */
    fun isValidCoordinates(modelOutputList: List<Float>): Boolean {
        Logger2.e(
            TAG,
            "isValidCoordinates called"
        )
        return modelOutputList.isNotEmpty() && Utils.cornersFound(modelOutputList.toFloatArray())
    }

    /**
     * Null output means no rotation; otherwise true when the first value is below the configured
     * confidence, e.g. 0.4 against 0.6 triggers the rotated pass. An empty first array throws.
     */
    fun isRotationRequired(processResultPair: Pair<FloatArray, FloatArray?>?): Boolean {
        Logger2.e(
            TAG,
            "isRotationRequired called"
        )
        return (
                (
                        processResultPair != null)
                        && (processResultPair.first[0] < confidenceThreshold)
                )
    }

    /**
     * Container size is truncated to Int; the guide box is scaled by getScaledGuidingBoxArea with
     * a fixed fraction.
     */
    fun getGuidingViewDimension(guidingBox: GuidingBox): ViewDimensions {
        Logger2.e(
            TAG,
            "getGuidingViewDimension called"
        )
        return ViewDimensions(
            container = Container(
                width = guidingBox.parentDimension.w.toInt(),
                height = guidingBox.parentDimension.h.toInt()
            ),
            guidingBox = getScaledGuidingBoxArea(
                guidingBox = guidingBox,
                fraction = 0.04f
            )
        )
    }

    /**
     * Frees the detector; processBitmap should not be called after this.
     */
    override fun release() {
        mlDetector.release()
    }

    /**
     * Read afresh from scanner state on each access, so the passport path reads it once for
     * cropping and again for mapping.
     */
    val guidingBox: GuidingBox
        get() = dependencyGraph.scannerState().guidingBox
}
