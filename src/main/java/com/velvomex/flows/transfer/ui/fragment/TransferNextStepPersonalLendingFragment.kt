/*
 * Hosts a single action screen whose two buttons are configured entirely by an injected presenter
 * through Cta models. Unlike the form fragment it takes no arguments, so the fragment passes the
 * presenter no initial data. The presenter is attached once the view exists, started and stopped
 * with the fragment, and told to tear down when the view is destroyed.
 */
package com.velvomex.flows.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.flows.transfer.databinding.TransferActionBinding
import com.velvomex.flows.transfer.ui.mvp.contract.TransferViewModelView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferNextStepPersonalLendingPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class TransferNextStepPersonalLendingFragment :
    Hilt_TransferNextStepPersonalLendingFragment(),
    TransferViewModelView {
        @Inject
        lateinit var presenter: TransferNextStepPersonalLendingPresenter

        private var binding: TransferActionBinding by FragmentViewProperty(null)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            binding = TransferActionBinding.inflate(inflater, container, false)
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
            // Attaching after super.onViewCreated means the binding assigned in onCreateView is
            // already in place for renderState and renderError.
            presenter.attachView(this)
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
         * Errors bind their Cta to the secondary button, while renderState uses the primary
         * button, so each button is owned by one of the two calls.
         */
        override fun renderError(cta: Cta) = binding.secondaryButton.bindCta(cta)

        override fun renderState(cta: Cta) = binding.primaryButton.bindCta(cta)

        companion object {
            private val TAG = TransferNextStepPersonalLendingFragment::class.getKClassName()

            fun getTag(): String = TAG

            fun newInstance(): TransferNextStepPersonalLendingFragment = TransferNextStepPersonalLendingFragment()
        }
    }
