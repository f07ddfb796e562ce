/*
 * A spinner adapter over DisplayableItem entries. The closed spinner shows an entry's title and
 * the open dropdown shows its subtitle. Each is written into the view with the footerView id in
 * its own layout, which the Layout and DropdownLayout enums select.
 */
package com.velvomex.designcomponents.cellslegacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds
import com.velvomex.designcomponents.cellslegacy.LegacyViewIds

class SpinnerAdapter(
    context: Context,
    private val layout: Layout,
    private val dropdownLayout: DropdownLayout,
    private val entries: List<DisplayableItem>
) : ArrayAdapter<DisplayableItem>(context, layout.layoutId, entries) {

    private val inflater = LayoutInflater.from(context)

    override fun getItem(position: Int): DisplayableItem {
        return entries[position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Both layouts must contain a TextView with the footerView id, or the lookup returns null
        // and setting the text fails.
        val view = convertView ?: inflater.inflate(dropdownLayout.layoutId, parent, false)
        view.findViewById<TextView>(LegacyViewIds.footerView).text = entries[position].subtitle
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(layout.layoutId, parent, false)
        view.findViewById<TextView>(LegacyViewIds.footerView).text = entries[position].title
        return view
    }

    /**
     * This layoutId is also given to the ArrayAdapter constructor as its default resource.
     */
    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(LegacyLayoutIds.headerLayout)
    }

    enum class DropdownLayout(@LayoutRes val layoutId: Int) {
        DROPDOWN_DEFAULT(LegacyLayoutIds.footerLayout)
    }
}
