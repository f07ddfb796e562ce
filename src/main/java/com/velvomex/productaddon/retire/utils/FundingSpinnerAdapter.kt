/*
 * Adapts a list of items of any type to a Spinner, using the caller's formatter to turn each item
 * into display text. The closed spinner shows a two-line view, with the fixed title above the
 * formatted selection. Each dropdown row is a single TextView inflated from layoutResId. Both
 * paths reuse convertView when the framework supplies one.
 */
package com.velvomex.productaddon.retire.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.ViewIds

internal class FundingSpinnerAdapter<T : Any>(
    context: Context,
    private val layoutResId: Int,
    private val title: String,
    objects: List<T>,
    private val formatter: (T) -> CharSequence
) : ArrayAdapter<T>(context, layoutResId, objects) {
    private val inflater = LayoutInflater.from(context)

    /**
     * Dropdown rows go through bindView, so they show only the formatted item and not the title.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The collapsed view inflates the shared selected-item layout rather than layoutResId, so
        // a recycled view must also contain both the title and value text views.
        val view = convertView ?: inflater.inflate(LayoutIds.spinnerSelectedItem, parent, false)
        val titleView = view.findViewById<TextView>(ViewIds.titleText)!!
        val valueView = view.findViewById<TextView>(ViewIds.valueText)!!
        val item = getItem(position)
        titleView.text = title
        valueView.text = formatter(item!!)
        return view
    }

    private fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(layoutResId, parent, false)
        // The cast succeeds only when the root of layoutResId is itself a TextView. Otherwise the
        // ClassCastException is rethrown with that requirement in the message.
        val textView = try {
            view as TextView
        } catch (e: ClassCastException) {
            throw IllegalStateException("FundingSpinnerAdapter requires the resource ID to be a TextView", e)
        }
        val item = getItem(position)
        textView.text = formatter(item!!)
        return view
    }
}
