/*
 * Represents one selectable account-type card in a list. It keeps the check state in a small
 * mutable binding and passes the title, subtitle visibility, selection and callbacks to the holder
 * on each bind. A tap reports the model itself, so the caller can read accountType and change the
 * state through setChecked.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder.IraSelectorViewHolder
import com.velvomex.internal.models.StashAccountType
import com.velvomex.ui.core.viewmodel.CheckableModel

class IraSelectorViewModel(
    layout: IraSelectorViewHolder.Layouts,
    val accountType: StashAccountType,
    private val title: String,
    checked: Boolean,
    private val enabled: Boolean,
    private val listener: (IraSelectorViewModel) -> Unit,
    private val glossaryListener: () -> Unit,
) : Cell<IraSelectorViewHolder>(
    layoutRes = layout.id,
),
    CheckableModel {
    /**
     * Mutable: setChecked changes it in place, and the new state reaches the view only on the next
     * onBind.
     */
    private val binding = PartialBinding(checked)
    override fun isChecked(): Boolean = binding.isChecked

    override fun createHolder(view: View): IraSelectorViewHolder =
        IraSelectorViewHolder(view)

    override fun onBind(holder: IraSelectorViewHolder, position: Int) {
        bind(holder)
    }

    /**
     * A data class with one Boolean hashes as that Boolean, so the value is 1231 when checked and
     * 1237 when not.
     */
    override fun getContentHash(): Int = binding.hashCode()

    override fun setChecked(checked: Boolean) {
        binding.isChecked = checked
    }

    private fun bind(holder: IraSelectorViewHolder) {
        with(holder) {
            bind(
                title = title,
                showSubtitle = enabled,
                isSelectedCard = binding.isChecked,
                onItemSelectedListener = { notifyListener() },
                glossaryListener = glossaryListener,
            )
        }
    }

    private fun notifyListener() {
        listener(this)
    }

    // Data class so that the content hash follows the checked state
    data class PartialBinding(
        var isChecked: Boolean,
    )
}
