/*
 * Cell model for the calculator icon row. It passes the layout id to the base class, creates the
 * holder from the inflated view and, on each bind, attaches its click callback.
 */
package com.velvomex.features.onboarding.signup.questions.ui.cells.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.CellViewModel
import com.velvomex.features.onboarding.signup.questions.ui.cells.viewholder.CalculatorIconViewHolder

class CalculatorIconViewModel(
    layout: CalculatorIconViewHolder.Layouts = CalculatorIconViewHolder.Layouts.DEFAULT,
    private val listener: () -> Unit,
) : CellViewModel<CalculatorIconViewHolder>(layout.layoutId) {

    /**
     * Position is ignored; every bind attaches the same listener.
     */
    override fun bindViewHolder(holder: CalculatorIconViewHolder, position: Int) {
        holder.bindListener(listener)
    }

    override fun createViewHolder(view: View): CalculatorIconViewHolder {
        return CalculatorIconViewHolder(view)
    }
}
