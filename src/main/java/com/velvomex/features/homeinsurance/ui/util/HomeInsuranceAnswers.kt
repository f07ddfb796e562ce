package com.velvomex.features.homeinsurance.ui.util

import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import java.util.Locale

/**
 * Class to read values out of the answer map
 */
class HomeInsuranceAnswers {

    /**
     * Formats the answer map address information for display
     */
    fun formatAddress(answerMap: HomeInsuranceAnswerMap): String = String.format(
        Locale.US,
        "%s %s",
        answerMap.answers["street_number"],
        answerMap.answers["street"]
    )

    /**
     * Checks if the chosen insurance type is renters
     */
    fun isRenters(answerMap: HomeInsuranceAnswerMap) =
        "renters" == answerMap.answers["type"]
}
