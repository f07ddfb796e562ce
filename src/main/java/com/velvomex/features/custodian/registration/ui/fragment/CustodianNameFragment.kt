/*
 * Shows a list in a RecyclerView fed by an injected DiffAdapter, with one submit button, and
 * serves as the DismissibleView that CustodianNamePresenter drives. Data comes from the presenter
 * through showItems, which keeps only CellModel entries before handing them to the adapter. User
 * actions go back to the presenter through the submit button and the options menu item. The
 * presenter is attached in onViewCreated, after the list and button are wired, and it gets
 * lifecycle calls from onStart, onStop and onDestroyView. The remaining view callbacks go to
 * injected helpers for hiding the keyboard, a help dialog and a glossary bottom sheet.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.DismissibleView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianNamePresenter
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.ui.GlossaryState
import javax.inject.Inject

class CustodianNameFragment : Hilt_CustodianNameFragment(), DismissibleView {

    companion object Factory {
        /**
         * Computed once from the class and returned by getTag, so callers use the same string when
         * adding and when finding this fragment.
         */
        val TAG = ClassNameUtils.getClassName(CustodianNameFragment::class.java)

        /**
         * Needs no argument Bundle, because all of its state comes from injection and the
         * presenter.
         */
        fun newInstance(): CustodianNameFragment =
            CustodianNameFragment()

        fun getTag(): String =
            TAG
    }

    /**
     * Hilt fills these fields through the generated Hilt_ base class; because they are lateinit,
     * reading one before injection throws.
     */
    @Inject lateinit var toolbarBinderFactory: ToolbarBinderFactory
    @Inject internal lateinit var presenter: CustodianNamePresenter
    @Inject lateinit var cellAdapter: DiffAdapter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var glossaryViewController: GlossaryBottomSheetController
    @Inject lateinit var dialogLauncher: HelpDialogLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tell Android that this Fragment handles menu interactions (NOT the default behavior)
        setHasOptionsMenu(true)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        CustodianLayoutIds.custodianNameLayout,
        container,
        false
    )

    /**
     * Android calls this only because onCreate set setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            StringResources.optionsMenu,
            menu
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(
            CustodianViewIds.recyclerView
        )
        val button = view.findViewById<Button>(
            CustodianViewIds.submitButton
        )

        // The adapter is set before attachView so that the presenter's first showItems call
        // already has a list to fill.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = cellAdapter

        button.setOnClickListener { presenter.submitName() }

        // Attached last, so any view calls the presenter makes during attach find the list and the
        // button ready.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // Sends the toolbar setup with a back icon on every start, before the presenter starts.
        onEvent(toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK))
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter callback runs before the base class call while the view still exists.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * Only the options item is consumed and returns true; other ids go to the base class, which
     * lets the activity handle them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            IdResources.optionsMenuItem -> {
                presenter.clearErrors()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun showItems(models: List<*>) {
        // models is List<*>, so any element that is not a CellModel is dropped; a list of three
        // with one String yields two cells, and an empty input passes an empty list.
        cellAdapter.updateCells(models.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        cellAdapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        // requireView throws IllegalStateException if the presenter calls this when no view
        // exists.
        keyboardUtils.hideKeyboard(rootView = requireView())
    }

    override fun onDismiss() {
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        dialogLauncher.showHelpDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager
        )
    }

    override fun onResult(glossaryViewModel: GlossaryState) {
        glossaryViewController.showGlossary(
            fragmentManager = childFragmentManager,
            glossaryViewModel = glossaryViewModel
        )
    }
}
