/*
 * Shows a list with a call-to-action button and a tertiary button. It looks these views up by id
 * in a shared layout instead of using view binding. onViewCreated resolves the three views, wires
 * the DiffAdapter and a vertical LinearLayoutManager, and then attaches the presenter. The
 * presenter then fills the list and sets the button texts and actions through
 * RetireConfirmationView.
 */
package com.velvomex.productaddon.retire.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.productaddon.retire.ui.mvp.contract.RetireConfirmationView
import com.velvomex.productaddon.retire.ui.mvp.presenter.RetireInvestSuggestionPresenter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class RetireInvestSuggestionFragment : Hilt_RetireInvestSuggestionFragment(), RetireConfirmationView {

    companion object {
        private val TAG = getKClassName(RetireInvestSuggestionFragment::class)

        fun getTag() = TAG

        fun newInstance() = RetireInvestSuggestionFragment()
    }

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var presenter: RetireInvestSuggestionPresenter

    /**
     * These three views are assigned in onViewCreated. Any view method that runs before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ctaButton: MaterialButton
    private lateinit var tertiaryButton: MaterialButton
    private lateinit var recyclerView: RecyclerView

    private fun onPrimaryClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    private fun onSecondaryClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        // The text comes from a string resource, so the fragment must be attached. A repeat call
        // replaces the earlier listener.
        tertiaryButton.text = getString(stringId)
        tertiaryButton.setOnClickListener { onSecondaryClick(clickListener, it) }
    }

    override fun showConfirmation(text: String, clickListener: Function0<*>) {
        ctaButton.text = text
        // The presenter's Function0<*> is wrapped in a lambda so it fits the () -> Unit parameter,
        // and its return value is discarded. The text is used as given, with no resource lookup.
        ctaButton.setOnClickListener { onPrimaryClick({ clickListener.invoke() }, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shared layout must contain the ctaButton, tertiaryButton and recyclerView ids,
        // because onViewCreated fetches them with requireViewById, which throws when one is
        // missing.
        return inflater.inflate(LayoutResources.fragmentRecyclerWithButtons, container, false)
    }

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
        ctaButton = view.requireViewById(ViewIds.ctaButton)
        tertiaryButton = view.requireViewById(ViewIds.tertiaryButton)
        recyclerView = view.requireViewById(ViewIds.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Called last, after all three views are assigned and the list is wired, so the
        // presenter's view calls find them ready.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Only CellModel entries survive, in order. Nulls and other types are skipped, and an
        // empty input gives an empty list.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
