package com.velvomex.flows.transfer.util

import android.content.res.Resources
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.flows.transfer.R

/**
 * Presentation helper for retrieving localized or formatted string resources
 * used in transfer-related UI. Centralizes string access using Android resources.
 */
class TransferStrings(private val resources: Resources) {

    /**
     * This uses the same shared resource as the second half of the combined label.
     */
    fun getPrimaryLabel(): CharSequence =
        resources.getString(StringIds.csh_transfer_amount_description)

    fun getSecondaryLabel(): CharSequence =
        resources.getString(R.string.additional_transfer_info_amount_description)

    fun getTertiaryLabel(): CharSequence =
        resources.getString(R.string.transfer_list_stock)

    /**
     * The two resources are joined with a literal space in code, so their order is fixed for every
     * locale.
     */
    fun getCombinedLabel(): CharSequence =
        resources.getString(StringIds.transfer_list_over) + " " +
                resources.getString(StringIds.csh_transfer_amount_description)

    fun getTitleLabel(): CharSequence =
        resources.getString(R.string.transfer_instructions_list_title)
}
