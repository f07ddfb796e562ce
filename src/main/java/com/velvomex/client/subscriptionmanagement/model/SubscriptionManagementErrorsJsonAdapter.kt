/*
 * Maps SubscriptionManagementErrors to and from a JSON object whose only recognised key is errors.
 * The list goes through a delegate that Moshi builds for List<SubscriptionManagementError>. That
 * delegate handles each element with the adapter Moshi resolves for the element type.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionManagementErrorsJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionManagementErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Types.newParameterizedType keeps the element type, which a lookup by the plain
     * List::class.java would lose.
     */
    private val listOfSubscriptionManagementErrorAdapter:
            JsonAdapter<List<SubscriptionManagementError>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SubscriptionManagementError::class.java), emptySet(), "errors")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "SubscriptionManagementErrors" +
            ")"

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): SubscriptionManagementErrors {
        reader.beginObject()
        var errors: List<SubscriptionManagementError>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list and passes, but a JSON null throws here.
                    errors = listOfSubscriptionManagementErrorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("errors", "errors", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If errors never appeared, as in {"other":1}, the object is rejected once reading has
        // finished.
        return SubscriptionManagementErrors(
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionManagementErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfSubscriptionManagementErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
