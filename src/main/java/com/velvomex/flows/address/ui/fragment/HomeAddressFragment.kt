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
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.flows.address.R
import com.velvomex.flows.address.databinding.AddressFragmentHomeBinding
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

/**
 * Search screen of the address flow. Which presenter drives it depends on the flow type in the
 * flow model.
 */
class HomeAddressFragment : Hilt_HomeAddressFragment(), AddressFormView {

    companion object {
        val tag: String = HomeAddressFragment::class.getKClassName()

        fun newInstance(): HomeAddressFragment = HomeAddressFragment()
    }

    @Inject
    lateinit var flowModel: AddressFlowContract.Model

    @Inject
    lateinit var presenterProvider: Map<AddressFlowContract.FlowType, Provider<@JvmSuppressWildcards AddressSearchView>>

    lateinit var presenter: AddressSearchView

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

    private var binding: AddressFragmentHomeBinding by LateInitProperty(delegateHolder)

    override fun showItems(cellModels: MutableList<*>) {
        adapter.updateCells(cellModels)
    }

    override fun showErrorResource(stringId: Int) {
        binding.homeAddressError.setText(stringId)
    }

    override fun hideProgress() {
        binding.homeAddressProgress.visibility = View.GONE
    }

    override fun showError() {
        binding.homeAddressError.visibility = View.VISIBLE
    }

    override fun setHeader(header: String) {
        binding.homeAddressHeader.setText(header)
    }

    override fun showHeader() {
        binding.homeAddressHeader.visibility = View.VISIBLE
    }

    override fun hideKeyboard() {
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun showHelp() {
        helpDialogLauncher.showHelpDialog(requireActivity(), childFragmentManager)
    }

    override fun showProgress() {
        binding.homeAddressProgress.visibility = View.VISIBLE
    }

    override fun showList() {
        binding.homeAddressList.visibility = View.VISIBLE
    }

    override fun setInputHint(stringId: Int) {
        binding.homeAddressEntry.setHint(stringId)
    }

    override fun showInputError(message: CharSequence) {
        binding.homeAddressInputLayout.error = message
    }

    override fun addTextWatcher(textWatcher: TextWatcher) {
        binding.homeAddressEntry.addTextChangedListener(textWatcher)
    }

    override fun setMenu(menuId: Int) {
        this.menuId = menuId
        setHasOptionsMenu(true)
    }

    override fun clearInputError() {
        binding.homeAddressInputLayout.error = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Picks the presenter bound to the current flow type. The !! throws at creation if no
        // provider is registered for that type.
        val provider = presenterProvider[flowModel.flowType]!!

        presenter = provider.get()

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // menuId stays 0 until setMenu is called. 0 means no menu, so nothing is inflated.
        if (menuId != 0) {
            inflater.inflate(menuId, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressFragmentHomeBinding.inflate(inflater, container, false)
        val rootView = binding.root
        return rootView
    }

    override fun onDestroyView() {
        // Clears the delegates that hold the binding, so binding must not be read after this line.
        // hideKeyboard below uses requireView(), not the binding.
        delegateHolder.clear()
        hideKeyboard()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * Home and help return true to mark the item consumed. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            inlineFunctions.invoke { this.requireActivity().onBackPressed() }
        } else if (id == R.id.menu_help) {
            inlineFunctions.invoke { presenter.onHelpClicked() }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so the presenter may see several onStart calls over the
        // fragment's life.
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.homeAddressList.layoutManager = LinearLayoutManager(context)
        binding.homeAddressList.adapter = adapter
        // Runs after the list has its layout manager and adapter, so cells pushed through
        // showItems during initialize can be laid out.
        presenter.initialize(this)
    }
}
