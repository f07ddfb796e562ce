/*
 * Presents a list with call-to-action and tertiary buttons from a shared layout, and can open a
 * bottom sheet menu described by a BottomSheetModel. onViewCreated finds the views by id, wires
 * the DiffAdapter and a vertical LinearLayoutManager, and then attaches the presenter. Through
 * RetireTierPrimerContract, the presenter drives the list, both buttons, the sheet and closing the
 * activity. onStart and onStop forward to the presenter.
 */
package com.velvomex.productaddon.retire.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.productaddon.retire.ui.mvp.contract.RetireTierPrimerContract
import com.velvomex.productaddon.retire.ui.mvp.presenter.RetireTierPrimerPresenter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class RetireTierPrimerFragment : Hilt_RetireTierPrimerFragment(), RetireTierPrimerContract {

    companion object {
        private val TAG = getKClassName(RetireTierPrimerFragment::class)

        fun getTag() = TAG

        fun newInstance() = RetireTierPrimerFragment()
    }

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var presenter: RetireTierPrimerPresenter

    /**
     * Assigned in onViewCreated. Any view method that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: MaterialButton
    private lateinit var tertiaryButton: MaterialButton

    private fun onPrimaryClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    private fun onSecondaryClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    override fun setLayout(model: BottomSheetModel) {
        // Passes childFragmentManager, so the sheet is hosted by this fragment's own fragment
        // manager rather than the activity's.
        bottomSheetMenu.show(
            childFragmentManager,
            model
        )
    }

    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        // getString requires an attached fragment. Each call replaces the previous text and
        // listener, so only the latest clickListener runs.
        tertiaryButton.text = getString(stringId)
        tertiaryButton.setOnClickListener { onSecondaryClick(clickListener, it) }
    }

    override fun finish() {
        // Closes the whole host activity, not just this fragment. requireActivity throws if the
        // fragment is not attached.
        requireActivity().finish()
    }

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        // The resource lookup needs an attached fragment, and a second call replaces the first
        // listener.
        ctaButton.text = getString(stringId)
        ctaButton.setOnClickListener { onPrimaryClick(clickListener, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        // requireViewById throws if the inflated layout lacks the id, so the shared layout must
        // define all three.
        ctaButton = view.requireViewById(ViewIds.ctaButton)
        tertiaryButton = view.requireViewById(ViewIds.tertiaryButton)
        recyclerView = view.requireViewById(ViewIds.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Attached after the views are resolved and the list is wired, so presenter calls can use
        // them right away.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance keeps only CellModel entries in their original order, so nulls and
        // other types never reach the adapter.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
