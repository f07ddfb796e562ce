/*
 * Shows the title of a section header row in the country list. Layouts gives the layout id for
 * this row type, and the binding is made once for each holder so that bindText can reuse it on
 * every rebind.
 */
package com.velvomex.features.custodian.registration.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.databinding.CountrySectionBinding

internal class CountrySectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts (val layoutId: Int) {
        DEFAULT(CustodianLayoutIds.COUNTRY_SECTION)
    }

    private val binding = CountrySectionBinding.bind(itemView)

    fun bindText(text: String) {
        binding.sectionTitle.setText(text)
    }

}
