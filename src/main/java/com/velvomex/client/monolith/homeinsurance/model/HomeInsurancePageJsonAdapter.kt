/*
 * Converts HomeInsurancePage to and from a JSON object with the keys "key" and "fields". Delegate
 * adapters for the page key and the field list are looked up once from the given Moshi. fromJson
 * reads the keys in any order into local nullables and builds the page after the object closes.
 * toJson writes both keys in a fixed order.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeInsurancePageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeInsurancePage>() {
    /**
     * Index 0 is "key" and index 1 is "fields", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "fields")

    private val insurancePageKeyAdapter: JsonAdapter<InsurancePageKey> =
        moshi.adapter(InsurancePageKey::class.java, emptySet(), "key")

    private val nullableListOfInsuranceFieldAdapter: JsonAdapter<List<InsuranceField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceField::class.java),
            emptySet(), "fields")

    /**
     * The capacity 39 equals 21 for "GeneratedJsonAdapter(", 17 for "HomeInsurancePage" and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HomeInsurancePage").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeInsurancePage {
        var key: InsurancePageKey? = null
        var fields: List<InsuranceField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped together with its value; a JSON null for a known key
            // throws at once.
            when (reader.selectName(options)) {
                0 -> key = insurancePageKeyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("key", "key", reader)
                1 -> fields = nullableListOfInsuranceFieldAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Both keys must have appeared by the end of the object; otherwise missingProperty names
        // the absent one.
        reader.endObject()
        return HomeInsurancePage(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    /**
     * A null page throws instead of being written as null.
     */
    override fun toJson(writer: JsonWriter, value: HomeInsurancePage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        insurancePageKeyAdapter.toJson(writer, value.key)
        writer.name("fields")
        nullableListOfInsuranceFieldAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
