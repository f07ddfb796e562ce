/*
 * Hosts the manual address form, which has five text fields: addressLine1, addressLine2, city,
 * state and zip. Every edit in a field is passed, as the full text, to a presenter method, and
 * focus changes on two of the fields are reported as well. The presenter writes back through the
 * AddressSelectionView callbacks: it fills fields, sets per-field errors, and opens pickers,
 * selection lists or alerts through DialogShower. The presenter is chosen by flow type in onCreate
 * and its listeners are wired in onCreateView. initialize is called in onViewCreated, and
 * presenter.onStart runs when the options menu is built. Both the menu_next action and the
 * keyboard's send action on the zip field call navigateNext.
 */
package com.velvomex.flows.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment
import com.velvomex.flows.address.R
import com.velvomex.flows.address.databinding.AddressFormBinding
import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressSelectionView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.Defaults
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.functional.TextChangeListener
import com.velvomex.utils.getKClassName
import javax.inject.Inject
import javax.inject.Provider
import com.velvomex.base.resources.R as BaseR
import com.velvomex.theme.assets.R as ThemeR

class HomeAddressManualFragment : Hilt_HomeAddressManualFragment(), AddressSelectionView {

    companion object {
        val tag: String = HomeAddressManualFragment::class.getKClassName()

        fun newInstance(): HomeAddressManualFragment = HomeAddressManualFragment()
    }

    @Inject
    lateinit var flowModel: AddressFlowContract.Model

    @Inject
    lateinit var presenterProvider: Map<AddressFlowContract.FlowType, Provider<@JvmSuppressWildcards AddressEntryView>>

    lateinit var presenter: AddressEntryView

    /**
     * Stays null until onCreateOptionsMenu runs. While it is null, the ?. calls in
     * setSearchVisible do nothing.
     */
    private var toolbarItem: MenuItem? = null

    @Inject
    lateinit var dialogLauncher: DialogShower

    @Inject
    lateinit var helpDialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var inlineFunctions: Defaults

    private val delegateHolder = DelegateHolder()

    private var binding: AddressFormBinding by LateInitProperty(delegateHolder)

    override fun showSelectedAddress(zip: String) {
        binding.zip.setText(zip)
    }

    override fun showCountry(primaryAddress: String) {
        binding.addressLine1.setText(primaryAddress)
    }

    override fun showPostalCode(unit: String?) {
        // A null unit leaves the field empty and puts the cursor at 0. A unit of "4B" puts the
        // cursor at 2, after the text, so typing continues at the end.
        binding.addressLine2.setText(unit)
        binding.addressLine2.setSelection(unit?.length ?: 0)
    }

    /**
     * Behaves exactly like dismissDialog.
     */
    override fun hideList() = dismissDialog()

    override fun dismissDialog() {
        dialogLauncher.dismissDialog(childFragmentManager)
    }

    /**
     * Each error callback writes to one fixed layout: this one to zipLayout, onStreetChanged to
     * stateLayout, onCityChanged to cityLayout and onPostalCodeChanged to addressLine1Layout.
     * Passing null clears the error.
     */
    override fun onStateChanged(error: String?) {
        binding.zipLayout.error = error
    }

    override fun onStreetChanged(error: String?) {
        binding.stateLayout.error = error
    }

    override fun onCityChanged(error: String?) {
        binding.cityLayout.error = error
    }

    override fun setSearchVisible(enabled: Boolean) {
        if (enabled) {
            toolbarItem?.setIcon(ThemeR.drawable.search_icon)
        } else {
            toolbarItem?.setIcon(ThemeR.drawable.search_icon)
        }

    }

    fun showHelp() {
        helpDialogLauncher.showHelpDialog(requireActivity(), childFragmentManager)
    }

    override fun showEmptyState() {
        // Moves focus to the zip field.
        binding.zip.requestFocus()
    }

    override fun showPicker(title: String, items: Array<String>, listener: ArrayPickerFragment.Listener) {
        // Shown in childFragmentManager, and the user's choice is reported back through the
        // listener.
        dialogLauncher.showArrayPicker(childFragmentManager, title, items, listener)
    }

    override fun showSuggestion(state: String) {
        binding.state.setText(state)
    }

    override fun showRegion(state: String) {
        binding.state.setText(state)
    }

    override fun onPostalCodeChanged(error: String?) {
        binding.addressLine1Layout.error = error
    }

    override fun showHint(city: String) {
        binding.city.setText(city)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun showAddressList(addressUnitViewModels: MutableList<*>) {
        // Non-Cell elements are filtered out before the list reaches DialogShower, and the title
        // comes from the base resources.
        dialogLauncher.showSelectionList(childFragmentManager, getString(BaseR.string.unit_chooser_title), addressUnitViewModels.filterIsInstance<Cell<*>>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Works the same way as the search screen: the presenter is looked up by flow type, and a
        // missing binding throws at the !!.
        val provider = presenterProvider[flowModel.flowType]!!
        presenter = provider.get()
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // toolbarItem is captured before presenter.onStart, so callbacks made during start, such
        // as setSearchVisible, can already reach the menu item. Because onStart is called here, it
        // runs each time the menu is built.
        inflater.inflate(R.menu.home_address_manual, menu)
        toolbarItem = menu.findItem(R.id.menu_next)
        presenter.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressFormBinding.inflate(inflater, container, false)
        // The listeners forward as follows: addressLine1 to showState, addressLine2 to
        // showZipCode, city to showAddressLine2, state to showCity and zip to showAddressLine1.
        // These watchers also fire when a presenter callback calls setText on a field, so writing
        // a value into a field sends it back to the presenter.
        binding.addressLine1.addTextChangedListener(object : TextChangeListener() {
            override fun onTextChanged(text: String) {
                presenter.showState(text)
            }
        })
        binding.addressLine2.addTextChangedListener(object : TextChangeListener() {
            override fun onTextChanged(text: String) {
                presenter.showZipCode(text)
            }
        })
        binding.city.addTextChangedListener(object : TextChangeListener() {
            override fun onTextChanged(text: String) {
                presenter.showAddressLine2(text)
            }
        })
        binding.state.addTextChangedListener(object : TextChangeListener() {
            override fun onTextChanged(text: String) {
                presenter.showCity(text)
            }
        })
        binding.zip.addTextChangedListener(object : TextChangeListener() {
            override fun onTextChanged(text: String) {
                presenter.showAddressLine1(text)
            }
        })
        // Only the send action on the zip field submits the form. Returning false for any other
        // action leaves the default editor handling in place.
        binding.zip.setOnEditorActionListener { v, actionId, _ ->
            if (v === binding.zip && actionId == EditorInfo.IME_ACTION_SEND) {
                presenter.navigateNext()
                true
            } else {
                false
            }
        }
        // Each of these listeners runs on focus gain (true) and on focus loss (false), so
        // setLoading and setContinueEnabled receive both states.
        binding.addressLine2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> presenter.setLoading(hasFocus) }
        binding.state.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> presenter.setContinueEnabled(hasFocus) }
        return binding.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden while requireView still works. The presenter is stopped next, and
        // the binding delegate is reset last, after the presenter has been torn down.
        keyboardUtils.hideKeyboard(requireView())
        presenter.onDestroy()
        presenter.onStop()
        delegateHolder.reset()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            inlineFunctions.run { requireActivity().onBackPressed() }
        } else if (id == R.id.menu_help) {
            inlineFunctions.run { showHelp() }
        } else if (id == R.id.menu_next) {
            // Same submission as the keyboard's send action on the zip field.
            inlineFunctions.run { presenter.navigateNext() }
        } else {
            return super.onOptionsItemSelected(item)
        }
        // Returning true marks home, help and next as handled. Any other id goes to super.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every field listener is already registered in onCreateView before the presenter receives
        // the view.
        presenter.initialize(this)
    }
}
