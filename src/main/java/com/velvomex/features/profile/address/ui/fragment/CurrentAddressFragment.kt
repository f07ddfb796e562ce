/*
 * Shows a list of cells above a lite-mode Google map and one action button, with the presenter
 * deciding what each part displays through the AddressMapView calls. The view binding is created
 * in onCreateView and held by a LateInitProperty tied to a DelegateHolder, which onDestroyView
 * resets before telling the presenter to stop. The map fragment is added as a child in
 * onViewCreated, but googleMap is assigned only inside the getMapAsync callback in hideMap.
 * moveMapCamera and showMapMarker read that lateinit field, so that callback must have run before
 * either is called.
 */
package com.velvomex.features.profile.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.profile.address.AddressViewIds
import com.velvomex.features.profile.address.databinding.AddressMainBinding
import com.velvomex.features.profile.address.ui.mvp.contract.AddressMapView
import com.velvomex.features.profile.address.ui.mvp.presenter.CurrentAddressPresenter
import com.velvomex.features.profile.address.util.applyMapStyle
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.ThemeManager
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CurrentAddressFragment : Hilt_CurrentAddressFragment(), AddressMapView {
	@Inject
	lateinit var adapter: DiffAdapter
	@Inject
	lateinit var presenter: CurrentAddressPresenter
	@Inject
	lateinit var themeManager: ThemeManager
	private val disposables = DelegateHolder()
	/**
	 * Delegated to a LateInitProperty registered with disposables; onDestroyView resets that
	 * holder before the view is torn down.
	 */
	private var binding: AddressMainBinding by LateInitProperty(disposables)
	private lateinit var mapFragment: SupportMapFragment
	/**
	 * Assigned only inside the getMapAsync callback in hideMap; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var googleMap: GoogleMap
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = AddressMainBinding.inflate(inflater, container, /* attachToRoot= */ false)
		return binding.root
	}

	override fun onDestroyView() {
		// The binding holder is reset first, then presenter.onStop runs; the presenter's onStart
		// and onDestroy pair is tied to the fragment's onStart and onStop instead.
		disposables.reset()
		presenter.onStop()
		super.onDestroyView()
	}

	override fun onStart() {
		super.onStart()
		presenter.onStart()
	}

	override fun onStop() {
		// The presenter's onDestroy runs on every fragment stop, pairing with presenter.onStart in
		// onStart.
		presenter.onDestroy()
		super.onStop()
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		binding.recyclerView.adapter = adapter
		binding.recyclerView.layoutManager = LinearLayoutManager(context)
		val options = GoogleMapOptions()
		// Lite mode draws the map as a static image rather than an interactive map.
		options
			.liteMode(true)
		mapFragment = SupportMapFragment.newInstance(options)
		// replace puts the new map fragment in the frame container in place of any child already
		// there; each view recreation creates and commits a fresh SupportMapFragment, and commit
		// runs asynchronously.
		childFragmentManager.beginTransaction()
			.replace(AddressViewIds.frameLayoutId, mapFragment)
			.commit()
		// Attached last, so any immediate presenter callback finds the adapter and map fragment
		// already set up.
		presenter.attachView(this)
	}

	override fun showItems(cellModels: List<*>) {
		// Entries that are not CellModel are dropped silently before the adapter diff.
		adapter.updateCells(cellModels.filterIsInstance<CellModel>())
	}

	override fun showConfirmDialog(
		text: CharSequence,
		onInfoClickListener: Function0<*>,
	) {
		binding.textView.text = text
		binding.textView.setOnClickListener { onInfoClickListener() }
	}

	override fun moveMapCamera(
		latitude: Double,
		longitude: Double,
	) {
		// Clearing removes every earlier marker and overlay, so one marker is left at the given
		// position; the camera is not moved here.
		googleMap.clear()
		googleMap.addMarker(com.google.android.gms.maps.model.MarkerOptions().position(LatLng(latitude, longitude)))
	}

	override fun showMapMarker(
		latitude: Double,
		longitude: Double,
		zoom: Int,
	) {
		// Zoom is converted to float, e.g. 15 becomes 15.0f, and moveCamera jumps there without
		// animation.
		val update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom.toFloat())
		googleMap.moveCamera(update)
	}

	override fun hideMap() {
		// The callback stores the map before calling presenter.updateMap, so any map calls the
		// presenter makes from there can use googleMap; the theme style is applied afterwards.
		mapFragment.getMapAsync { googleMap ->
			this.googleMap = googleMap
			presenter.updateMap()
			googleMap.applyMapStyle(requireContext(), themeManager)
		}
	}

	override fun setClickAction(
		@StringRes stringId: Int,
		clickListener: () -> Unit,
	) {
		// Each call replaces both the label and the previous click listener.
		binding.addButton.text = getString(stringId)
		binding.addButton.setOnClickListener { clickListener() }
	}

	companion object {
		private val TAG: String = CurrentAddressFragment::class.getKClassName()
		fun newInstance() = CurrentAddressFragment()
		fun tagName() = TAG
	}
}
