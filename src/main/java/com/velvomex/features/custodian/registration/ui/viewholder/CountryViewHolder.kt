/*
 * Shows one country row with its name and makes the whole row clickable, calling the callback
 * passed to bind; Layouts gives the layout id for this row type.
 */
package com.velvomex.features.custodian.registration.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.databinding.CountryBinding

internal class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts (val layoutId: Int) {
        DEFAULT(CustodianLayoutIds.COUNTRY)
    }

    private val binding = CountryBinding.bind(itemView)

    fun bind(text: String, listener: () -> Unit) {
        binding.countryName.setText(text)

        // Each bind replaces the previous click listener, so a recycled row only calls the
        // callback from its latest bind.
        itemView.setOnClickListener { listener() }
    }
}
