/*
 * Models the block kinds an agreement body can contain; each data subclass gets a Moshi-generated
 * adapter, and the sealed parent only groups them.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

sealed class AgreementBody {
    object EmptyBody: AgreementBody()

    @JsonClass(generateAdapter = true)
    data class Heading(val text: String): AgreementBody()

    @JsonClass(generateAdapter = true)
    data class BulletedList(val items: List<String>, val bulleted: Boolean?): AgreementBody()

    @JsonClass(generateAdapter = true)
    data class Paragraph(val text: String, val bold: Boolean?): AgreementBody()

    @JsonClass(generateAdapter = true)
    data class HeadingValue(val heading: String, val value: String): AgreementBody()

    @JsonClass(generateAdapter = true)
    data class HeadingDateValue(val heading: String, val value: ZonedDateTime): AgreementBody()
}
