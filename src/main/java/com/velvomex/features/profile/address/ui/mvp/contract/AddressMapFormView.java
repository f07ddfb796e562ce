/*
 * View contract for a map-backed address form. It shares the form's refresh, dialog and retry
 * capabilities, and adds calls to show a search result, place a marker, move the camera and hide
 * the map.
 */
package com.velvomex.features.profile.address.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.DialogView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.RefreshView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface AddressMapFormView extends
        CombinedView,
        ItemsView,
        ToolbarEventListener,
        EmptyView,
        DialogView,
        AlertView,
        RefreshView,
        Retryable {

    void showSearchResult(CharSequence address);

    /**
     * The marker's icon is given as a drawable resource id next to its latitude and longitude.
     */
    void showMapMarker(double latitude,
                       double longitude,
                       int drawableResId);

    void moveMapCamera(double latitude, double longitude);

    /**
     * hideMap takes no arguments, so the view decides what hiding covers.
     */
    void hideMap();
}
