/*
 * Shows a single title line whose text the presenter sets by string resource id through showStep,
 * and opens the Play Store listing when the presenter calls onDone. The fragment forwards its
 * lifecycle to SubmitDepositPresenter: attachView after the view is created, onStart on start,
 * onDestroy on stop, and onStop when the view is destroyed.
 */
package com.velvomex.features.checking.mrdc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.mrdc.databinding.MrdcProgressBinding
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositSuccessView
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.SubmitDepositPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.handleBackKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SubmitDepositFragment : Hilt_SubmitDepositFragment(), DepositSuccessView {

    @Inject lateinit var presenter: SubmitDepositPresenter
    @Inject lateinit var router: AppRouter

    private val viewLifecycle = DelegateHolder()
    private val bindingProperty = LateInitProperty<MrdcProgressBinding>(viewLifecycle)
    /**
     * Assigned in onCreateView, and its holder is reset in onDestroyView, so it is meant to be
     * read only between those two calls.
     */
    private var binding by bindingProperty

    override fun onDone() {
        router.openPlayStoreListing(requireContext())
    }

    // Nothing on this screen reports an error through the view: the presenter hands errors to the flow or an alert.
    override fun showError() = Unit

    /**
     * stringId must be a string resource id, because setText resolves it against the fragment's
     * resources.
     */
    override fun showStep(stringId: Int) {
        binding.titleText.setText(stringId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MrdcProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the binding holder before the presenter is told to stop, as part of view
        // teardown.
        viewLifecycle.reset()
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
        // The back key handler returns true unconditionally.
        view.handleBackKey { true }
        // The view is attached only after onCreateView has set the binding, so showStep calls from
        // the presenter can reach titleText.
        presenter.attachView(this)
    }

    companion object {
        val TAG = SubmitDepositFragment::class.getKClassName()

        fun newInstance(): SubmitDepositFragment = SubmitDepositFragment()
    }
}
