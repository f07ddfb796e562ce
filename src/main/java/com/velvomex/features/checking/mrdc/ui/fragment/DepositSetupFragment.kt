/*
 * Binds a recycler list and one call-to-action button to DepositSetupPresenter, which drives the
 * screen through the DepositSetupView calls. onViewCreated finds both views and installs the
 * adapter before it attaches the presenter, so any cells or action the presenter sends on attach
 * already have somewhere to go. onStart, onStop and onDestroyView pass the lifecycle on to the
 * presenter. The button's label, listener and enabled state change only when the presenter calls
 * in.
 */
package com.velvomex.features.checking.mrdc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositSetupView
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.DepositSetupPresenter
import com.velvomex.utils.Defaults
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The check deposit's amount: the account it goes to, the amount field and the continue button, which is enabled
 * only for a positive amount. The presenter loads the deposit setup and hands the amount to the flow.
 */
@AndroidEntryPoint
internal class DepositSetupFragment : Hilt_DepositSetupFragment(), DepositSetupView {

    /**
     * tag is the class name from getKClassName and is used to find or add this fragment by tag.
     * newInstance takes no arguments, so everything the screen shows comes from the presenter.
     */
    companion object Factory {
        val tag: String = DepositSetupFragment::class.getKClassName()

        fun newInstance() = DepositSetupFragment()
    }

    @Inject
    lateinit var presenter: DepositSetupPresenter

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var inlineFunctions: Defaults

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    private lateinit var ctaButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_recycler_cta, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the inflated layout lacks either id, so a layout change fails
        // here at once rather than on the first use of ctaButton.
        val recyclerView = view.requireViewById<RecyclerView>(IdResources.recyclerView)
        ctaButton = view.requireViewById<Button>(IdResources.ctaButton)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = cellAdapter
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter's onDestroy runs on every stop, before the fragment's own onStop.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance keeps only CellModel entries, so a list like [cell, "x", null] reaches
        // the adapter as [cell].
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        // Each call replaces the previous listener, so only the latest action runs on tap.
        ctaButton.setOnClickListener { clickListener.invoke() }
    }

    // No amount yet: the button waits.
    override fun onContinue() {
        ctaButton.isEnabled = false
    }

    override fun onBack() {
        ctaButton.isEnabled = true
    }

    override fun closeScreen() {
        view?.let(keyboardUtils::hideKeyboard)
    }

    override fun showEmpty() {
        cellAdapter.refresh()
    }
}
