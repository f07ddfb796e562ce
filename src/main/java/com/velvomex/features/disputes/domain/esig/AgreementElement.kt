/*
 * Defines a closed set of agreement content kinds, so a when expression over them can be
 * exhaustive.
 */
package com.velvomex.features.disputes.domain.esig

import java.time.ZonedDateTime

sealed class AgreementElement{
    data class Heading(val text: String): AgreementElement()
    data class Paragraph(val text: String, val bold: Boolean?): AgreementElement()
    object Spacer: AgreementElement()
    data class BulletedList(val items: List<String>, val bulleted: Boolean?): AgreementElement()
    data class HeadingValue(val heading: String, val value: String): AgreementElement()
    /**
     * Keeps the date as a ZonedDateTime, leaving its formatting to the consumer.
     */
    data class HeadingDateValue(val heading: String, val value: ZonedDateTime): AgreementElement()
}
