/*
 * Builds the fixed list of two critical-alert questions. Each has a key, a formatted title, a
 * question text and the same two answer options from resources. The keys must stay identical to
 * the strings CriticalAlertFactory.alertForKey matches, so renaming one here needs the same change
 * there.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.documentverification.CriticalAlertQuestion
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.verification.StringIds

class CriticalAlertQuestionsFactory(
    private val resources: Resources,
) {
    /**
     * A new list is built on each call, with every string resolved at that moment.
     */
    fun buildQuestions(): List<CriticalAlertQuestion> {
        // The first title is formatted with the arguments (1, 2) and the second with (2, 2).
        // Adding a question means revisiting these arguments for every entry.
        return listOf(
            CriticalAlertQuestion(
                key = "critical_alert_felony",
                title = resources.getString(StringIds.otpLength, 1, 2),
                question = resources.getString(StringIds.retry),
                answers = listOf(
                    resources.getString(StringResources2.firstAnswerOption),
                    resources.getString(StringResources2.secondAnswerOption),
                ),
            ),
            CriticalAlertQuestion(
                key = "critical_alert_financial_crime",
                title = resources.getString(StringIds.otpLength, 2, 2),
                question = resources.getString(StringIds.helpLink),
                answers = listOf(
                    resources.getString(StringResources2.firstAnswerOption),
                    resources.getString(StringResources2.secondAnswerOption),
                ),
            ),
        )
    }

    /**
     * The companion object is empty; it only gives other code a Companion to attach extensions to.
     */
    companion object
}
