/*
 * Shows nearby ATMs in a pull-to-refresh list and delegates every decision to
 * AtmLocationsPresenter. onViewCreated sets up the recycler with the injected adapter and divider
 * decoration, wires pull-to-refresh to a presenter request for the current location and nearby
 * ATMs, and then attaches the presenter. onStart starts the presenter, and onDestroyView shuts it
 * down. When the presenter needs location settings, the fragment launches GpsRequestActivity for a
 * result and forwards only an OK result for its own request code. Cell lists from the presenter
 * are filtered and passed to the diffing adapter, and map requests go through the app router.
 */
package com.velvomex.features.checking.atmlocator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.LocationRequest
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorView
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocationsPresenter
import com.velvomex.features.gpsrequest.ui.activity.GpsRequestActivity
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class AtmLocationsFragment : Hilt_AtmLocationsFragment(), AtmLocatorView {

    /**
     * This field is assigned in onViewCreated, so any call to hideDialog or refresh before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var swipeRefresh: SwipeRefreshLayout

    @Inject
    lateinit var presenter: AtmLocationsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var decorationFactory: DividerDecorationFactory

    @Inject
    lateinit var router: AppRouter

    /**
     * requireContext throws if the fragment is not attached when the presenter asks to open the
     * map.
     */
    override fun showAtmsOnMap(
        latitude: Double,
        longitude: Double,
        place: String,
        address: String
    ) {
        val context = requireContext()
        router.openMapSearch(context, latitude, longitude, place, address)
    }

    /**
     * This turns the refresh spinner on.
     */
    override fun hideDialog() {
        swipeRefresh.isRefreshing = true
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    /**
     * This turns the refresh spinner off.
     */
    override fun refresh() {
        swipeRefresh.isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pairing the result code with the request code lets one branch match both at once, so a
        // cancelled result or any other request is ignored.
        when (resultCode to requestCode) {
            Activity.RESULT_OK to REQUEST_CODE_GPS_SETTINGS_CHANGED ->
                presenter.onLocationSettingsResult(
                    GpsRequestActivity.extractStates(data!!)
                )

            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.swipeRefreshList, container, false)

    /**
     * The presenter is attached in onViewCreated, so it is shut down here with the view instead of
     * in onDestroy.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(IdResources.recyclerView)
        swipeRefresh = view.findViewById(IdResources.swipeRefresh)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(decorationFactory.createDecoration())

        // Each pull-to-refresh gesture asks the presenter again for the current location and
        // nearby ATMs.
        swipeRefresh.setOnRefreshListener { presenter.requestCurrentLocationAndNearbyAtms() }

        // Attaching comes last, after swipeRefresh and the recycler are ready, so presenter
        // callbacks find both initialised.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell instances are dropped. For example, a list of three items with
        // one non-Cell entry sends two cells to the adapter.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * The location request is forwarded to GpsRequestActivity, and its outcome returns through
     * onActivityResult under this request code.
     */
    override fun requestLocationUpdates(locationRequest: LocationRequest) {
        GpsRequestActivity.launchForResult(
            this,
            REQUEST_CODE_GPS_SETTINGS_CHANGED,
            locationRequest
        )
    }

    companion object {
        val TAG = AtmLocationsFragment::class.getKClassName()
        /**
         * onActivityResult matches this value to recognise the GPS settings result.
         */
        private const val REQUEST_CODE_GPS_SETTINGS_CHANGED = 3

        fun newInstance() = AtmLocationsFragment()
    }
}
