/*
 * Supplies Retrofit with string forms of identity types used in request parameters. The id
 * wrappers become their value's toString, and DocumentType is written through Moshi.
 */
package com.velvomex.client.identity.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.identity.model.DocumentType
import com.velvomex.client.identity.model.IdentityId
import com.velvomex.client.identity.model.document.DocumentId
import com.velvomex.client.identity.model.document.DocumentRef
import com.velvomex.client.identity.model.document.UploadDocumentId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class IdentityConverter : Converter.Factory() {

    /**
     * Built on the first DocumentType conversion, with Kotlin reflection adapters.
     */
    private val moshi by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    private val documentTypeAdapter by lazy {
        moshi.adapter(DocumentType::class.java)
    }

    // Serializes the value and strips the surrounding JSON quotes
    private fun <T> JsonAdapter<T>.toJsonUnquoted(value: T) = this.toJson(value).replace("\"", "")

    /**
     * Retrofit asks once per parameter type; the base factory returns null for other types.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? = when (type) {
        // Each id wrapper becomes value.toString(), so a value of 42 gives "42".
        IdentityId::class.java -> Converter<IdentityId, String> { id ->
            id.value.toString()
        }

        DocumentId::class.java -> Converter<DocumentId, String> { id ->
            id.value.toString()
        }

        UploadDocumentId::class.java -> Converter<UploadDocumentId, String> { id ->
            id.value.toString()
        }

        DocumentRef::class.java -> Converter<DocumentRef, String> { id ->
            id.value.toString()
        }

        // When Moshi writes a quoted JSON string, toJsonUnquoted strips every double quote,
        // including any inside the value.
        DocumentType::class.java -> Converter<DocumentType, String> { documentType ->
            documentTypeAdapter.toJsonUnquoted(documentType)
        }

        else -> super.stringConverter(type, annotations, retrofit)
    }
}
