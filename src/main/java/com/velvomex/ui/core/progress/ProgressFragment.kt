/*
 * Hosts the loading dialog as a Hilt-injected dialog fragment, and create passes in the progress
 * model through the arguments. Each time the dialog is created, the shared feature flag picks the
 * Compose dialog or the XML one. The model's click-interception flag sets whether the fragment can
 * be cancelled.
 */
package com.velvomex.ui.core.progress

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvomex.ui.core.R
import com.velvomex.ui.core.injection.entrypoint.FlaggingEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgressFragment : Hilt_ProgressFragment() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val flagging: com.datamanager.flagging.SharedFeatureFlags =
            FlaggingEntryPoint.flaggingForced(requireContext().applicationContext)

        // This throws if the arguments hold no model under this key, but create always stores one.
        val model = requireArguments().getParcelable<ProgressViewModel>("model")!!

        // The fragment is cancelable exactly when the model does not intercept clicks.
        isCancelable = !model.isInterceptClick

        // showBar gets the same flag, so it is true for the Compose dialog and false for the XML
        // one.
        return when (flagging.isNewProgressDialogEnabled()) {
            true -> ProgressDialogNew(
                context = requireContext(),
                style = R.style.modal_fullscreen,
                model = model,
                showBar = flagging.isNewProgressDialogEnabled(),
            )
            false -> ProgressDialog(
                context = requireContext(),
                style = R.style.Modal_FullScreen_LoadingNew,
                model = model,
                showBar = flagging.isNewProgressDialogEnabled(),
            )
        }
    }

    companion object {
        val className = ProgressFragment::class.java.canonicalName ?: ""

        val fragmentTag = className

        /**
         * Create an instance of the progress dialog fragment
         *
         * @param model The model describing the progress dialog
         */
        fun create(
            model: ProgressViewModel = ProgressViewModel.DEFAULT,
        ): ProgressFragment {
            // The model travels as a Parcelable in the arguments, so it can be read again when the
            // fragment is recreated. A dd_hidden flag set to true goes with it.
            return ProgressFragment().apply {
                arguments = bundleOf(
                    "model" to model,
                    "dd_hidden" to true,
                )
            }
        }
    }
}
