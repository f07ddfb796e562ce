/*
 * Shows the verification thank-you screen. The fragment inflates its layout, then passes itself to
 * the injected ThankYouPresenter once the view exists, and the presenter sets the button's label
 * and action through setClickAction. Presenter calls follow the fragment's lifecycle callbacks,
 * and the binding lives in a delegated property built on lifecycleTracker.
 */
package com.velvomex.features.verification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.verification.databinding.VerificationFragmentVerificationThankYouBinding
import com.velvomex.features.verification.ui.mvp.contract.VerificationFullView
import com.velvomex.features.verification.ui.mvp.presenter.ThankYouPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class ThankYouFragment : Hilt_ThankYouFragment(), VerificationFullView {

    companion object {
        fun newInstance() = ThankYouFragment()

        val TAG = getKClassName(ThankYouFragment::class)
    }
    private val lifecycleTracker = DelegateHolder()

    @Inject
    lateinit var presenter: ThankYouPresenter

    private var binding: VerificationFragmentVerificationThankYouBinding by LateInitProperty(lifecycleTracker)

    /**
     * The binding must already be inflated, so this works only between onCreateView and
     * onDestroyView.
     */
    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        binding.button.text = getString(stringId)
        binding.button.setOnClickListener { clickListener.invoke() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VerificationFragmentVerificationThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the holder that the binding delegate was built with, because the view it refers
        // to is being destroyed.
        lifecycleTracker.reset()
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
        // Runs after onCreateView, so any setClickAction call the presenter makes on attach finds
        // the binding ready.
        presenter.attachView(this)
    }
}
