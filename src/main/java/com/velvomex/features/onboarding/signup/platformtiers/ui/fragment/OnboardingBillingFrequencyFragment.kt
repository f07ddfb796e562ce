/*
 * A screen that shows a list of cells in a RecyclerView with a group of navigation buttons under
 * it, all driven by OnboardingBillingFrequencyPresenter. The chosen PlatformTier2 enters through
 * newInstance as a fragment argument. onViewCreated reads it back and hands it to the presenter
 * before attaching the presenter with setView. The presenter then calls back into the view
 * methods: cell lists go to the injected adapter, and button calls go to an
 * OnboardingButtonGroupDelegate. That delegate exists only between onViewCreated and
 * onDestroyView, so button calls made outside that window do nothing.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.StashCellModel
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingButtonGroupDelegate
import com.velvomex.features.onboarding.signup.platformtiers.databinding.PlatformTiersBillingFrequencyWithNavigationCtaBinding
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier2
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BillingFrequencyView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.OnboardingBillingFrequencyPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.KeyboardUtils
import javax.inject.Inject

class OnboardingBillingFrequencyFragment : Hilt_OnboardingBillingFrequencyFragment(),
    BillingFrequencyView {

    companion object {
        private val TAG: String = ClassNameUtils.getSimpleNameOfClass(
            OnboardingBillingFrequencyFragment::class
        )

        fun getTag(): String {
            return TAG
        }

        fun newInstance(
            selectedPlatformTier: PlatformTier2
        ): OnboardingBillingFrequencyFragment {
            return OnboardingBillingFrequencyFragment().apply {
                // This key must match the one read with getParcelable in onViewCreated, or that
                // read yields null and the !! there throws.
                arguments = bundleOf("selected_platform_tier" to selectedPlatformTier)
            }
        }
    }

    @Inject
    lateinit var presenter: OnboardingBillingFrequencyPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    /**
     * Built from the view in onViewCreated and set back to null in onDestroyView, so the ?. calls
     * below do nothing while no view exists.
     */
    private var buttonGroupDelegate: OnboardingButtonGroupDelegate? = null

    private val lifecycleHelper = ViewStore()

    private val bindingDelegate = ViewDelegate<PlatformTiersBillingFrequencyWithNavigationCtaBinding>(lifecycleHelper)
    /**
     * Backed by bindingDelegate, which is tied to lifecycleHelper; it is assigned in onCreateView
     * and used until lifecycleHelper is cleared in onDestroyView.
     */
    private var binding: PlatformTiersBillingFrequencyWithNavigationCtaBinding by bindingDelegate

    override fun hideButtons() {
        buttonGroupDelegate?.hideButtons()
    }

    override fun setButtonsVisible(isVisible: Boolean) {
        buttonGroupDelegate?.setButtonsVisible(isVisible)
    }

    override fun bindNavigationButton(clickListener: () -> Unit) {
        // The delegate receives a new lambda that calls clickListener, rather than clickListener
        // itself.
        buttonGroupDelegate?.bindNavigationButton {
            clickListener()
        }
    }

    override fun showButtons() {
        buttonGroupDelegate?.showButtons()
    }

    override fun submitCellModels(cellModels: List<StashCellModel>) {
        adapter.updateCells(cellModels)
    }

    override fun addButton(
        @StringRes stringId: Int,
        clickListener: () -> Unit
    ) {
        buttonGroupDelegate?.addButton(stringId, clickListener)
    }

    override fun clearButtons() {
        buttonGroupDelegate?.clearButtons()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return PlatformTiersBillingFrequencyWithNavigationCtaBinding.inflate(inflater, container, false).run {
            binding = this
            return@run binding.root
        }
    }

    override fun onDestroyView() {
        // The view-bound state is released first, then the presenter is detached, all before super
        // tears the view down.
        lifecycleHelper.clear()
        buttonGroupDelegate = null
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after the fragment and stops before it, so the presenter's active
        // span fits inside the fragment's started state.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        buttonGroupDelegate = OnboardingButtonGroupDelegate(
            view,
            requireActivity(),
            keyboardUtils,
            resources
        )

        binding.recyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property; the injected instance is reused whenever the view is
            // recreated.
            adapter = this@OnboardingBillingFrequencyFragment.adapter
            layoutManager = LinearLayoutManager(this@OnboardingBillingFrequencyFragment.context)
        }

        requireArguments().apply {
            // This throws if the fragment was created without newInstance, since no argument then
            // sits under this key.
            val selectedPlatformTier = getParcelable<PlatformTier2>("selected_platform_tier")!!

            presenter.setSelectedPlatformTier(selectedPlatformTier)
        }
        // setView comes last, so the presenter already holds the tier and the view already has its
        // recycler and button delegate when the presenter first calls back.
        presenter.setView(this@OnboardingBillingFrequencyFragment)
    }
}
