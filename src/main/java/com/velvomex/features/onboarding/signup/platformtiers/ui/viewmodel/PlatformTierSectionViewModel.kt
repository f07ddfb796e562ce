/*
 * Wraps a fixed list of cells as one onboarding screen section labelled with the tier title.
 * Creating the view inflates the footer layout, connects its RecyclerView to an internal
 * DiffAdapter with a vertical linear layout manager, and fills the adapter with the models.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.onboarding.shared.ui.viewmodel.OnboardingScreenViewModel
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierLayoutIds
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds

class PlatformTierSectionViewModel(
    private val models: List<Cell<*>>,
    tierTitle: String,
) : OnboardingScreenViewModel() {
    /**
     * There is one adapter per section instance, and every createView call attaches this same
     * adapter and pushes the same model list into it.
     */
    private val adapter = DiffAdapter()

    init {
        label = tierTitle
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(PlatformTierLayoutIds.footerLayoutId, container, false)
            .apply {
                findViewById<RecyclerView>(PlatformTierViewIds.dividerId).apply {
                    adapter = this@PlatformTierSectionViewModel.adapter
                    layoutManager = LinearLayoutManager(context)
                }
            }
            .also {
                adapter.updateCells(models)
            }
}
