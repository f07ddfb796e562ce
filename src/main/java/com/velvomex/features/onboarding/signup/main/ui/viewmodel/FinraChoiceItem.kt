/*
 * Acts as a RecyclerView cell for one Finra question. A full bind builds the row through
 * bindChoice, and a partial bind only applies the checked flag. The checked flag lives in
 * PartialBinding, whose hash is the cell's content hash, so checking or unchecking changes it.
 */
package com.velvomex.features.onboarding.signup.main.ui.viewmodel

import android.view.View
import com.velvomex.android.components.viewholder.TextFieldViewHolder
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.shared.model.FinraChoiceModel
import com.velvomex.features.onboarding.signup.main.ui.viewholder.OnboardingFinraViewHolder
import com.velvomex.ui.core.viewmodel.CheckableModel

class FinraChoiceItem(
    layout: OnboardingFinraViewHolder.Layouts = OnboardingFinraViewHolder.Layouts.DEFAULT,
    private val choiceModel: FinraChoiceModel,
    private val onQuestionClick: (key: String) -> Unit,
    private val onTextChanged: (String, String) -> Unit,
) : Cell<OnboardingFinraViewHolder>(layoutRes = layout.layoutId, true),
    CheckableModel {

    /**
     * Only the question whose key equals "none_apply_key" starts checked; every other question
     * starts unchecked.
     */
    private val partialBinding = PartialBinding(
        isSelected = choiceModel.finraQuestion.key == "none_apply_key"
    )

    /**
     * This map is passed to the holder on each onBind and filled with one entry per sub-question.
     */
    val textFieldMap: MutableMap<TextFieldViewModel, TextFieldViewHolder> = mutableMapOf()

    val key: String get() = choiceModel.finraQuestion.key

    internal data class PartialBinding(
        var isSelected: Boolean,
    )


    override fun isChecked(): Boolean = partialBinding.isSelected

    override fun setChecked(checked: Boolean) {
        partialBinding.isSelected = checked
    }

    /**
     * The data class hash covers only isSelected, so the content hash takes just two values and
     * ignores changes to choiceModel.
     */
    override fun getContentHash(): Int =
        partialBinding.hashCode()



    override fun onBind(holder: OnboardingFinraViewHolder, position: Int) {
        holder.bindChoice(choiceModel, textFieldMap, onQuestionClick, onTextChanged)
    }

    /**
     * This relies on onBind having run on the holder first, because setSelectedState uses the pad
     * view created there.
     */
    override fun onPartialBind(holder: OnboardingFinraViewHolder, position: Int) {
        holder.setSelectedState(partialBinding.isSelected)
    }

    override fun createHolder(view: View): OnboardingFinraViewHolder { return OnboardingFinraViewHolder(view) }
}
