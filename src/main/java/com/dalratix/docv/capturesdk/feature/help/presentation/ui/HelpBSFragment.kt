/*
 * Shows a help bottom sheet whose animation and instructions are chosen by the scanType navigation
 * argument, with instruction text read from the current session's screen config. The close button
 * reports a click through the activity-scoped OrchestratorViewModel and then dismisses the sheet.
 * When the dialog is shown, the sheet is resized to the screen height less 100 dp and expanded. On
 * dismissal it raises a flag in the previous back stack entry so the screen beneath can react.
 */
package com.dalratix.docv.capturesdk.feature.help.presentation.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalratix.docv.capturesdk.LayoutIds
import com.dalratix.docv.capturesdk.StyleIds
import com.dalratix.docv.capturesdk.ViewIds
import com.dalratix.docv.capturesdk.common.logger.Logger
import com.dalratix.docv.capturesdk.common.session.Session
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.getBackDocInstruction
import com.dalratix.docv.capturesdk.common.utils.getFrontDocInstruction
import com.dalratix.docv.capturesdk.common.utils.getPassportInstruction
import com.dalratix.docv.capturesdk.common.utils.getSelfieInstruction
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.OrchestratorViewModel
import kotlin.math.roundToInt

internal class HelpBSFragment : BottomSheetDialogFragment() {
    //<editor-fold desc="Overrides">

    override fun getTheme(): Int {
        // Supplies the style the dialog is built with.
        return StyleIds.helpBottomSheet
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent, the root layout params in the XML are not applied, which is what the
        // InflateParams suppression covers.
        val view: View = View.inflate(context, LayoutIds.helpBottomSheet, null)
        val layout: HelpLayout = view.findViewById(ViewIds.ilView)
        // This sheet is closed only through the close button, so the shared layout's continue
        // button is hidden.
        layout.hideContinueButton()

        // Both delegates resolve lazily. The args come from this fragment's arguments, and the
        // view model is the instance shared by the hosting activity.
        val args: HelpFragmentArgs by this.navArgs()
        val orchestratorViewModel: OrchestratorViewModel by this.activityViewModels()

        view.findViewById<ImageView>(ViewIds.closeButton).setOnClickListener {
            val selectedDocType = orchestratorViewModel.selectedDocs()
            val scanType =args.scanType

            // Combines the selected document option with the scan type into the facet_type value
            // sent with the click event.
            val facetType = Utils.getDocSelFacet(docTypeOption = selectedDocType, scanType = scanType)
            orchestratorViewModel.trackEvent("clicked",
                "screen" to "help",
                "facet_type" to facetType,
                "type" to "close_button"
            )
            // Dismissing leads to onDismiss, which sets the help_bs_dismiss flag.
            dismiss()
        }

        layout.showGuideLine()

        val scanType = args.scanType
        // Scan types not listed fall to the else branch, which leaves the guideline shown but no
        // animation or instructions set.
        when (scanType) {
            ScanType.LICENSE_FRONT -> {
                layout.setAnimation("dalratix_how_to_front_id.json")
                layout.setInstructions(getFrontDocInstruction(Session.current.config().screens.frontId))
            }
            ScanType.LICENSE_BACK -> {
                layout.setAnimation("dalratix_how_to_back_id.json")
                layout.setInstructions(getBackDocInstruction(Session.current.config().screens.backId))
            }
            ScanType.SELFIE -> {
                layout.setAnimation("dalratix_how_to_selfie.json")
                layout.setInstructions(getSelfieInstruction(Session.current.config().screens.selfie))
            }
            ScanType.PASSPORT -> {
                layout.setAnimation("dalratix_how_to_passport.json")
                layout.setInstructions(getPassportInstruction(Session.current.config().screens.passport))
            }
            else -> {}
        }


        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sizing runs in the show listener, once the dialog's sheet container exists, and
        // again each time the dialog is shown.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog

            // The dialog must contain a view with ViewIds.bottomSheet, because the non-null
            // assertion throws otherwise.
            val bottomSheet: FrameLayout = d.findViewById(ViewIds.bottomSheet)!!

            val bsb = BottomSheetBehavior.from(bottomSheet)


            val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            val screenHeight: Int = displayMetrics.heightPixels
            // If layoutParams is null, the height is left unchanged. Example: on a 2400 px tall
            // display where pxFromDp(100f) gives 275.0, the height becomes 2400 − 275 = 2125 px.
            layoutParams?.height = screenHeight - ImageUtils.pxFromDp(100f).roundToInt()
            bottomSheet.layoutParams = layoutParams
            // Expanding opens the resized sheet at full height rather than at its peek height.
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED)
            // The callback receives the same behavior instance that it is registered on.
            bsb.addBottomSheetCallback(HelpBottomSheetCallback(bsb))
        }
        return dialog
    }
    override fun onAttach(context: Context) {
        Logger.log("SDLT_HB_SF", "onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Logger.log("SDLT_HB_SF", "onCreate")
    }

    override fun onStart() {
        super.onStart()
        Logger.log("SDLT_HB_SF", "onStart")
    }

    override fun onStop() {
        Logger.log("SDLT_HB_SF", "onStop")
        super.onStop()
    }

    override fun onDetach() {
        Logger.log("SDLT_HB_SF", "onDetach")
        super.onDetach()
    }

    override fun onDestroy() {
        Logger.log("SDLT_HB_SF", "onDestroy")
        super.onDestroy()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        Logger.log("SDLT_HB_SF", "onViewStateRestored")
    }
    //</editor-fold>

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is written after the dialog is torn down, whether it was closed by the button
        // or in another way.
        super.onDismiss(dialog)
        Logger.log("SDLT_HB_SF", "dialog onDismiss")
        // Requires this fragment to be hosted by a NavController. If there is no previous entry,
        // the null-safe chain writes nothing; otherwise the key help_bs_dismiss is set to true.
        findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set("help_bs_dismiss",true)
    }
}
