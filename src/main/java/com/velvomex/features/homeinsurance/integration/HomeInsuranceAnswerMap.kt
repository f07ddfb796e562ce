/*
 * Turns the questionnaire's raw string answers into typed values, stored under their question keys
 * in the inherited answers map that HomeInsuranceRequestBodyFactory later reads.
 */
package com.velvomex.features.homeinsurance.integration

import com.velvomex.api.alnozo.model.common.AbstractAnswerMap
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.utils.DateUtils

class HomeInsuranceAnswerMap constructor(
    private val manifestManager: ManifestManager,
    private val dateHelper: DateUtils,
) : AbstractAnswerMap() {

    /**
     * Keys not listed here are silently dropped. A repeated key overwrites the earlier value.
     */
    override fun put(key: String, value: String) {
        when (key) {
            "burglar_alarm", "fire_alarm" -> {
                // toBoolean gives true only for "true" in any letter case. Any other text, such as
                // "yes", stores false.
                answers[key] = value.toBoolean()
            }
            "mortgage", "primary_home", "single_family", "dog_biting_history" -> {
                // These fields compare against "yes" and ignore case, so "Yes" gives true and "no"
                // or "" gives false.
                answers[key] = value.equals("yes", true)
            }
            "square_ft" -> {
                // For example, "1200" stores 1200. A non-numeric or blank value throws
                // NumberFormatException.
                answers[key] = value.toInt()
            }
            "date_of_birth" -> {
                answers[key] = dateHelper.convertMmddyyyyToIso(value)
            }
            "first_name", "last_name", "email", "unit", "street_number", "street", "city",
            "postal_code", -> answers[key] = value
            "type" -> {
                answers[key] = value
            }
            "state" -> answers[key] = manifestManager.getStateCodeFromName(value)!!
        }
    }
}
