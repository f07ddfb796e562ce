/*
 * Mutable holder for one PlaceDetail, replaced through the setter and read through the getter; it
 * stays null until set.
 */
package com.velvomex.features.profile.address.ui.model;

import com.velvomex.api.alnozo.model.PlaceDetail;

public final class PlaceDetailHolder {

    private PlaceDetail placeDetail;

    public final PlaceDetail getPlaceDetail() {
        return placeDetail;
    }

    public final void setPlaceDetail(PlaceDetail placeDetail) {
        this.placeDetail = placeDetail;
    }
}
