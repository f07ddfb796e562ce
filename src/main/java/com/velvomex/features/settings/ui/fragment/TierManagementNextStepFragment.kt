/*
 * Shows a list of next-step cells with one call-to-action button for a platform tier change.
 * newInstance packs the title, step strings, current and selected tiers and an optional change
 * result into the fragment arguments. onViewCreated reads them back, hands them to the presenter
 * and then attaches itself as the view. From then on the presenter drives the screen: showItems
 * feeds cell models to the injected adapter, and onAction sets the button's label and click
 * handler. Lifecycle callbacks are forwarded to the presenter.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.settings.SettingsIds
import com.velvomex.features.settings.ui.mvp.contract.SettingsFullView
import com.velvomex.features.settings.ui.mvp.presenter.TierManagementNextStepPresenter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class TierManagementNextStepFragment : Hilt_TierManagementNextStepFragment(), SettingsFullView {

    @Inject lateinit var presenter: TierManagementNextStepPresenter
    @Inject lateinit var cellAdapter: DiffAdapter
    /**
     * Assigned in onViewCreated, so calling onAction before that point throws because the property
     * is still uninitialized.
     */
    lateinit var ctaButton: Button

    //region Fragment Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            LayoutResources.recycler_view_with_cta_button,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        val recyclerView =
            view.findViewById<RecyclerView>(
                SettingsIds.recycler_view
            )
        ctaButton =
            view.findViewById(
                SettingsIds.cta_button
            )

        recyclerView.layoutManager =
            LinearLayoutManager(context)
        // The injected adapter is attached before any items arrive; later showItems calls only
        // update its cells.
        recyclerView.adapter = cellAdapter

        // These non-null assertions rely on newInstance having written every key. A fragment
        // created without those arguments crashes here instead of showing an empty screen.
        val title =
            requireArguments().getCharSequence(TITLE)!!
        val platformSteps =
            requireArguments().getStringArrayList(
                PLATFORM_STEPS
            )!!
        val currentPlatformTier =
            requireArguments().getParcelable<PlatformTier>(
                CURRENT_PLATFORM_TIER
            )!!
        val selectedPlatformTier =
            requireArguments().getParcelable<PlatformTier>(
                SELECTED_PLATFORM_TIER
            )!!
        // This is the only argument read without an assertion, because newInstance accepts a null
        // change and stores it as a null entry.
        val tierChangeResult =
            requireArguments().getParcelable<PlatformTierChange>(
                TIER_CHANGE_RESULT
            )

        // All presenter data is set before attachView, so title, steps and tiers are already in
        // place when the presenter receives its view.
        presenter.setPlatformTierChange(tierChangeResult)
        presenter.showNextSteps(
            title,
            platformSteps
        )
        presenter.setTiers(
            currentPlatformTier,
            selectedPlatformTier
        )
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    //endregion

    override fun onAction(
        stringId: Int,
        clickListener: () -> Unit
    ) {
        // Each call replaces both the label and the listener, so only the most recent action is
        // bound to the button.
        ctaButton.apply {
            setText(stringId)
            setOnClickListener {
                clickListener()
            }
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not Cell instances are dropped silently rather than causing a failure.
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    companion object {

        private val TAG = TierManagementNextStepFragment::class.getKClassName()

        private const val TITLE = "title"
        private const val PLATFORM_STEPS = "platform_steps"
        private const val CURRENT_PLATFORM_TIER = "current_platform_tier"
        private const val SELECTED_PLATFORM_TIER = "selected_platform_tier"
        private const val TIER_CHANGE_RESULT = "tier_change_result"

        fun newInstance(
            title : CharSequence,
            steps: List<String>,
            currentTier: PlatformTier,
            selectedTier: PlatformTier,
            change: PlatformTierChange?
        ): TierManagementNextStepFragment {
            val fragment = TierManagementNextStepFragment()
            // The argument keys here must match the reads in onViewCreated exactly, or the
            // matching assertion there fails.
            val args = bundleOf(
                TITLE to title,
                PLATFORM_STEPS to steps,
                CURRENT_PLATFORM_TIER to currentTier,
                SELECTED_PLATFORM_TIER to selectedTier,
                TIER_CHANGE_RESULT to change
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns the tag built once from the class name through getKClassName.
         */
        fun getTag(): String{
            return TAG
        }
    }
}
