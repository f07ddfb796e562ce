/*
 * Hosts the address search screen, with a search field, a title, a subtitle, a progress bar and a
 * results list. In onCreate it takes a presenter from an injected map keyed by the flow model's
 * flow type. Once the view exists, it wires the list to the DiffAdapter and passes itself to
 * presenter.initialize. From then on the presenter drives the screen through the AddressFormView
 * callbacks: showItems pushes cells into the adapter, and the other callbacks change text,
 * visibility, errors, input type, focus and the keyboard. Calls run in the order onCreate,
 * onCreateView, onViewCreated, onStart. onDestroyView tears down both the binding delegate and the
 * presenter.
 */
package com.velvomex.flows.address.ui.fragment

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.flows.address.R
import com.velvomex.flows.address.databinding.AddressSearchBinding
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressFormView
import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.Defaults
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import javax.inject.Inject
import javax.inject.Provider

class HomeAddressFragment : Hilt_HomeAddressFragment(), AddressFormView {

    companion object {
        val tag: String = HomeAddressFragment::class.getKClassName()

        fun newInstance(): HomeAddressFragment = HomeAddressFragment()
    }

    @Inject
    lateinit var flowModel: AddressFlowContract.Model

    @Inject
    lateinit var presenterProvider: Map<AddressFlowContract.FlowType, Provider<@JvmSuppressWildcards AddressSearchView>>

    /**
     * Assigned in onCreate. If it is read before then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AddressSearchView

    /**
     * The value 0 means no menu, so onCreateOptionsMenu inflates nothing. setMenu stores any other
     * id, and that id is read only when the options menu is built.
     */
    private var menuId: Int = 0

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var helpDialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var inlineFunctions: Defaults

    private val delegateHolder = DelegateHolder()

    /**
     * Assigned in onCreateView, and every read goes through the LateInitProperty delegate.
     * delegateHolder.reset() is called from onDestroyView when the view goes away.
     */
    private var binding: AddressSearchBinding by LateInitProperty(delegateHolder)

    override fun showItems(cellModels: MutableList<*>) {
        // filterIsInstance drops every element that is not a Cell, including nulls. For example,
        // [cellA, "x", null] reaches the adapter as [cellA].
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showErrorResource(stringId: Int) {
        // Changes only the subtitle's text. The subtitle becomes visible only through showError.
        binding.subtitle.setText(stringId)
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    fun showError() {
        binding.subtitle.visibility = View.VISIBLE
    }

    override fun setStreetAddress(header: String) {
        binding.title.setText(header)
    }

    override fun showEmpty() {
        binding.title.visibility = View.VISIBLE
    }

    override fun hideKeyboard() {
        // requireView throws IllegalStateException if this runs while the fragment has no view.
        keyboardUtils.hideKeyboard(requireView())
    }

    fun showHelp() {
        helpDialogLauncher.showHelpDialog(requireActivity(), childFragmentManager)
    }

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun showList() {
        binding.resultsList.visibility = View.VISIBLE
    }

    override fun showMessageResource(stringId: Int) {
        binding.searchField.setHint(stringId)
    }

    override fun setHelperText(message: CharSequence) {
        binding.searchLayout.error = message
    }

    override fun addTextWatcher(textWatcher: TextWatcher) {
        binding.searchField.addTextChangedListener(textWatcher)
    }

    fun setMenu(menuId: Int) {
        this.menuId = menuId
        setHasOptionsMenu(true)
    }

    override fun clearFields() {
        binding.searchLayout.error = null
    }

    override fun setInputType(inputType: Int) {
        binding.searchField.inputType = inputType
    }

    override fun requestFocus() {
        binding.searchField.requestFocus()
    }

    override fun showKeyboard() {
        keyboardUtils.showKeyboard(binding.searchField)
    }

    /**
     * A retry simply reruns the presenter's start logic, the same call that onStart makes.
     */
    override fun retry() = presenter.onStart()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt's generated base class injects the fields before onCreate, so flowModel is ready
        // here. If no presenter is bound for the current flow type, the !! throws a
        // NullPointerException.
        val provider = presenterProvider[flowModel.flowType]!!

        presenter = provider.get()

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (menuId != 0) {
            inflater.inflate(menuId, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = AddressSearchBinding.inflate(inflater, container, false)
        val rootView = binding.root
        return rootView
    }

    override fun onDestroyView() {
        // The presenter is stopped when the view is destroyed, not when the fragment is. A
        // recreated view therefore hands the same presenter instance to initialize again in
        // onViewCreated. hideKeyboard uses requireView, which still works during onDestroyView.
        delegateHolder.reset()
        hideKeyboard()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            inlineFunctions.run { requireActivity().onBackPressed() }
        } else if (id == R.id.menu_help) {
            inlineFunctions.run { showHelp() }
        } else {
            return super.onOptionsItemSelected(item)
        }
        // Returning true marks home and help as handled. Any other id falls through to super.
        return true
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment becomes visible, so the presenter restarts after the screen
        // returns from the background.
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are set before initialize, so cells the presenter pushes
        // at once already have a list to land in.
        binding.resultsList.layoutManager = LinearLayoutManager(context)
        binding.resultsList.adapter = adapter
        presenter.initialize(this)
    }
}
