/*
 * Shows the screen for confirming that funding is skipped, built from a view binding whose two
 * buttons forward taps to ConfirmSkipFundingPresenter. binding is a LateInitProperty registered
 * with viewDisposables, and onDestroyView resets that holder before notifying the presenter.
 * onViewCreated attaches the presenter before setting the click listeners, so a tap always reaches
 * an attached presenter. Lifecycle events are forwarded from onStart, onStop and onDestroyView.
 */
package com.velvomex.features.checking.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.registration.databinding.CheckingFragmentDebitCardNoFundingBinding
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationScreenView
import com.velvomex.features.checking.registration.ui.mvp.presenter.ConfirmSkipFundingPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmSkipFundingFragment : Hilt_ConfirmSkipFundingFragment(), RegistrationScreenView {

    @Inject
    lateinit var presenter: ConfirmSkipFundingPresenter

    private val viewDisposables = DelegateHolder()
    private var binding: CheckingFragmentDebitCardNoFundingBinding by LateInitProperty(viewDisposables)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be assigned before root is read. attachToParent is false because the
        // fragment framework adds the returned view itself.
        binding = CheckingFragmentDebitCardNoFundingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The view-scoped holder is reset before the presenter is told and before super runs.
        viewDisposables.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // The fragment keeps no state of its own; each tap goes straight to the matching presenter
        // method.
        binding.actionButton.setOnClickListener { presenter.onContinueClick() }
        binding.secondaryButton.setOnClickListener { presenter.onSkipClick() }
    }

    companion object {

        /**
         * The class name, as returned by getKClassName, is exposed as the tag that callers can use
         * to identify this fragment.
         */
        val tag = ConfirmSkipFundingFragment::class.getKClassName()

        fun newInstance(): ConfirmSkipFundingFragment {
            return ConfirmSkipFundingFragment()
        }
    }
}
