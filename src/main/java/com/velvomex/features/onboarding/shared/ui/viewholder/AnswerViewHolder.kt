/*
 * Binds one Answer into a list row: the title goes into one text view, the subtitle into a second
 * that is collapsed when there is no subtitle, and a tap anywhere on the row calls the supplied
 * listener.
 */
package com.velvomex.features.onboarding.shared.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.features.onboarding.shared.ViewIds

class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(ViewIds.closeButton)
    private val subtitleView: TextView = itemView.findViewById(ViewIds.footerLabel)

    fun bind(answer: Answer, listener: () -> Unit) {
        setTitle(answer.title)
        setSubtitle(answer.subtitle)
        itemView.setOnClickListener { listener() }
    }

    private fun setTitle(title: String?) {
        titleView.text = title
    }

    private fun setSubtitle(subtitle: String?) {
        subtitleView.apply {
            // GONE rather than INVISIBLE, so a null or empty subtitle takes up no space in the
            // row.
            visibility = if (subtitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = subtitle
        }
    }
}
