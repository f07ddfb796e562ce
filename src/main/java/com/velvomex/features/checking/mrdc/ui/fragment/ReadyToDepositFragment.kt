/*
 * Pairs a recycler list with one call-to-action button and lets ReadyToDepositPresenter fill both
 * through the DepositBaseView calls. The views are found and the adapter installed before
 * attachView, so the presenter's first cells and action appear at once. Each stop passes on
 * presenter.onDestroy and each view teardown passes on presenter.onStop. In both cases the
 * presenter is called before the fragment's own method.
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
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositBaseView
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.ReadyToDepositPresenter
import com.velvomex.utils.Defaults
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The deposit to review before it is sent: the account, the amount and both photos of the check (tapping one takes
 * it again), and the button that deposits it.
 */
@AndroidEntryPoint
class ReadyToDepositFragment : Hilt_ReadyToDepositFragment(), DepositBaseView {

    /**
     * tag is the getKClassName name used to look up the fragment. newInstance passes no arguments,
     * so everything shown comes from the presenter.
     */
    companion object Factory {
        val tag: String = ReadyToDepositFragment::class.getKClassName()

        fun newInstance() = ReadyToDepositFragment()
    }

    @Inject
    lateinit var presenter: ReadyToDepositPresenter

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var inlineFunctions: Defaults

    private lateinit var ctaButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_recycler_cta, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.requireViewById<RecyclerView>(IdResources.recyclerView)
        // requireViewById fails at once if the layout lacks ctaButton, which onAction writes to.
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
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops any entry that is not a CellModel, so [cell, null] becomes
        // [cell].
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        // Each call replaces the label and the listener. The button's enabled state is never
        // changed here.
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { clickListener.invoke() }
    }
}
