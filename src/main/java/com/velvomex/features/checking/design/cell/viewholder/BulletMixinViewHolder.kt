/*
 * Holds a two-text row and fills both of its texts in one call; Layout supplies the id of this
 * row's layout.
 */
package com.velvomex.features.checking.design.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.design.CheckingColorIds
import com.velvomex.features.checking.design.databinding.CheckingTextPairBinding

class BulletMixinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: CheckingTextPairBinding = CheckingTextPairBinding.bind(itemView)

    /**
     * The bullet text goes to secondText and the message goes to firstText, so the argument order
     * is the reverse of the view names.
     */
    fun setTexts(bulletText: String, message: CharSequence) = with(binding) {
        secondText.text = bulletText
        firstText.text = message
    }

    enum class Layout(val id: Int) {
        DEFAULT(CheckingColorIds.bulletMixinLayout)
    }
}
