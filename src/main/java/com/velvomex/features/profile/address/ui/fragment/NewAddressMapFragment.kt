/*
 * Shows a lite-mode Google map above a list of cells and an add button, driven by the injected
 * NewAddressMapPresenter. onCreateView inflates the binding; onViewCreated wires the list and
 * button, embeds the map fragment and only then attaches the presenter, which calls back through
 * AddressMapFormView. The map object exists only after hideMap's async callback runs setupMap, so
 * the camera and marker methods depend on that. Fragment lifecycle events are forwarded to the
 * presenter.
 */
package com.velvomex.features.profile.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.profile.address.AddressViewIds
import com.velvomex.features.profile.address.databinding.AddressListBinding
import com.velvomex.features.profile.address.ui.mvp.contract.AddressMapFormView
import com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressMapPresenter
import com.velvomex.features.profile.address.util.applyMapStyle
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.ThemeManager
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewAddressMapFragment : Hilt_NewAddressMapFragment(), AddressMapFormView {

    /**
     * bindingDelegate registers with this holder and onDestroyView resets it, which ties binding
     * to the current view.
     */
    private val viewLifecycle = DelegateHolder()
    private val bindingDelegate = LateInitProperty<AddressListBinding>(viewLifecycle)
    private var binding by bindingDelegate

    private lateinit var mapFragment: SupportMapFragment
    /**
     * Set only in setupMap. showMapMarker and moveMapCamera read it, so they must not run before
     * the getMapAsync callback requested in hideMap has fired.
     */
    private lateinit var googleMap: GoogleMap

    @Inject
    lateinit var presenter: NewAddressMapPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Stores the map first, so any presenter callback into the camera or marker methods finds it
     * set. It then styles the map with the context and the theme manager.
     */
    private fun setupMap(googleMap: GoogleMap) {
        this.googleMap = googleMap
        presenter.centerMap()
        val context = requireContext()
        googleMap.applyMapStyle(context, themeManager)
    }

    /**
     * The clicked view is ignored. The button makes the same presenter call as retry.
     */
    private fun onButtonClick(view: View) {
        presenter.retryAddressChange()
    }

    /**
     * Hides the soft keyboard through the fragment's root view. It uses requireView, not binding,
     * so it still works when onDestroyView calls it after the reset.
     */
    override fun showEmpty() {
        val editText = requireView()
        keyboardUtils.hideKeyboard(editText)
    }

    override fun showSearchResult(text: CharSequence) {
        binding.addButton.text = text
    }

    /**
     * Only moves the camera to the point at the given zoom, which is converted to float (15
     * becomes 15.0f). No marker is drawn.
     */
    override fun showMapMarker(latitude: Double, longitude: Double, zoom: Int) {
        val latLng = LatLng(latitude, longitude)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom.toFloat())
        googleMap.moveCamera(cameraUpdate)
    }

    /**
     * clear removes every marker and shape on the map before one marker is added at the point, so
     * this marker is the only one left. The camera does not move.
     */
    override fun moveMapCamera(latitude: Double, longitude: Double) {
        with(googleMap) {
            clear()
            val latLng = LatLng(latitude, longitude)
            val marker = MarkerOptions().position(latLng)
            addMarker(marker)
        }
    }

    /**
     * Requests the map asynchronously, and setupMap runs when it is ready. Each call registers one
     * more callback.
     */
    override fun hideMap() {
        val callback = this::setupMap
        mapFragment.getMapAsync(callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        with(viewLifecycle) {
            reset()
        }
        showEmpty()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * The presenter's onDestroy runs on fragment stop, before super. The presenter's onStop runs
     * from onDestroyView.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(AddressViewIds.recyclerId)
        val button = view.findViewById<MaterialButton>(AddressViewIds.buttonId)
        // The default LinearLayoutManager lays the list out vertically. The injected adapter is
        // the one that showItems feeds.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setAdapter(adapter)
        button.setOnClickListener(this::onButtonClick)

        // Lite mode shows a static map image. The map lives in the child fragment manager, inside
        // this fragment's view.
        val mapFragmentOptions = GoogleMapOptions()
        mapFragment = SupportMapFragment.newInstance(
            mapFragmentOptions.liteMode(true)
        )
        // commit is asynchronous, so the map fragment may not be attached yet when the presenter
        // is attached below.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(AddressViewIds.frameLayoutId, mapFragment)
            .commit()
        presenter.attachView(this)
    }

    /**
     * Because of type erasure the cast is unchecked, so callers must pass only CellModel elements.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels as List<CellModel>)
    }

    override fun retry() = presenter.retryAddressChange()

    companion object {
        // CurrentAddressFlowView uses this name, through getTag, as the back-stack tag when it
        // shows this fragment.
        private val TAG = NewAddressMapFragment::class.getKClassName()
        fun newInstance(): NewAddressMapFragment {
            return NewAddressMapFragment()
        }

        fun getTag(): String {
            return TAG
        }
    }
}
