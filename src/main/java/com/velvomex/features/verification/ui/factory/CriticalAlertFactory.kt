/*
 * Maps a critical-alert question key to a glossary state built by the injected DialogFactory. Each
 * state pairs a resource word with a resource definition. Both known alerts are created with
 * enabled = false. The two keys matched here are the same strings that
 * CriticalAlertQuestionsFactory assigns to its questions.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import com.velvomex.base.factory.DialogFactory
import com.velvomex.features.verification.StringIds
import com.velvomex.utils.ui.GlossaryState

class CriticalAlertFactory(
    private val glossaryFactory: DialogFactory,
    private val resources: Resources,
) {

    fun felonyAlert(): GlossaryState {
        return glossaryFactory.createWithDefinition(
            word = resources.getString(StringIds.loadingText),
            definition = resources.getString(StringIds.nextAction),
            enabled = false
        )
    }

    fun financialCrimeAlert(): GlossaryState {
        return glossaryFactory.createWithDefinition(
            word = resources.getString(StringIds.confirmAction),
            definition = resources.getString(StringIds.skipAction),
            enabled = false
        )
    }

    /**
     * Matching is exact and case-sensitive. Any other key, including an empty string, falls
     * through to createEmpty().
     */
    fun alertForKey(key: String): GlossaryState {
        return when (key) {
            "critical_alert_felony" -> felonyAlert()
            "critical_alert_financial_crime" -> financialCrimeAlert()
            else -> glossaryFactory.createEmpty()
        }
    }
}
