/*
 * An ArrayAdapter that shows each item as a single TextView, with its text produced by a
 * formatter, for both the closed view and the dropdown. With hintFirst, position 0 becomes a hint:
 * it cannot be selected and is drawn in the theme's hint colour, while every other row uses the
 * item colour.
 */
package com.velvomex.designcomponents.cellslegacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr

/**
 * The list is copied into a mutable list, so the adapter's own add and remove calls do not touch
 * the caller's list.
 */
class HintArrayAdapter<T>(
    context: Context,
    @LayoutRes private val layoutResource: Int,
    objects: List<T>,
    private val formatter: (T) -> CharSequence = { it.toString() },
    private val hintFirst: Boolean = false
) : ArrayAdapter<T>(context, layoutResource, objects.toMutableList()) {

    private val inflater = LayoutInflater.from(context)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return populateView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return populateView(position, convertView, parent)
    }

    override fun isEnabled(position: Int): Boolean {
        return if (hintFirst) position != 0 else super.isEnabled(position)
    }

    private fun populateView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // The inflated layout's root must itself be the TextView, because the cast below fails for
        // any other view.
        val view: View = convertView ?: inflater.inflate(layoutResource, parent, false)
        val textView: TextView
        val item: T?
        try {
            textView = view as TextView
        } catch (ex: ClassCastException) {
            throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex)
        }
        item = getItem(position)
        // The colour is set on every call because a recycled view may last have been drawn as the
        // hint or as an item.
        if (hintFirst) {
            textView.setTextColor(
                if (position == 0) {
                    context.resolveColorAttr(ThemeAttributes.hintTextColor)
                } else {
                    context.resolveColorAttr(ThemeAttributes.itemTextColor)
                }
            )
        }
        // A null item at this position throws here.
        textView.text = formatter(item!!)
        return view
    }
}
