/*
 * Shows a list of partner offers with an optional partner icon as one list cell, using the layout
 * id from the chosen Layouts value. A full bind hands the icon, the offers and the click listener
 * to PartnerOffersViewHolder. A partial bind passes only a PartialBinding built from the icon. The
 * content hash is that binding's hash, so it follows the icon alone and not the offers list.
 */
package com.velvomex.features.solutions.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.solutions.repo.domain.model.PartnerOffer2
import com.velvomex.features.solutions.ui.viewholder.PartnerOffersViewHolder
import java.net.URI

class PartnerOffersAdapter(
    private val layout: PartnerOffersViewHolder.Layouts = PartnerOffersViewHolder.Layouts.DEFAULT,
    private val icon: IconResource?,
    private val offers: List<PartnerOffer2>,
    private val listener: (URI, String?) -> Unit
): Cell<PartnerOffersViewHolder>(layout.layoutId) {

    // Data rebound on partial updates; its hash serves as the cell's content hash.
    data class PartialBinding(val partnerIcon: IconResource?)

    /**
     * Built once from the constructor icon, so the content hash and every partial bind reflect
     * that same icon.
     */
    private var mBinding = PartialBinding(icon)

    override fun onBind(holder: PartnerOffersViewHolder, position: Int) {
        bindOffers(holder, position)
    }

    override fun getContentHash() = mBinding.hashCode()

    override fun onPartialBind(holder: PartnerOffersViewHolder, position: Int) {
        bindBinding(holder, position)
    }

    private fun bindOffers(holder: PartnerOffersViewHolder, position: Int) {
        // The same listener goes to the holder for all offers; the holder decides when to call it
        // and with which URI and string.
        holder.bindOffers(icon, offers, listener)
    }

    private fun bindBinding(holder: PartnerOffersViewHolder, position: Int) {
        holder.bindPartial(mBinding)
    }

    override fun createHolder(view: View) = PartnerOffersViewHolder(view)
}
