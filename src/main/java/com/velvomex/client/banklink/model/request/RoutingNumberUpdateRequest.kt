/*
 * Request carrying one RoutingNumberDetails value. It is serialized to JSON by its adapter and can
 * be passed between Android components as a Parcelable.
 */
package com.velvomex.client.banklink.model.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.RoutingNumberDetails
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RoutingNumberUpdateRequest(
    val routingNumberDetails: RoutingNumberDetails
): Parcelable {
    override fun describeContents() = 0
    /**
     * Writes only the nested details. createFromParcel reads them back with the same layout, so
     * the two methods must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        routingNumberDetails.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<RoutingNumberUpdateRequest> {
        override fun createFromParcel(parcel: Parcel) =
            RoutingNumberUpdateRequest(parcelableCreator<RoutingNumberDetails>().createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<RoutingNumberUpdateRequest>(size)
    }
}
