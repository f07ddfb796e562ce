/*
 * Describes a subscription plan by its name and PlanType, and can be passed in a Parcel.
 * @Parcelize builds the parcel code from the primary constructor, so the private type is written
 * too, and it takes part in equality and hashing.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Plan2(
    val name: String,
    private val type: PlanType
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Plan2) return false

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Plan(" +
            "name=$name, " +
            "type=$type)"
    }
}
