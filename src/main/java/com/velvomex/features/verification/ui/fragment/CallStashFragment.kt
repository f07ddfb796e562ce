/*
 * Shows a screen whose button and title send taps to the injected CallStashPresenter: the button
 * calls onCallTapped and the title calls onDocumentFlowRequested. The layout is inflated from its
 * own binding. The listeners are set in onViewCreated before the fragment attaches itself as the
 * CallStashContract view, and the presenter's start and stop calls follow the fragment lifecycle.
 */
package com.velvomex.features.verification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvomex.features.verification.databinding.VerificationFragmentCallStashBinding
import com.velvomex.features.verification.ui.mvp.contract.CallStashContract
import com.velvomex.features.verification.ui.mvp.presenter.CallStashPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CallStashFragment: Hilt_CallStashFragment(), CallStashContract {

    @Inject lateinit var presenter: CallStashPresenter

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<VerificationFragmentCallStashBinding>(disposables)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VerificationFragmentCallStashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.reset()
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
        binding.button.setOnClickListener {
            presenter.onCallTapped()
        }
        // The title, not a separate control, is the tap target that starts the document flow.
        binding.title.setOnClickListener {
            presenter.onDocumentFlowRequested()
        }
        presenter.attachView(this)
    }

    companion object {
        private val TAG = CallStashFragment::class.getKClassName()

        fun getTag(): String = TAG

        /**
         * Creates the fragment with no arguments bundle. getTag gives every instance the same
         * class-derived tag.
         */
        fun newInstance(): CallStashFragment = CallStashFragment()
    }
}
