/*
 * Holds one bullet row of the state-zero list. It binds StateZeroLayoutBinding to the row view
 * once, and each bindContent call then sets the row's two text views.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.signup.statezero.StateZeroLayouts
import com.velvomex.features.onboarding.signup.statezero.databinding.StateZeroLayoutBinding

internal class BulletMixinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: StateZeroLayoutBinding = StateZeroLayoutBinding.bind(itemView)

    /**
     * DEFAULT is the only entry, and its id is the layout that BulletMixinItem passes to Cell.
     */
    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(StateZeroLayouts.primerLayout)
    }

    fun bindContent(bulletText: String, message: CharSequence) {
        binding.descriptionView.text = bulletText
        binding.titleView.text = message
    }
}
