/*
 * Defines exactly four capture requests as singleton objects. Each one pairs a year code with the
 * front or back MiSnap document type. fromYear maps a year code back to its object.
 */
package com.velvomex.features.checking.mrdc.misnap.model

/**
 * Used by MiSnap check flow and returned on [CheckCaptureRequestResult]
 */
sealed class CheckCaptureRequest(val year: Int, val documentType: MiSnapDocumentType) {

    /**
     * Front capture requests
     */
    object CheckCaptureRequest2010 : CheckCaptureRequest(2010, MiSnapDocumentType.CheckFrontDocumentType)
    object CheckCaptureRequest2020 : CheckCaptureRequest(2020, MiSnapDocumentType.CheckFrontDocumentType)

    /**
     * Back capture requests
     */
    object CheckCaptureRequest2011 : CheckCaptureRequest(2011, MiSnapDocumentType.CheckBackDocumentType)
    object CheckCaptureRequest2021 : CheckCaptureRequest(2021, MiSnapDocumentType.CheckBackDocumentType)


    companion object {
        /**
         * Looks a year up only among the four objects, e.g. 2021 returns CheckCaptureRequest2021
         * (back) and 2012 returns null, so callers must handle a missing match.
         */
        fun fromYear(year: Int) = when (year) {
            CheckCaptureRequest2010.year -> CheckCaptureRequest2010
            CheckCaptureRequest2011.year -> CheckCaptureRequest2011
            CheckCaptureRequest2020.year -> CheckCaptureRequest2020
            CheckCaptureRequest2021.year -> CheckCaptureRequest2021
            else -> null
        }
    }

}
