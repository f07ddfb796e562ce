/*
 * Declares the map screen calls that place and clear markers, move and zoom the camera, and show
 * address text, a nearby list and a map error. These sit on top of CombinedView, AlertView and
 * toolbar events.
 */
package com.velvomex.flows.address.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.util.List;

public interface AddressMapView extends CombinedView, AlertView, ToolbarEventListener {

    void showMarker(double latitude, double longitude, int zoomLevel);

    void moveCamera(double latitude, double longitude);

    void clearMarkers();

    void zoomIn();

    void showLabel(String address);

    void showCaption(String primaryText);

    void resetMap();

    /**
     * Takes a raw List, so the compiler does not check the element type of the items passed in.
     */
    void showNearbyList(List uiItems);

    void showMapError();
}
