/*
 * Builds an AddressModel from a PlaceDetail, with AddressUtils joining street number and street
 * name into the first line.
 */
package com.velvomex.flows.address.util

import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.flows.address.model.AddressModel

public class PlaceAddressConverter {

    /**
     * This must be assigned before toAddressModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressUtils: AddressUtils

    fun toAddressModel(placeDetail: PlaceDetail): AddressModel {
        return AddressModel(
            addressLine1 = addressUtils.formatStreetLine(placeDetail) ?: "",
            city = placeDetail.city,
            state = placeDetail.state,
            zipCode = placeDetail.zip
        )
    }
}
