package com.velvomex.features.checking.atmlocator.ui.mvp.contract;

import com.google.android.gms.location.LocationRequest;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.DialogView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.RefreshView;

/**
 * Interface encompassing various view behavior.
 *
 * */
public interface AtmLocatorView extends
        PresenterArgs,
        DialogView,
        RefreshView,
        AlertView,
        ItemsView,
        ToolbarEventListener {

    ///////////////////////////////////////////////
    // Update Map View
    ///////////////////////////////////////////////

    /**
     * Show ATMs on this location on the map
     *
     * @param latitude the ATM latitude.
     * @param longitude the ATM longitude.
     * @param name the ATM name.
     * @param address the ATM address.
     */
    void showAtmsOnMap(double latitude, double longitude, String name, String address);

    /**
     * Request location update
     *
     * @param locationRequest the location request.
     */
    void requestLocationUpdates(LocationRequest locationRequest);
}
