/*
 * Shows the confirmation screen after a capture. It reads the current screen, scan type and
 * analytics selection from the view model. It themes the toolbar, info text and both button pairs
 * from Session config. When both preview output and final-output data are present, it sizes the
 * card frame, shows result-specific messages, displays the cropped bitmap and wires the buttons.
 * Continue submits the capture and then either shows the loader or moves forward. Retake, back and
 * close log analytics events before navigating. Passport captures feed a failure CountRecord,
 * whose result decides whether continue stays usable without MRZ data.
 */
package com.dalratix.docv.capturesdk.feature.preview.presentation.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dalratix.docv.capturesdk.CaptureColors
import com.dalratix.docv.capturesdk.DimenIds
import com.dalratix.docv.capturesdk.StringIds
import com.dalratix.docv.capturesdk.common.logger.Logger
import com.dalratix.docv.capturesdk.common.session.Session
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.getCurrent
import com.dalratix.docv.capturesdk.common.utils.getConfirmationTitleText
import com.dalratix.docv.capturesdk.common.utils.getCurrentScreenForPreview
import com.dalratix.docv.capturesdk.common.utils.getSecondaryExtractedBarCodeMsg
import com.dalratix.docv.capturesdk.common.utils.getSelfiePreviewMessage
import com.dalratix.docv.capturesdk.common.utils.ifNotNull
import com.dalratix.docv.capturesdk.common.utils.isComplete
import com.dalratix.docv.capturesdk.common.utils.isLanguageEnglish
import com.dalratix.docv.capturesdk.common.utils.safeNavigate
import com.dalratix.docv.capturesdk.common.utils.setCorner
import com.dalratix.docv.capturesdk.common.utils.setCornerStroke
import com.dalratix.docv.capturesdk.common.utils.setupText
import com.dalratix.docv.capturesdk.common.view.model.ScreenConfig
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData
import com.dalratix.docv.capturesdk.core.processor.model.Output
import com.dalratix.docv.capturesdk.databinding.PreviewBinding
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment
import com.dalratix.docv.capturesdk.feature.preview.data.CountRecord
import com.dalratix.docv.capturesdk.feature.preview.helper.ImageSaver

/**
 * Passed to BaseFragment and used as the tag of every log line in this class.
 */
private const val TAG = "SDLT_PreF"

internal class PreviewFragment : BaseFragment(TAG) {

    /**
     * Obtained from Session when the fragment is constructed. In the passport branch, count(found)
     * returns the Boolean used as the bypass flag, and total() supplies failure_count on retake
     * and back events.
     */
    private val failureCount: CountRecord = Session.failureCountRecord()

    // Analytics condition of the last passport MRZ read
    private var mrzCondition : String? = null

    // Lifecycle Management ************************** start ***********************
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Inflate the layout from the XML file
        val binding = PreviewBinding.inflate(inflater, container, false)

        // These three values must be set before anything below reads them, because theming text,
        // updateInfoWithData, setScannerMode and the listeners all branch on currentScanType.
        currentScreen = getCurrent(viewModel.screens())
        currentScanType = currentScreen.scanType
        analyticsSelection = Utils.getSelection(viewModel.screens())

        //Get project theme
        val theme = Session.config().theme
        val primary = theme.primary

        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // a malformed theme color fails view creation here.
        binding.root.setBackgroundColor(Color.parseColor(primary.backgroundColor))

        binding.customToolbar.setToolbarBg(Color.parseColor(primary.backgroundColor))
        binding.customToolbar.setTitleText(
            getConfirmationTitleText(
                currentScanType,
                Session.config().screens
            ), Session.config().theme.primary.color
        )

        val charLayoutPrimaryColor = theme.primary.button.primary
        // The document and selfie button pairs are styled identically. setScannerMode later
        // decides which pair is shown, through showDocumentMode or showSelfieMode.
        binding.clPreviewBottom.btnDocContinue.setCorner(
            charLayoutPrimaryColor.backgroundColor,
            charLayoutPrimaryColor.borderColor
        )

        binding.clPreviewBottom.btnSelfieContinue.setCorner(
            charLayoutPrimaryColor.backgroundColor,
            charLayoutPrimaryColor.borderColor
        )

        binding.clPreviewBottom.btnDocContinue.setupText(
            Utils.getContBtnText(currentScanType, Session.config().screens),
            Session.config().theme.primary.button.primary.color
        )

        binding.clPreviewBottom.btnSelfieContinue.setupText(
            Utils.getContBtnText(currentScanType, Session.config().screens),
            Session.config().theme.primary.button.primary.color
        )

        binding.clPreviewBottom.btnDocRetake.setCornerStroke(
            Session.config().theme.primary.button.secondary.borderColor
        )

        binding.clPreviewBottom.btnSelfieRetake.setCornerStroke(
            Session.config().theme.primary.button.secondary.borderColor
        )

        binding.clPreviewBottom.btnDocRetake.setupText(
            Utils.getRetakeBtnText(currentScanType, Session.config().screens),
            Session.config().theme.primary.button.secondary.color
        )

        binding.clPreviewBottom.btnSelfieRetake.setupText(
            Utils.getRetakeBtnText(currentScanType, Session.config().screens),
            Session.config().theme.primary.button.secondary.color
        )

        // Default info text for the scan type. updateInfoWithData may replace it or add a warning
        // for specific results.
        binding.infoLayout.setInfoText(Utils.getSecondaryConfirmationText(currentScanType, Session.config().screens), primary.color)
        binding.brandLayout.setPowerByText(getString(StringIds.dalratix_powered_by))
        binding.brandLayout.applyBranding()

        // Continue, retake and close are wired only inside this block. If the block does not run,
        // the screen keeps only its theming and the back listener. setScannerMode runs before
        // updateInfoWithData, so the passport visibility and enabled changes to btnDocContinue are
        // applied after the mode switch.
        ifNotNull(
            viewModel.previewOutput,
            viewModel.finalOutputData,
        ) { previewOutput, finalOutputData ->
            setScannerMode(binding, finalOutputData)
            updateInfoWithData(binding, previewOutput, finalOutputData)
            binding.croppedImage.setImageBitmap(previewOutput.finalBitmap)
            setListeners(binding, previewOutput, finalOutputData)
            showDebugImage(binding, previewOutput)
        }

        // Set outside the block above, so back navigation is available even without preview data.
        setBackListener(binding)

        return binding.root
    }

    override fun onDestroyView() {
        Logger.debug(TAG, "onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Both bitmaps stay in the view model, and a rebuilt view gets the same objects, so they are
        // recycled only when this fragment is removed for good. showDebugImage still checks isRecycled.
        if (isRemoving && activity?.isChangingConfigurations != true) {
            Logger.debug(TAG, "Recycling images")
            // The ?. chain skips recycling when previewOutput or either bitmap is null.
            viewModel.previewOutput?.debugBitmap?.recycle()
            viewModel.previewOutput?.finalBitmap?.recycle()
        }
        super.onDestroy()
    }

    /**
     * Only adds or replaces messages, except in the passport branch, which can also relabel, hide
     * or disable buttons. Selfie text comes from capture metrics; every other scan type reads
     * flags from finalOutputData.
     */
    private fun updateInfoWithData(
        binding: PreviewBinding,
        output: Output,
        finalOutputData: FinalOutputProcessData,
    ) {
        when (currentScanType) {
            ScanType.SELFIE -> {
                Logger.debug(TAG, "selfie will not use final output processor")

                // For English, the message is built from output.metrics; otherwise the configured
                // confirmation label is used. A null msg leaves the default info text set in
                // onCreateView.
                val msg =
                    if (isLanguageEnglish(Session.language)) {
                        getSelfiePreviewMessage(output.metrics, context)
                    } else {
                        Session.config().screens.selfieConfirmation.confirmationText.label
                    }

                msg?.let {
                    binding.infoLayout.setInfoText(it, Session.config().theme.primary.color)
                }
            }

            // For all other scan types, use the final output parser values.
            else -> {
                when (currentScanType) {
                    ScanType.LICENSE_FRONT -> {
                        // On the front side, a false found flag shows the configured face warning
                        // on top of the default info text.
                        if (!finalOutputData.found) {
                            binding.infoLayout.setWarningText(
                                Session
                                    .config().screens.iDConfirmation.faceWarning.label,
                                Session
                                    .config().theme.primary.color,
                            )
                        }
                    }

                    ScanType.LICENSE_BACK -> {
                        if (finalOutputData.found) {
                            // showBarCodeText is null whenever data is null. For example,
                            // found=true with data=null logs the parse error and shows the
                            // noBarCodeDataText warning instead of the extracted-barcode message.
                            val showBarCodeText = finalOutputData.data?.let {
                                Logger.info(TAG, "Setting barcode data to preview output")
                                binding.infoLayout.setInfoText(
                                    Session.config().screens.getSecondaryExtractedBarCodeMsg(),
                                    Session.config().theme.primary.color,
                                )

                            }
                            if (showBarCodeText == null) {
                                Logger.error(TAG, "BarCode - not able to parse/read")
                                binding.infoLayout.setWarningText(
                                    Session.config()
                                        .screens.backConfirm.noBarCodeDataText.label,
                                    Session
                                        .config().theme.primary.color,
                                )
                            }
                        } else {
                            // No barcode found: the no-barcode text is shown and continue is
                            // relabeled with noBarCodeText. If a face was detected on the back
                            // side, a face warning is added.
                            binding.tvNoBarcode.setupText(
                                Session.config().screens.backCapture.noBarCodeText2.label,
                                Session.config().theme.primary.color, 0
                            )

                            binding.clPreviewBottom.btnDocContinue.setupText(
                                Session
                                    .config().screens.backCapture.noBarCodeText.label,
                                Session
                                    .config().theme.primary.button.primary.color
                            )

                            if (finalOutputData.faceFound) {
                                binding.infoLayout.setWarningText(
                                    Session
                                        .config().screens.backConfirm.faceWarning.label,
                                    Session
                                        .config().theme.primary.color,
                                )
                            }
                        }
                    }

                    ScanType.PASSPORT -> {
                        // fc=true means the failure record allows continuing even though nothing
                        // usable was read; it overrides the other cases in the when below.
                        val result = failureCount.count(finalOutputData.found)
                        val fc = result

                        // Cases are checked in order, so bypass wins over every other result. For
                        // example, fc=false, data=null, found=true gives "mrz_partial", while
                        // fc=false, data non-null gives "mrz_success". The value is sent later as
                        // the condition metadata.
                        mrzCondition = when {
                            fc -> "mrz_bypass"
                            finalOutputData.data != null -> "mrz_success"
                            finalOutputData.found -> "mrz_partial"
                            else -> "mrz_failed"
                        }

                        Logger.debug(
                            TAG,
                            "updateInfoWithData - found: ${finalOutputData.found}, failureCountWrapped: $result, mrzCondition: $mrzCondition"
                        )

                        // Button and warning changes happen only when no MRZ data was extracted.
                        // With data present, the default labels and buttons stay as they are.
                        if (finalOutputData.data == null) {
                            binding.clPreviewBottom.btnDocRetake.setupText(
                                Session.config().screens.passport.buttons.noMRZRetakeButton.label,
                                Session.config().theme.primary.button.secondary.color
                            )

                            binding.infoLayout.setWarningText(
                                Session.config().screens.passport.noMRZText.label,
                                Session.config().theme.primary.color,
                            )

                            // The warning is highlighted only in the plain failure case: nothing
                            // found and no bypass.
                            if (!finalOutputData.found && !fc) {
                                binding.infoLayout.highlightWarning()
                            }

                            with(binding.clPreviewBottom) {
                                // Example: found=false, fc=false hides and disables continue, so
                                // retake is the only way forward. found=false, fc=true keeps
                                // continue enabled without highlighting the warning.
                                if (finalOutputData.found || fc) {
                                    btnDocContinue.isEnabled = true
                                } else {
                                    btnDocContinue.visibility = View.INVISIBLE
                                    btnDocContinue.isEnabled = false
                                }
                                btnDocRetake.isEnabled = true
                            }
                        }
                    }

                    else -> {  // Do Nothing
                    }
                }
            }
        }
    }

    // Listeners Initialization *************************** start ***********************
    private fun setListeners(
        binding: PreviewBinding,
        output: Output,
        finalOutputProcessData: FinalOutputProcessData,
    ) {
        // Each listener closes over the output and finalOutputProcessData passed in, which are the
        // same objects shown on screen.
        binding.clPreviewBottom.setContinueListener {
            Logger.debug(TAG, "setContinueListener called after click")
            // isComplete is read after onScanConfirmed and submitCapture, so it sees the state
            // those two calls leave. The submitted data and face come from the final-output
            // result, even when it is null.
            viewModel.onScanConfirmed(currentScanType)
            viewModel.submitCapture(
                currentScanType,
                output,
                analyticsSelection,
                finalOutputProcessData.data,
                finalOutputProcessData.face,
            )
            if (isComplete(viewModel.screens())) {
                Logger.debug(TAG, "showLoader called")
                // When all screens are complete, no navigation happens here; only the loader views
                // are made visible.
                binding.exoPlayer.visibility = View.VISIBLE
                binding.lavLoader.visibility = View.VISIBLE
            } else {
                // Otherwise the next screen is resolved from the preview screen config for the
                // current scan type.
                navigateToNextScan(
                    currentScanType,
                    getCurrentScreenForPreview(currentScanType),
                )
            }
        }

        binding.clPreviewBottom.setRetakeListener {
            Logger.debug(TAG, "setRetakeListener called after click")
            // Retake and back share navigateBackWithEvent, differing only in the type metadata
            // value.
            navigateBackWithEvent("retake_button")
        }

        binding.customToolbar.setCloseListener {
            Logger.debug(TAG, "setCloseListener called after click")
            // The close event name comes from the preview screen config of the current scan type
            // and is handed to BaseFragment.onClose.
            onClose(getCurrentScreenForPreview(currentScanType).closeEvent())
        }

    }

    private fun setBackListener(binding: PreviewBinding) {
        binding.customToolbar.setBackListener {
            navigateBackWithEvent("back_button")
        }
    }

    // Navigation Logic ************************************** start ***********************
    private fun navigateToNextScan(currentScanType: ScanType, currentScreen: ScreenConfig) {
        Logger.debug(TAG, "navigateToNextScan called: currentScanType: $currentScanType || currentScreen: $currentScreen")

        // The forward action id is taken from the given config before setCurrentScreen records
        // that config in the view model. safeNavigate then performs the move.
        val navId = viewModel.navActions(currentScreen).forwardNavActionId
        viewModel.setCurrentScreen(currentScreen)

        findNavController().safeNavigate(navId)
    }

    private fun navigateBackWithEvent(type: String) {
        // Selfie events end in "_retake", other scan types in "_scan_retake". The bracketed
        // placeholders are filled from currentScanType and analyticsSelection.
        val event = Utils.replacePlaceholders(
            if (Utils.isSelfie(currentScanType)) {
                "[Document_Type]_[Capture_Type]_retake"
            } else {
                "[Document_Type]_[Capture_Type]_scan_retake"
            },
            currentScanType,
            analyticsSelection
        )

        // "type" is always sent. Passport events add failure_count from the record's total, plus
        // condition only when updateInfoWithData has set mrzCondition. Example: a passport retake
        // after a bypass sends type=retake_button, failure_count=<total>, condition=mrz_bypass.
        val metadata = buildList {
            add("type" to type)

            if (currentScanType == ScanType.PASSPORT) {
                add("failure_count" to failureCount.total().toString())

                mrzCondition?.let { add("condition" to it) }
            }
        }.toTypedArray()

        logEvent(event, *metadata)

        // The event is logged before navigating back, using the backward action of the preview
        // screen config.
        findNavController().safeNavigate(
            viewModel.navActions(getCurrentScreenForPreview(currentScanType)).backwardNavActionId
        )
    }


    // Navigation Logic *************************************** end ***********************


    // Scanner and Debug Image ****************************** start **********************
    private fun showDebugImage(binding: PreviewBinding, output: Output) {
        // Both debug views are hidden when debug images are off, there is no debug bitmap, or the
        // bitmap was already recycled in onDestroy.
        if (!Utils.showDebugImage() || output.debugBitmap == null || output.debugBitmap?.isRecycled == true) {
            Logger.debug(
                TAG,
                "showDebugImage: ${Utils.showDebugImage()} | debug img null: ${output.debugBitmap == null} | recycled: ${output.debugBitmap?.isRecycled}"
            )

            binding.debugImage.visibility = View.GONE
            binding.exportDebugImage.visibility = View.GONE
            return
        }

        // The export listener is set only while an activity is attached; its application context
        // is captured for exportDebugImages.
        activity?.applicationContext?.let { context ->
            binding.exportDebugImage.setOnClickListener { view ->
                Logger.debug(TAG, "Debug image saver clicked")

                // The export starts only after the user confirms by tapping YES on this long
                // snackbar anchored to the export button.
                val snackbar = Snackbar.make(view, "Export debug images to disk?", Snackbar.LENGTH_LONG)
                    .setAction("YES") { exportDebugImages(context, output) }
                    .setActionTextColor(Color.GREEN)
                    .setAnchorView(view)

                snackbar.show()
            }
        }

        binding.debugImage.visibility = View.VISIBLE
        binding.exportDebugImage.visibility = View.VISIBLE
        binding.debugImage.setImageBitmap(output.debugBitmap)
    }

    /**
     * Sizes the face image and the card frame for the scan type, applies the frame's stroke and
     * corner radius, then switches the bottom bar to the document or selfie button pair.
     */
    private fun setScannerMode(binding: PreviewBinding, finalOutputProcessData: FinalOutputProcessData) {
        Logger.debug(TAG, "setScannerMode - documentType: $currentScanType")

        val faceLp = binding.croppedFace.layoutParams as ConstraintLayout.LayoutParams
        // Selfies use their own width percentage; every document type shares preview_face_ratio.
        faceLp.matchConstraintPercentWidth = when (currentScanType) {
            ScanType.SELFIE -> Utils.getFloat(binding.croppedFace.context, DimenIds.preview_selfie_face_ratio)
            else -> Utils.getFloat(binding.croppedFace.context, DimenIds.preview_face_ratio)
        }
        binding.croppedFace.layoutParams = faceLp

        val finalOutputFace = binding.texturedCard
        val lp = finalOutputFace.layoutParams as ConstraintLayout.LayoutParams
        // As a when expression without else, this must cover every ScanType, so a new scan type
        // will not compile until it gets a ratio here. Licenses pick a vertical or horizontal
        // ratio from isCardVertical.
        lp.dimensionRatio =
            when (currentScanType) {
                ScanType.LICENSE_FRONT, ScanType.LICENSE_BACK ->
                    if (finalOutputProcessData.isCardVertical) {
                        finalOutputFace.resources.getString(StringIds.card_vertical_ratio)
                    } else {
                        finalOutputFace.resources.getString(StringIds.card_horizontal_ratio)
                    }

                ScanType.PASSPORT -> finalOutputFace.resources.getString(StringIds.passport_ratio)
                ScanType.SELFIE -> {
                    finalOutputFace.resources.getString(StringIds.selfie_ratio)
                }
            }
        finalOutputFace.layoutParams = lp

        finalOutputFace.setStrokeColor(ContextCompat.getColor(finalOutputFace.context, CaptureColors.preview_card_stroke))
        // The dp value is converted to pixels and truncated by toInt. For example, 1.5dp at
        // density 2.0 gives 3px, while at density 1.5 it gives 2.25 and becomes 2px. The radius
        // below keeps its float value.
        finalOutputFace.setStrokeWidth(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                Utils.getFloat(finalOutputFace.context, DimenIds.preview_card_stroke_width),
                finalOutputFace.context.resources.displayMetrics,
            ).toInt(),
        )
        finalOutputFace.setRadius(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                Utils.getFloat(finalOutputFace.context, DimenIds.preview_card_corner_radius),
                finalOutputFace.context.resources.displayMetrics
            )
        )

        when (currentScanType) {
            ScanType.LICENSE_FRONT, ScanType.LICENSE_BACK, ScanType.PASSPORT  -> binding.clPreviewBottom.showDocumentMode()
            ScanType.SELFIE -> binding.clPreviewBottom.showSelfieMode()
        }
    }

    /**
     * A new ImageSaver is built on each confirmed export, using the current scan type and the
     * capture metrics.
     */
    private fun exportDebugImages(context: Context, output: Output) {
        ImageSaver(
            context, currentScanType, output.metrics
        ).save()
    }
    // Scanner and Debug Image *********************************** end ***********************
}
