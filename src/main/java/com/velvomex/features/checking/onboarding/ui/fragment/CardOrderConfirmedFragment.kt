/*
 * Shows the card-order-confirmed step as one recycler list plus a bottom CTA button, with all
 * content pushed in by CardOrderConfirmedPresenter. The view is inflated from
 * two_recyclerviews_fragment, and only the top recycler is wired to the injected DiffAdapter. The
 * presenter is attached once that adapter is in place. Lifecycle callbacks are forwarded to the
 * presenter: onStart to onStart, onStop to onDestroy, and onDestroyView to onStop.
 */
package com.velvomex.features.checking.onboarding.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingViewModelContract
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.CardOrderConfirmedPresenter
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardOrderConfirmedFragment : Hilt_CardOrderConfirmedFragment(), OnboardingViewModelContract {

    companion object {
        val TAG = CardOrderConfirmedFragment::class.getKClassName()
        fun newInstance() = CardOrderConfirmedFragment()
    }

    @Inject
    lateinit var presenter: CardOrderConfirmedPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * requireView throws IllegalStateException when no view exists, so the presenter may call this
     * only between onCreateView and onDestroyView.
     */
    override fun injectViewModel(cta: Cta2) {
        requireView().findViewById<TextView>(IdResources.bottom_cta_button).bindCta(cta)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout holds two recyclers, but this fragment sets up only topRecyclerView.
        return inflater.inflate(LayoutResources.two_recyclerviews_fragment, container, false)
    }

    /**
     * The presenter is notified before the superclass tears the view down.
     */
    override fun onDestroyView() {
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

        val recyclerView = view.findViewById<RecyclerView>(IdResources.topRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Attached last, so anything the presenter pushes through showItems reaches a recycler
        // that already has its layout manager and adapter.
        presenter.attachView(this)
    }

    /**
     * Elements that are not Cell instances are dropped without notice before the adapter is
     * updated.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }
}
