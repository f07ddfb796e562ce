/*
 * Maps HomeInsurancePage to a JSON object with "key" and "fields", passing each value to an
 * adapter Moshi resolves for InsurancePageKey and List<InsuranceField>. fromJson fills two
 * nullable locals while scanning names, then requires both after endObject. toJson always writes
 * key, then fields.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeInsurancePageJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeInsurancePage>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "fields")

    private val insurancePageKeyAdapter: JsonAdapter<InsurancePageKey> = moshi.adapter(InsurancePageKey::class.java, emptySet(), "key")
    private val listOfInsuranceFieldAdapter: JsonAdapter<List<InsuranceField>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InsuranceField::class.java), emptySet(), "fields")

    override fun fromJson(reader: JsonReader): HomeInsurancePage {

        reader.beginObject()

        var key: InsurancePageKey? = null
        var fields: List<InsuranceField>? = null

        while (reader.hasNext()) {
            // Index 0 is "key" and 1 is "fields", following the options order; any other name
            // returns -1, and its whole value is skipped, including nested objects or arrays.
            when(reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    key = insurancePageKeyAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }

                1 -> {
                    // A "fields" value of [] passes and gives an empty list; only null or a
                    // missing key fails.
                    fields = listOfInsuranceFieldAdapter.fromJson(reader)
                    if (fields == null) {
                        throw Util.unexpectedNull("fields", "fields", reader)
                    }
                }
            }
        }

        reader.endObject()

        // If both keys are absent, key is checked first, so the error reports "key".
        return HomeInsurancePage(
            key = key
                ?: throw Util.missingProperty("key", "key", reader),
            fields = fields
                ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeInsurancePage?) {
        // This throws instead of writing JSON null; nullSafe() is the wrapper for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("key")
        insurancePageKeyAdapter.toJson(writer, value_.key)

        writer.name("fields")
        listOfInsuranceFieldAdapter.toJson(writer, value_.fields)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeInsurancePage)"
    }
}
