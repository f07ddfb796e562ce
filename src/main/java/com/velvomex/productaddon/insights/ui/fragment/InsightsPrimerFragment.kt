/*
 * Shows the insights primer screen, which is a list of cells plus a primary and a tertiary button.
 * The presenter sets the button labels and click handlers through the InsightsPrimerView
 * callbacks. Views are looked up in onViewCreated and the presenter is attached there. The
 * fragment's onStart then has the presenter fill the screen, so those views must already exist.
 */
package com.velvomex.productaddon.insights.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.productaddon.insights.ui.mvp.contract.InsightsPrimerView
import com.velvomex.productaddon.insights.ui.mvp.presenter.InsightsPrimerPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class InsightsPrimerFragment : Hilt_InsightsPrimerFragment(), InsightsPrimerView {

    companion object {
        val TAG: String = InsightsPrimerFragment::class.getKClassName()

        fun newInstance(): InsightsPrimerFragment = InsightsPrimerFragment()
    }

    /**
     * Hilt injects this through the setter.
     */
    lateinit var presenter: InsightsPrimerPresenter
        @Inject set

    lateinit var adapter: DiffAdapter
        @Inject set

    private lateinit var ctaButton: MaterialButton
    private lateinit var tertiaryButton: MaterialButton
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.primerLayout, container, false)
    }

    private fun onCtaClick(clickListener: () -> Unit, view: View) {
        clickListener()
    }

    private fun onTertiaryClick(clickListener: () -> Unit, view: View) {
        clickListener()
    }

    /**
     * Called during the presenter's setup, and it depends on onViewCreated having assigned
     * ctaButton, or the lateinit access throws. A later call replaces the label and the listener.
     */
    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.text = getString(stringId)
        ctaButton.setOnClickListener { onCtaClick(clickListener, it) }
    }

    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        tertiaryButton.text = getString(stringId)
        tertiaryButton.setOnClickListener { onTertiaryClick(clickListener, it) }
    }

    /**
     * The presenter's onStop resets its view holder, so the presenter lets go of this view before
     * the hierarchy is destroyed.
     */
    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * By now onViewCreated has attached this view, which presenter.onStart needs because it pushes
     * the toolbar, buttons and cells into it.
     */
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
        ctaButton = view.requireViewById(ViewIds.ctaButton)
        tertiaryButton = view.requireViewById(ViewIds.tertiaryButton)
        recyclerView = view.requireViewById(ViewIds.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Attach last, once every lateinit view field and the adapter are set.
        presenter.attachView(this)
    }

    /**
     * Any entry that is not a Cell is dropped without notice; for example, three models with one
     * non-Cell give the adapter two cells.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }
}
