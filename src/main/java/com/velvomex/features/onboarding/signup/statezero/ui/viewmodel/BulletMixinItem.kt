package com.velvomex.features.onboarding.signup.statezero.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.signup.statezero.ui.viewholder.BulletMixinViewHolder

internal class BulletMixinItem(
    layout: BulletMixinViewHolder.Layout,
    private val bulletText: String,
    private val message: CharSequence
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    /**
     * Both bulletText and message feed the hash, so a change to either rebinds the cell.
     */
    override fun getContentHash(): Int {
        return 31 * bulletText.hashCode() + message.toString().hashCode()
    }

    /**
     * Binds this item's bullet text and message to the [BulletMixinViewHolder]
     */
    fun BulletMixinViewHolder.bindViewHolder(position: Int) {
        bindContent(bulletText, message)
    }

    /**
     * Create the [BulletMixinViewHolder] object for the given view
     */
    override fun createHolder(view: View): BulletMixinViewHolder {
        return BulletMixinViewHolder(view)
    }

    /**
     * The cast holds because createHolder always returns a BulletMixinViewHolder for this cell.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BulletMixinViewHolder).bindViewHolder(position)
    }
}
