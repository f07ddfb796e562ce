/*
 * Lets Retrofit turn the four UUID-backed ID types into text for string-converted parameters such
 * as @Path or @Query values, by writing the wrapped UUID's toString form.
 */
package com.velvomex.client.scribe.converter

import com.velvomex.client.scribe.model.DisputeActionId
import com.velvomex.client.scribe.model.UserId
import com.velvomex.client.scribe.model.docupload.DocumentId
import com.velvomex.client.scribe.model.docupload.DocumentRequestId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter factory for converting ID objects to String.
 */
class IdStringConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        // Matching is by exact class, so subclasses, parameterized types and all other types reach
        // super, which returns null in Retrofit's base factory and leaves the conversion to other
        // factories or Retrofit's built-in toString.
        return when (type) {
            UserId::class.java -> Converter<UserId, String> { userId -> userIdToString(userId) }
            DocumentRequestId::class.java -> Converter<DocumentRequestId, String> { documentRequestId -> documentRequestIdToString(documentRequestId) }
            DocumentId::class.java -> Converter<DocumentId, String> { documentId -> documentIdToString(documentId) }
            DisputeActionId::class.java -> Converter<DisputeActionId, String> { disputeActionId -> disputeActionIdToString(disputeActionId) }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }

    /**
     * Each helper yields the standard 36-character hyphenated UUID text, with no JSON quoting or
     * wrapping object.
     */
    private fun userIdToString(id: UserId): String = id.value.toString()
    private fun documentRequestIdToString(id: DocumentRequestId): String = id.value.toString()
    private fun documentIdToString(id: DocumentId): String = id.value.toString()
    private fun disputeActionIdToString(id: DisputeActionId): String = id.value.toString()
}
