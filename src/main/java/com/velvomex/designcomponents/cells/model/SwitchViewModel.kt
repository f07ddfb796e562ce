/*
 * Backs a switch cell with a header, an optional description and an icon. The checked flag is
 * exposed as a JVM field, through Checkable and as the string value of a validation field.
 * Toggling in the holder first stores the new state in checked, then calls the caller's listener.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder
import com.velvomex.uicore.viewmodel.Checkable
import com.velvomex.utils.FieldValidationInput
import java.util.Objects

class SwitchViewModel(
    private val layout: SwitchViewHolder.Layout = SwitchViewHolder.Layout.Title,
    private val header: CharSequence,
    private val description: CharSequence? = null,
    private val icon: IconResource? = null,
    checked: Boolean = false,
    private var enabled: Boolean = true,
    val switchCheckedChangedListener: (Boolean) -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id), Checkable, FieldValidationInput {
    override fun createHolder(view: View): SwitchViewHolder = SwitchViewHolder(view)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindView(holder as SwitchViewHolder, position)
    }

    @JvmField
    var checked = checked

    override var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    /**
     * Yields "true" or "false", the same as value.
     */
    override fun fieldValue(): String = checked.toString()

    override val value: String
        get() = checked.toString()

    override fun getContentHash(): Int {
        // Icon and layout are left out, so changing only the icon keeps the hash equal.
        return Objects.hash(header, description, checked, enabled)
    }

    fun setEnabled(enabled: Boolean) {
        // No rebind happens here; the new flag reaches the view on the next bind, and it changes
        // the content hash.
        this.enabled = enabled
    }

    fun bindView(
        holder: SwitchViewHolder,
        position: Int
    ) {
        holder.bind(
            header = header,
            body = description,
            icon = icon,
            isChecked = checked,
            isEnabled = enabled,
            switchCheckedChangedListener = {
                checked = it
                switchCheckedChangedListener.invoke(it)
            }
        )
    }
}
