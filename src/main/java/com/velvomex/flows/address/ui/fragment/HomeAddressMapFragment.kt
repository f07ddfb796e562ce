/*
 * Shows an address caption, an editable unit field and a lite-mode map holding a single marker,
 * and passes user actions to a presenter chosen by the current flow type. onCreate picks the
 * presenter from an injected map keyed by flowModel.flowType. onViewCreated binds the views,
 * attaches the map as a child fragment and then calls presenter.initialize(this). The GoogleMap
 * exists only after zoomIn's async callback stores it in initMap, so showMarker and moveCamera
 * depend on that having run. onStart is forwarded to the presenter, and onDestroyView calls
 * onDestroy before onStop.
 */
package com.velvomex.flows.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.flows.address.R
import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressMapView
import com.velvomex.flows.address.util.applyMapTheme
import com.velvomex.theme.ThemeManager
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.InlineFunctions
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import javax.inject.Inject
import javax.inject.Provider

/**
 * View for Home address flow confirmation.
 */
class HomeAddressMapFragment : Hilt_HomeAddressMapFragment(), AddressMapView {

    @Inject
    lateinit var helpDialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var dialogLauncher: DialogShower

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var inlineFunctions: InlineFunctions

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var flowModel: AddressFlowContract.Model

    /**
     * Must contain a provider for every flow type this fragment is opened with, because onCreate
     * looks one up with a non-null assertion.
     */
    @Inject
    lateinit var presenterProvider: Map<AddressFlowContract.FlowType, @JvmSuppressWildcards Provider<AddressConfirmView>>

    lateinit var presenter: AddressConfirmView

    private lateinit var addressTextView: TextView
    private lateinit var inputText: EditText
    private lateinit var submitButton: Button
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Set only in initMap; calling showMarker or moveCamera before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If flowType is the default UNKNOWN and no provider is bound for it, the !! throws
        // NullPointerException.
        presenter = presenterProvider[flowModel.flowType]!!.get()
        setHasOptionsMenu(true)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun showMarker(latitude: Double, longitude: Double, zoom: Int) {
        googleMap.run {
            val latLng = LatLng(latitude, longitude)
            // The integer zoom becomes a float level, so 15 gives 15f.
            moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom.toFloat()))
        }
    }

    override fun moveCamera(latitude: Double, longitude: Double) {
        with(googleMap) {
            // Clearing first leaves at most one marker on the map after each call.
            clear()

            val latLng = LatLng(latitude, longitude)
            addMarker(MarkerOptions().position(latLng))
        }
    }

    override fun clearMarkers() {
        helpDialogLauncher.showHelpDialog(
            requireActivity(),
            childFragmentManager
        )
    }

    override fun zoomIn() {
        // The callback runs once the map is ready, not during this call.
        mapFragment.getMapAsync { googleMap ->
            initMap(googleMap)
        }
    }

    override fun showLabel(unit: String) {
        inputText.run {
            setText(unit)
            // Puts the caret at the end of the text: for "12B" the selection index is 3.
            setSelection(unit.length)
        }
    }

    override fun showCaption(formattedAddress: String) {
        addressTextView.text = formattedAddress
    }

    override fun resetMap() {
        keyboardUtils.showKeyboard(inputText)
    }

    override fun showNearbyList(addressUnitViewModels: List<*>) {
        dialogLauncher.showSelectionList(
            childFragmentManager,
            getString(com.velvomex.base.resources.R.string.address_unit_selection_title),
            addressUnitViewModels.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>()
        )
    }

    override fun onCreateOptionsMenu(
            menu: Menu,
            inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.address_form_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> with(inlineFunctions) {
                requireActivity().onBackPressed()
                true
            }
            R.id.address_menu_cancel -> with(inlineFunctions) {
                presenter.dismissProgress()
                true
            }

            R.id.address_menu_submit -> with(inlineFunctions) {
                // The menu path passes the raw text, blank included, while the button in
                // onViewCreated turns blank text into null.
                presenter.showConfirmedAddress(inputText.text.toString())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_confirm_address_map, container, false)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the view still exists, since requireView would
        // throw afterwards.
        keyboardUtils.hideKeyboard(requireView())

        presenter.onDestroy()

        presenter.onStop()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        addressTextView = view.findViewById(R.id.complex_address_confirm_address_caption_text)
        inputText = view.findViewById(R.id.complex_address_autocomplete_textview)
        submitButton = view.findViewById(R.id.deposit_next_button)

        inputText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only gaining focus triggers this; losing focus does nothing.
                presenter.navigateBack()
            }
        }
        submitButton.setOnClickListener {
            // takeIf maps "" or "   " to null, so the presenter receives either null or non-blank
            // text.
            presenter.showConfirmedAddress(inputText.text.toString().takeIf(String::isNotBlank))
        }

        // Lite mode makes the map render as a static image.
        mapFragment = SupportMapFragment.newInstance(
            GoogleMapOptions().liteMode(true)
        )

        childFragmentManager.beginTransaction()
            .replace(R.id.complex_address_map, mapFragment).commit()

        // Called last so that any view method the presenter calls back finds the views and
        // listeners already set.
        presenter.initialize(this)
    }

    override fun showMapError() {
        dialogLauncher.dismissDialog(childFragmentManager)
    }

    private fun initMap(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // The presenter is notified before the theme is applied to the map.
        presenter.showRetry()

        googleMap.applyMapTheme(requireActivity(), themeManager)
    }

    companion object {
        /**
         * Computed once, when the companion object is initialised.
         */
        private val LOG_TAG: String? = getKClassName(HomeAddressMapFragment::class)

        fun getLogTag(): String? {
            return LOG_TAG
        }

        fun newInstance() = HomeAddressMapFragment()
    }
}
