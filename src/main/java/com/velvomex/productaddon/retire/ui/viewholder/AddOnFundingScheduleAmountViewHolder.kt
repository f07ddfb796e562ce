/*
 * Binds a row of two spinners, one for a funding amount and one for a schedule frequency, and
 * reports each pick the user makes through callbacks. bind must run first: it builds both
 * adapters, shows the starting values and attaches the listeners. applySelection is reached from
 * bind and from updateSelection, and it only moves the spinners. Picked items come back out of the
 * spinners as list elements cast to their own types.
 */
package com.velvomex.productaddon.retire.ui.viewholder

import android.view.View
import android.widget.AdapterView
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.ConstraintSpinnerPairBinding
import com.velvomex.productaddon.retire.utils.FundingSpinnerAdapter
import com.velvomex.utils.MoneyLegacy
import androidx.recyclerview.widget.RecyclerView

class AddOnFundingScheduleAmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ConstraintSpinnerPairBinding.bind(itemView)
    /**
     * Set only in bind, so calling updateSelection before any bind throws
     * UninitializedPropertyAccessException because applySelection reads both adapters.
     */
    private lateinit var amountAdapter: FundingSpinnerAdapter<MoneyLegacy>
    private lateinit var frequencyAdapter: FundingSpinnerAdapter<SetScheduleFrequency>

    /**
     * Turns each value into an index through its adapter and selects that index, so the adapter
     * decides how a value is matched.
     */
    private fun applySelection(amount: MoneyLegacy, frequency: SetScheduleFrequency) {
        binding.firstSpinner.setSelection(amountAdapter.getPosition(amount))
        binding.secondSpinner.setSelection(frequencyAdapter.getPosition(frequency))
    }

    fun bind(
        amountTitle: String,
        frequencyTitle: String,
        defaultAmount: MoneyLegacy,
        defaultFrequency: SetScheduleFrequency,
        amounts: List<MoneyLegacy>,
        amountFormatter: Function1<MoneyLegacy, String>,
        frequencies: List<SetScheduleFrequency>,
        frequencyFormatter: Function1<SetScheduleFrequency, String>,
        amountListener: Function1<MoneyLegacy, Unit>,
        frequencyListener: Function1<SetScheduleFrequency, Unit>
    ) {
        // New adapters are built on every bind, so a recycled holder drops the lists and
        // formatters of the row it showed before.
        amountAdapter = FundingSpinnerAdapter(
            itemView.context,
            android.R.layout.simple_spinner_dropdown_item,
            amountTitle,
            amounts,
            amountFormatter
        )

        frequencyAdapter = FundingSpinnerAdapter(
            itemView.context,
            android.R.layout.simple_spinner_dropdown_item,
            frequencyTitle,
            frequencies,
            frequencyFormatter
        )

        binding.firstSpinner.adapter = amountAdapter
        binding.secondSpinner.adapter = frequencyAdapter
        // The starting selection is applied after both adapters are attached because the positions
        // come from them, and it runs before this bind sets its listeners.
        applySelection(defaultAmount, defaultFrequency)

        binding.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The cast relies on the adapter returning elements of amounts, and any other item
                // type would throw ClassCastException here.
                if (adapterView != null) {
                    val selection: MoneyLegacy =
                        adapterView.getItemAtPosition(position) as MoneyLegacy
                    amountListener(selection)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // noop
            }
        }

        binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (adapterView != null) {
                    val selection: SetScheduleFrequency =
                        adapterView.getItemAtPosition(position) as SetScheduleFrequency
                    frequencyListener(selection)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // noop
            }
        }
    }


    /**
     * Only moves the spinners, and the titles, lists and callbacks from the last bind stay in
     * place.
     */
    fun updateSelection(amount: MoneyLegacy, frequency: SetScheduleFrequency) {
        applySelection(amount, frequency)
    }

    /**
     * Its single entry supplies the layout resource that the matching cell inflates for this
     * holder.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(LayoutIds.constraint_spinner_pair)
    }
}
