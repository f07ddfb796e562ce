/*
 * Defines the two bank link flow variants as parcelable singletons, each identified by a fixed
 * typeName string.
 */
package com.velvomex.flows.banklink.ui.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a flow type.
 */
@Parcelize
sealed class FlowType(val typeName: String) : Parcelable {
    @Parcelize
    object Plaid2 : FlowType("plaid")

    @Parcelize
    object Micros : FlowType("micros")
}
