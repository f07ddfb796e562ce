/*
 * Shows one brokerage question as a prompt with up to five radio-button answers in a list row.
 * bind sets the whole row and bindPartial redraws only the buttons. Each button's tag carries its
 * Answer, which the checked-change listener hands to the Listener when the user picks one.
 */
package com.velvomex.alnozo.ui.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.applegacy.databinding.RadioGroupBinding
import com.velvomex.alnozo.ui.viewmodel.BrokerageQuestionItem

class BrokerageQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RadioGroupBinding.bind(itemView)
    /**
     * Fixed pool of five buttons, so a question with more answers shows only its first five.
     */
    private var radioButtons = listOf(
        binding.radio1,
        binding.radio2,
        binding.radio3,
        binding.radio4,
        binding.radio5
    )

    fun bind(
        model: BrokerageQuestionItem,
        selectedAnswer: Answer?,
        listener: BrokerageQuestionItem.Listener,
        isExpanded: Boolean
    ) {
        binding.radioPrompt.text = model.question.question
        binding.sectionTitle.text = selectedAnswer?.title
        // Runs before bindButtons so that checks set from data reach neither the old listener nor
        // the new one.
        resetSelection()
        bindButtons(model.question, model.answer, isExpanded)
        itemView.setOnClickListener { listener.onExpandToggled(model) }
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as? RadioButton
            // A cleared check reports no button, so it is ignored here.
            if (radioButton != null) {
                listener.onAnswerSelected(model, radioButton.tag as? Answer)
            }
        }
    }

    /**
     * Redraws the buttons only; the prompt, section title and listeners keep what the last bind
     * set.
     */
    fun bindPartial(partialBinding: BrokerageQuestionItem.PartialBinding) {
        bindButtons(
            partialBinding.question,
            partialBinding.answer,
            partialBinding.expanded
        )
    }

    private fun resetSelection() {
        binding.radioGroup.clearCheck()
        // Disconnect listener while binding.
        binding.radioGroup.setOnCheckedChangeListener(null)
    }

    private fun bindButtons(
        question: BrokerageQuestion,
        selectedAnswer: Answer?,
        isExpanded: Boolean
    ) {
        // Collapsed rows hide the whole group and leave the buttons' labels and tags as they were.
        if (!isExpanded) {
            binding.radioGroup.visibility = View.GONE
            return
        }
        binding.radioGroup.visibility = View.VISIBLE
        val answers = question.answers
        // Example: with three answers, buttons 0 to 2 show answers 0 to 2, and buttons 3 and 4 are
        // hidden with no tag.
        radioButtons.forEachIndexed { index, radioButton ->
            radioButton.isChecked = false
            if (index < answers.size) {
                val answer = answers[index]
                radioButton.visibility = View.VISIBLE
                radioButton.text = buildLabel(answer)
                radioButton.tag = answer
                // Matching uses Answer equality, and a null selection leaves every button
                // unchecked.
                if (answer == selectedAnswer) {
                    radioButton.isChecked = true
                }
            } else {
                radioButton.visibility = View.GONE
                radioButton.tag = null
            }
        }
    }

    private fun buildLabel(answer: Answer): CharSequence {
        // Example: title "Yes" with subtitle "Often" gives "Yes - Often", with only "Yes" bold
        // because the span covers 0 to 3; with no subtitle the plain title is returned.
        val subtitle = answer.subtitle ?: return answer.title
        val title = answer.title
        return SpannableStringBuilder()
            .append(title)
            .apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, title.length, 0)
            }
            .append(" - ")
            .append(subtitle)
    }
}
