/*
 * Builds one Finra question row inside a RecyclerView. bindChoice empties both containers, puts a
 * choice pad with the question title into the bottom container, and adds one single-line text
 * field per sub-question to the answer container, which starts hidden. A click on the pad reports
 * the question key. Typing stores the text in that field's view model state and then reports the
 * sub-question key and the text. setSelectedState marks the pad and shows the fields only when
 * selected, and it needs bindChoice to have run first because it uses the pad view.
 */
package com.velvomex.features.onboarding.signup.main.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.LayoutIds
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextFieldViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.features.onboarding.shared.model.FinraChoiceModel
import com.velvomex.features.onboarding.signup.main.SignupLayoutIds
import com.velvomex.features.onboarding.signup.main.databinding.ContainerLayoutBinding
import com.velvomex.utils.functional.TextChangeListener

class OnboardingFinraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * bottomContainer holds the choice pad and answerContainer holds the sub-question fields; both
     * are rebuilt on every bindChoice.
     */
    private val binding = ContainerLayoutBinding.bind(itemView)
    private val layoutInflater = LayoutInflater.from(itemView.context)
    /**
     * Cleared at the start of each bindChoice, so it holds only the view models of the choice
     * bound last.
     */
    private val textFieldModels = mutableListOf<TextFieldViewModel>()
    /**
     * Set only in bindChoice; calling setSelectedState before any bindChoice throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var choicePadView: View

    /**
     * textFieldMap belongs to the caller: one entry per sub-question is added here and none are
     * removed.
     */
    fun bindChoice(
        choice: FinraChoiceModel,
        textFieldMap: MutableMap<TextFieldViewModel, TextFieldViewHolder>,
        onQuestionClick: (key: String) -> Unit,
        onTextChanged: (questionKey: String, finraText: String) -> Unit,
    ) {
        // A recycled holder still has the previous row's pad and fields, so both containers are
        // emptied before new views are added.
        binding.bottomContainer.removeAllViews()
        binding.answerContainer.removeAllViews()
        textFieldModels.clear()

        // attachToRoot is false so the view gets its layout params from bottomContainer without
        // being attached; it is added explicitly after its click listener is set.
        choicePadView = layoutInflater.inflate(
            LayoutIds.choice_pad_view,
            binding.bottomContainer,
            false
        )
        // The pad's own action is a no-op because the click is handled on the whole pad view just
        // below.
        ChoicePadViewHolder(choicePadView).bind(
            ChoicePadViewModel(
                model = ChoicePadModel(
                    title = choice.finraQuestion.question
                )
            ).state,
            ::noOp
        )

        choicePadView.setOnClickListener { view ->
            onQuestionClick(choice.finraQuestion.key)
        }
        binding.bottomContainer.addView(choicePadView)

        // With no sub-questions nothing is added, and answerContainer keeps whatever visibility it
        // had before.
        choice.finraQuestion.subQuestions.forEach { subQuestion ->
            val textFieldView = layoutInflater.inflate(
                LayoutIds.text_field_view,
                binding.answerContainer,
                false
            )

            val textViewHolder = TextFieldViewHolder(
                textFieldView
            )
            val textFieldViewModel = TextFieldViewModel(
                label = subQuestion.title,
                hint = subQuestion.detailText
            )

            // Every keystroke goes through updateSubQuestionText with this field's sub-question
            // key and view model captured in the closure.
            textViewHolder.bind(
                textFieldViewModel.state,
                listOf(TextChangeListener { editable ->
                    updateSubQuestionText(
                        subQuestion.key,
                        editable.toString(),
                        textFieldViewModel,
                        onTextChanged
                    )
                }),
                null,
                null,
                null,
                editTextConfig = TextFieldConfig(
                    maxLines = 1
                )
            )

            textFieldModels.add(textFieldViewModel)

            // Lets the caller reach each field's holder from its view model.
            textFieldMap[textFieldViewModel] = textViewHolder
            // Add views to containers
            binding.answerContainer.addView(textFieldView)
            // Fields stay hidden until setSelectedState(true); setting this inside the loop gives
            // the same result as setting it once.
            binding.answerContainer.visibility = View.GONE
        }
    }

    /**
     * For example, true marks the pad as selected and shows the answer fields, while false
     * unselects it and hides them.
     */
    fun setSelectedState(isSelected: Boolean) {
        choicePadView.isSelected = isSelected
        binding.answerContainer.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    private fun noOp() = Unit

    private fun updateSubQuestionText(
        subQuestionKey: String,
        text: String,
        textFieldViewModel: TextFieldViewModel,
        onTextChanged: (questionKey: String, finraText: String) -> Unit,
    ) {
        // The state is updated before the callback, so the caller already sees the new text in the
        // view model when notified.
        textFieldViewModel.state.text = text
        onTextChanged(subQuestionKey, text)
    }

    /**
     * Its only entry gives the layout that FinraChoiceItem passes to Cell as the row layout.
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(SignupLayoutIds.container_layout),
    }
}
