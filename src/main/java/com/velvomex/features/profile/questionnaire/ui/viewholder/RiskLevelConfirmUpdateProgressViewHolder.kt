/*
 * Holds one questionnaire list row, binds its view once and shows an optional message in it.
 */
package com.velvomex.features.profile.questionnaire.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.profile.questionnaire.QuestionnaireLayouts
import com.velvomex.features.profile.questionnaire.databinding.QuestionnaireBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class RiskLevelConfirmUpdateProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is made once in the constructor, so each later bind reuses the same view
     * references.
     */
    private val binding = QuestionnaireBinding.bind(itemView)

    fun showMessage(message: CharSequence?) {
        binding.messageText.setTextOrHide(message)
    }

    enum class Layout(val id: Int) {
        /**
         * Layout pairs a row style with its layout resource id. DEFAULT is the only entry.
         */
        DEFAULT(QuestionnaireLayouts.questionnaire)
    }
}
