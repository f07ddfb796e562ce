/*
 * Binds each item of an ArrayAdapter to a single TextView, using one shared method for both the
 * collapsed and drop-down views and turning items into text with the supplied formatter. When
 * hintFirstItem is set, position 0 is drawn in the hint color and disabled, so it shows but cannot
 * be picked.
 */
package com.velvomex.designcomponents.cellslegacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.velvomex.theme.ThemeColors
import com.velvomex.uicore.extensions.ContextExtensions

class GenericArrayAdapter(
    context: Context,
    private val layoutResId: Int,
    objects: List<Any?>,
    private val formatter: (Any?) -> String = { it.toString() },
    private var hintFirstItem: Boolean = false
) : ArrayAdapter<Any?>(context, layoutResId, objects.toMutableList()) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private fun bindItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when given; otherwise the row is inflated without attaching it.
        val view = convertView ?: inflater.inflate(layoutResId, parent, false)
        // The layout's root view itself must be a TextView.
        val textView = try {
            view as TextView
        } catch (e: ClassCastException) {
            throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e)
        }

        val item = getItem(position)
        if (hintFirstItem) {
            // The first item acts as a hint and is drawn in its own color.
            val color = if (position == 0) ThemeColors.hintTextColor else ThemeColors.itemTextColor
            textView.setTextColor(ContextExtensions.resolveColor(context, color))
        }

        textView.text = formatter(item!!)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindItemView(position, convertView, parent)
    }

    override fun isEnabled(position: Int): Boolean {
        if (hintFirstItem) {
            // For example, items [Choose, A, B] leave only A and B selectable.
            return position != 0
        }
        return super.isEnabled(position)
    }
}
