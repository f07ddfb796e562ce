/*
 * Holds a row that shows a title through view binding and runs a no-argument callback when the
 * whole row is tapped. The Layouts enum supplies the layout id that ActionViewModel inflates.
 */
package com.velvomex.features.custodian.registration.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.databinding.CustodianFrameBinding

class CitizenshipViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = CustodianFrameBinding.bind(itemView)

    fun bind(
        text: String,
        listener: () -> Unit,
    ) {
        binding.titleText.text = text
        // Rebinding replaces the earlier click listener, so a recycled row fires only its latest
        // callback.
        itemView.setOnClickListener { onClick(listener, it) }
    }

    private fun onClick(
        listener: () -> Unit,
        view: View,
    ) {
        listener()
    }

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(CustodianLayoutIds.citizenshipItem),
    }
}
