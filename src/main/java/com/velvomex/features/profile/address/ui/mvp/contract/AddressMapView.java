/*
 * View contract for picking an address on a map. It adds marker placement, camera moves and hiding
 * the map to the shared combined, toolbar, alert, items and clickable contracts.
 */
package com.velvomex.features.profile.address.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

import kotlin.jvm.functions.Function0;

public interface AddressMapView extends
        CombinedView,
        ToolbarEventListener,
        AlertView,
        ItemsView,
        ClickableView {

    void showMapMarker(double latitude,
                       double longitude,
                       int drawableResId);

    /**
     * onConfirmListener is a Kotlin Function0, a callback that takes no arguments, passed together
     * with the address text shown.
     */
    void showConfirmDialog(CharSequence address,
                           Function0 onConfirmListener);

    void moveMapCamera(double latitude, double longitude);

    void hideMap();
}
