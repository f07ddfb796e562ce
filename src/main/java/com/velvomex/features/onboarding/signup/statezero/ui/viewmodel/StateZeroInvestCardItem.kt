/*
 * Describes one state-zero card as a recycler cell. The chosen layout's id goes to Cell,
 * createHolder wraps each view in StateZeroInvestCardViewHolder, and onBind passes the stored
 * icon, texts, enabled flag and callback to bindCard.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.signup.statezero.ui.viewholder.StateZeroInvestCardViewHolder

internal class StateZeroInvestCardItem(
    layout: StateZeroInvestCardViewHolder.Layout = StateZeroInvestCardViewHolder.Layout.DEFAULT,

    private val icon: IconResource? = null,
    private val title: CharSequence,
    private val description: CharSequence,

    private val isEnabled: Boolean = false,
    private val onClick: (() -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    /**
     * Binds this item's card data to the [StateZeroInvestCardViewHolder]
     */
    fun StateZeroInvestCardViewHolder.bindViewHolder(position: Int) {
        // isEnabled controls whether the action button shows. With the default false, the button
        // is GONE and only a tap on the card calls onClick.
        bindCard(icon, title, description, isEnabled, onClick)
    }

    /**
     * Create the [StateZeroInvestCardViewHolder] object for the given view
     */
    override fun createHolder(view: View): StateZeroInvestCardViewHolder {
        return StateZeroInvestCardViewHolder(view)
    }

    /**
     * The cast expects holders that createHolder made; any other holder type throws
     * ClassCastException.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StateZeroInvestCardViewHolder).bindViewHolder(position)
    }
}
