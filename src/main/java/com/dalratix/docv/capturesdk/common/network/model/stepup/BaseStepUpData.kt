/*
 * Abstract base that fixes a read-only type string at construction; subclasses inherit six mutable
 * nullable fields.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

abstract class BaseStepUpData(
    val type: String
) {
    /**
     * All six fields start null until assigned.
     */
    var dob: String? = null
    var documentNumber: String? = null
    var expirationDate: String? = null
    var firstName: String? = null
    var surName: String? = null
    var fullName: String? = null
}
