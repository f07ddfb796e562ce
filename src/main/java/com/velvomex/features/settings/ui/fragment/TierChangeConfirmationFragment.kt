/*
 * Shows a confirmation screen as a list with one call-to-action button below it, with the list and
 * the button both filled in by an injected TierChangePresenter. When the view is created, it reads
 * the title, body text and current and selected PlatformTier from the fragment arguments and
 * passes them to the presenter. It then attaches itself as the presenter's view. The presenter
 * answers through showCells and showCtaButton. onStart, onStop and onDestroyView are forwarded to
 * the presenter, so its onStart runs only after attachView.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.base.resources.LayoutResources as BaseLayouts
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.DiffViewModel
import com.velvomex.features.settings.SettingsIds
import com.velvomex.features.settings.ui.mvp.contract.TierChangeContract
import com.velvomex.features.settings.ui.mvp.presenter.TierChangePresenter
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TierChangeConfirmationFragment : Hilt_TierChangeConfirmationFragment(), TierChangeContract {

    @Inject
    lateinit var presenter: TierChangePresenter

    @Inject
    lateinit var cellAdapter: DiffAdapter

    /**
     * Assigned in onViewCreated, so showCtaButton before that point would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var ctaButton: Button

    companion object {
        private val TAG = ClassNameUtils.className(TierChangeConfirmationFragment::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(BaseLayouts.listWithButton, container, false)

    /**
     * The presenter is told before super tears down the view, while ctaButton and the list still
     * exist.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val confirmationRecyclerView = view.findViewById<RecyclerView>(
            SettingsIds.recyclerView
        )
        // Both ids must exist in BaseLayouts.listWithButton, or findViewById returns null and the
        // non-null assignments fail.
        ctaButton = view.findViewById(SettingsIds.ctaButton)

        confirmationRecyclerView.layoutManager =
            LinearLayoutManager(context)
        confirmationRecyclerView.adapter = cellAdapter

        // All four arguments are required: a missing bundle makes requireArguments throw
        // IllegalStateException, and a missing key fails at the !! with a NullPointerException.
        val text = requireArguments()
            .getCharSequence("title")!!
        val body = requireArguments()
            .getCharSequence("body_text")!!
        val currentPlatformTier: PlatformTier =
            requireArguments()
                .getParcelable("current_platform_tier")!!
        val selectedPlatformTier: PlatformTier =
            requireArguments()
                .getParcelable("selected_platform_tier")!!
        // Text and tiers are handed over before attachView, so the presenter already holds them
        // when it gets the view.
        presenter.setConfirmationText(
            text,
            body,
        )
        presenter.setTiers(currentPlatformTier, selectedPlatformTier)

        presenter.attachView(this)
    }

    override fun showCells(cellModels: List<DiffViewModel>) {
        cellAdapter.updateCells(cellModels)
    }

    override fun showCtaButton(
        stringId: Int,
        clickListener: () -> Unit,
    ) {
        with(ctaButton) {
            setText(stringId)
            // Each call replaces the previous listener, so only the latest clickListener runs.
            setOnClickListener { clickListener() }
        }
    }
}
