/*
 * Turns the user's FINRA choices into the FinraQuestions part of a profile update.
 * buildFinraAnswers flattens the choices into one key-to-answer map, and buildFinraQuestions reads
 * seven fixed keys from it; a key that was never written becomes null and any other key is
 * dropped.
 */
package com.velvomex.features.onboarding.shared.utils

import com.velvomex.api.alnozo.model.investorapplication.FinraQuestion
import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.features.onboarding.shared.model.FinraChoiceModel

class FinraQuestionsMapper {

    private fun buildFinraAnswers(choices: List<FinraChoiceModel>): Map<String, String> {
        val answers = mutableMapOf<String, String>()
        // Choices are applied in list order, so when two choices write the same key the later one
        // wins.
        choices.forEach { choice ->
            if (choice.isSelected) {
                putYesAnswer(choice.finraQuestion, answers)
                // Only a selected choice adds its follow-up answers, such as a firm name; an
                // unselected choice records NO and its answers are left out.
                copyAnswers(choice.answers, answers)
            } else {
                putNoAnswer(choice.finraQuestion, answers)
            }
        }
        return answers
    }

    private fun copyAnswers(source: Map<String, String>, target: MutableMap<String, String>) {
        source.entries.forEach { target[it.key] = it.value }
    }

    private fun putNoAnswer(finraQuestion: FinraQuestion, answers: MutableMap<String, String>) {
        answers[finraQuestion.key] = "NO"
    }

    private fun putYesAnswer(finraQuestion: FinraQuestion, answers: MutableMap<String, String>) {
        answers[finraQuestion.key] = "YES"
    }

    fun buildFinraQuestions(
        choices: List<FinraChoiceModel>
    ): InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions {
        val answers = buildFinraAnswers(choices)
        return InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions(
            isControlPerson = answers["is_control_person"],
            isPoliticallyExposed = answers["is_politically_exposed"],
            isAffiliatedExchangeOrFinra = answers["is_affiliated_exchange_or_finra"],
            firmName = answers["firm_name"],
            immediateFamily = answers["immediate_family"],
            politicalOrganization = answers["political_organization"],
            companySymbols = answers["company_symbols"]
        )
    }
}
