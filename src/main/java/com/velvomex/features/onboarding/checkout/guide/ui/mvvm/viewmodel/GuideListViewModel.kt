/*
 * Inflates the guide list layout and fills its RecyclerView with the cells given to the
 * constructor. One adapter instance is kept per view model, so each call to createView attaches
 * that same adapter to the new RecyclerView and then loads a fresh copy of the cells into it.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.onboarding.checkout.guide.GuideIds
import com.velvomex.features.onboarding.checkout.guide.GuideLayouts
import com.velvomex.features.onboarding.shared.ui.viewmodel.OnboardingScreenViewModel

internal class GuideListViewModel(private val models: List<Cell<*>>) :
    OnboardingScreenViewModel() {

    private val adapter = DiffAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(GuideLayouts.guideList, container, false).also { view ->
            view
                .findViewById<RecyclerView>(GuideIds.guideRecyclerView)
                .apply {
                    // The qualified this is needed here because inside apply a bare adapter would
                    // mean the RecyclerView's own property.
                    adapter = this@GuideListViewModel.adapter
                    // The true argument is reverseLayout, so the first cell is drawn at the bottom
                    // and later cells stack above it.
                    layoutManager = LinearLayoutManager(
                        view.context,
                        LinearLayoutManager.VERTICAL,
                        true
                    )
                }
            adapter.updateCells(models.toMutableList())
        }
}
