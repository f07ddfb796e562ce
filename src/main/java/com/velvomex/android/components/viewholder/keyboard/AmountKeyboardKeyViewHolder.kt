/*
 * Shows one key of an amount keypad in a text view. The delete key shows a tinted icon drawn over
 * a one-space string, and every other key shows its own text. The icon label is built once per
 * holder, on first use, and reused on later binds. Each bind replaces the click listener.
 */
package com.velvomex.android.components.viewholder.keyboard

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.LayoutIds
import com.velvomex.android.components.core.utils.ThemeUtils
import com.velvomex.android.components.databinding.TextViewBinding
import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds

internal class AmountKeyboardKeyViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    internal enum class Layouts(
        val layoutId: Int,
    ) {
        PRIMARY(LayoutIds.amountKeyboardKey),
    }

    /**
     * The theme id is read as a dimension and truncated to whole pixels. It sets both the width
     * and the height of the delete icon.
     */
    private val keySize: Int by lazy { itemView.context.resources.getDimension(ThemeDrawableIds.iconClose).toInt() }
    private val deleteLabel: CharSequence by lazy { buildDeleteLabel() }

    private val binding: TextViewBinding = TextViewBinding.bind(itemView)

    /**
     * The ImageSpan covers the single space, from 0 to 1, so the icon is drawn in place of that
     * character. ImageSpan sizes itself from the drawable's bounds, which is why they are set to
     * keySize. The !! throws if the drawable cannot be loaded.
     */
    private fun buildDeleteLabel(): CharSequence {
        val context = itemView.context
        return SpannableStringBuilder(" ").apply {
            val start = length - 1
            val end = length
            val drawable = ContextCompat.getDrawable(context, DrawableResources.iconDelete)!!.apply {
                setBounds(0, 0, keySize, keySize)
                DrawableCompat.setTint(this, ThemeUtils.resolveThemeAttribute(context, ThemeAttributes.iconTintColor))
            }
            setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun bind(
        amountKey: AmountKeyboardViewModel.AmountKey,
        onKeyClicked: (AmountKeyboardViewModel.AmountKey) -> Unit,
    ) {
        binding.rootAlias.text = when (amountKey) {
            AmountKeyboardViewModel.AmountKey.DeleteKey -> deleteLabel
            else -> amountKey.text
        }
        // The listener is set again on every bind, so a recycled holder reports the key it now
        // shows, not an earlier one.
        binding.rootAlias.setOnClickListener { onKeyClicked(amountKey) }
    }
}
