/*
 * Runs the date-of-birth step, where a list of cells supplied by the presenter sits above a single
 * submit button. The user's name comes in through the arguments and reaches the presenter in
 * onCreate, before any view exists. After onViewCreated attaches the view, the presenter drives
 * the screen through the StepView callbacks: it sets the list and the button label, opens the help
 * dialog, refreshes the adapter or hides the keyboard. A toolbar menu item lets the user ask the
 * presenter to dismiss errors.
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
import com.velvomex.base.resources.MenuResources
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.StepView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianDateOfBirthPresenter
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustodianDateOfBirthFragment : Hilt_CustodianDateOfBirthFragment(), StepView {

    @Inject lateinit var adapter: DiffAdapter
    @Inject internal lateinit var presenter: CustodianDateOfBirthPresenter
    @Inject lateinit var toolbarBinderFactory: ToolbarModelFactory
    @Inject lateinit var dialogLauncher: HelpDialogLauncher
    @Inject lateinit var keyboardUtils: KeyboardUtils

    private lateinit var recyclerView: RecyclerView
    private lateinit var submitButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment receives no calls to onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        // The !! throws NullPointerException when no name argument is present. newInstance always
        // puts one.
        val name = requireArguments().getString(EXTRA_NAME)!!
        presenter.onUsersName(name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(CustodianLayoutIds.dateOfBirthFragment, container, false)

    override fun onDestroyView() {
        // Stops the presenter before super, while the list and button still exist.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitButton = view.findViewById(CustodianViewIds.submitButton)
        recyclerView = view.findViewById(CustodianViewIds.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        submitButton.setOnClickListener { onSubmitClicked(it) }
        // Attached after the adapter and the click listener are set, so the presenter's first
        // showItems or showStep call finds them ready.
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuResources.toolbarMenu, menu)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter's onDestroy is paired with the fragment's onStop, and onStart restarts the
        // presenter when the fragment becomes visible again.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Returning true marks the toolbar item as handled, and any other item goes to the
            // default handling.
            IdResources.toolbarMenuItem -> { presenter.dismissErrors(); true}
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Non-CellModel elements are dropped before the adapter diffs the list.
     */
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<CellModel>())

    /**
     * The presenter passes a string resource id, which becomes the submit button's label.
     */
    override fun showStep(stringId: Int) { submitButton.setText(stringId) }

    /**
     * In this view, the presenter's continue signal opens the help dialog in the child fragment
     * manager.
     */
    override fun onContinue() {
        dialogLauncher.showHelpDialog(requireContext(), childFragmentManager)
    }

    override fun closeScreen() {
        // Forces a full rebind of every cell instead of a diffed update.
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        // Hides the soft keyboard for the fragment's root view; requireView throws if no view
        // exists.
        keyboardUtils.hideKeyboard(requireView())
    }

    private fun onSubmitClicked(view: View) = presenter.submit()

    companion object {

        val TAG = ClassNameUtils.getClassName(CustodianDateOfBirthFragment::class.java)
        private const val EXTRA_NAME = "name"

        val tag get() = TAG

        // Stores the name under EXTRA_NAME, which onCreate then reads with a non-null assertion.
        fun newInstance(name: String): CustodianDateOfBirthFragment =
            CustodianDateOfBirthFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_NAME, name)
                }
            }
    }
}
