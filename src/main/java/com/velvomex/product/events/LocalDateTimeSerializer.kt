/*
 * Encodes LocalDateTime as an ISO date-time string and decodes it back for kotlinx.serialization.
 */
package com.velvomex.product.events

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for Java 8 LocalDateTime.
 */
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * Declaring a primitive string kind makes formats write the value as a plain JSON string, not
     * an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalDateTime",
        PrimitiveKind.STRING
    )
    
    override fun deserialize(decoder: Decoder): LocalDateTime {
        val dateTimeString = decoder.decodeString()
        // Unlike parseDateTime, a malformed string throws here instead of returning null.
        return LocalDateTime.parse(dateTimeString, DateTimeFormatter.ISO_DATE_TIME)
    }
    
    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // The output carries no offset because LocalDateTime has none, and deserialize reads the
        // same format back.
        encoder.encodeString(value.format(DateTimeFormatter.ISO_DATE_TIME))
    }
}
