/*
 * Shows a bullet marker next to a message. onBind passes both texts straight to the holder, and
 * the content hash combines the two.
 */
package com.velvomex.features.checking.design.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.design.cell.viewholder.BulletMixinViewHolder

class BulletMixinItem(
    layout: BulletMixinViewHolder.Layout,
    private val bulletText: String,
    private val message: CharSequence,
) :
    Cell<BulletMixinViewHolder>(
        layoutRes = layout.id,
    ) {

    override fun onBind(
        holder: BulletMixinViewHolder,
        position: Int,
    ) {
        holder.setTexts(bulletText = bulletText, message = message)
    }

    /**
     * Both bulletText and message are hashed, so a change in either gives a different hash.
     */
    override fun getContentHash(): Int {
        // The message is hashed through its String form, so two messages with the same characters
        // but different styling give the same hash.
        return 31 * bulletText.hashCode() + message.toString().hashCode()
    }

    override fun createHolder(view: View): BulletMixinViewHolder {
        return BulletMixinViewHolder(view)
    }
}
