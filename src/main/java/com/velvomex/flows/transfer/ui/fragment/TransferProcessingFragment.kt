/*
 * Shows a status screen for a transfer: a title, a subtitle and a status line filled in by an
 * injected presenter, plus alerts that are raised or dismissed through alertUtils. The presenter
 * is attached once the view exists, started and stopped alongside the fragment, and destroyed with
 * the view.
 */
package com.velvomex.flows.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.flows.transfer.databinding.TransferStatusBinding
import com.velvomex.flows.transfer.ui.mvp.contract.TransferFieldsView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferProcessingPresenter
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.BackKeyHandler
import javax.inject.Inject

class TransferProcessingFragment :
    Hilt_TransferProcessingFragment(),
    TransferFieldsView {
        @Inject
        lateinit var presenter: TransferProcessingPresenter

        private var binding: TransferStatusBinding by FragmentViewProperty(null)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            binding = TransferStatusBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onStart() {
            super.onStart()
            presenter.onStart()
        }

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            // The handler lambda returns a constant true, so every back key event reaching this
            // view gets the same answer regardless of presenter state.
            BackKeyHandler.attach(view) { true }
            presenter.attach(this)
        }

        override fun onStop() {
            presenter.onStop()
            super.onStop()
        }

        override fun onDestroyView() {
            presenter.onDestroy()
            super.onDestroyView()
        }

        /**
         * Parameter names and view fields differ: destinationName goes to titleText, and
         * setSubheading puts sourceName into subtitleText.
         */
        override fun setHeading(destinationName: String) {
            binding.titleText.text = destinationName
        }

        override fun setSubheading(sourceName: String) {
            binding.subtitleText.text = sourceName
        }

        override fun setHint(message: String) {
            binding.statusText.text = message
        }

        /**
         * Alerts are shown against this fragment, while showError dismisses them through
         * childFragmentManager, so showError clears alerts rather than adding one.
         */
        override fun showAlert(model: AlertModel) = alertUtils.showAlert(this, model)

        override fun showError() = alertUtils.dismissAlerts(childFragmentManager)

        companion object {
            private val TAG = TransferProcessingFragment::class.getKClassName()

            fun getTag(): String = TAG

            fun newInstance(): TransferProcessingFragment = TransferProcessingFragment()
        }
    }
