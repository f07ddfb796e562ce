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
            title = resources.getString(StringIds.loadingText),
            body = resources.getString(StringIds.nextAction),
            shouldNavigateToAar = false
        )
    }

    fun financialCrimeAlert(): GlossaryState {
        return glossaryFactory.createWithDefinition(
            title = resources.getString(StringIds.confirmAction),
            body = resources.getString(StringIds.skipAction),
            shouldNavigateToAar = false
        )
    }

    /**
     * Maps a question key to its alert. The keys match the question strings in
     * CriticalAlertQuestionsFactory, so renaming one means renaming the other. Any unknown key
     * gives an empty state.
     */
    fun alertForKey(key: String): GlossaryState {
        return when (key) {
            "critical_alert_felony" -> felonyAlert()
            "critical_alert_financial_crime" -> financialCrimeAlert()
            else -> glossaryFactory.createEmpty()
        }
    }
}
