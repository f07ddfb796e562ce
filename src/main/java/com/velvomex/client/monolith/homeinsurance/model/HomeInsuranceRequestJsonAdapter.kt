/*
 * Reads and writes the top-level HomeInsuranceRequest JSON object, which bundles a type string
 * with nested user, address and answer objects. The nested objects are decoded and encoded by
 * whatever adapters the Moshi instance supplies for their types. This adapter only routes each
 * key's value to the right delegate and checks that all four are present and non-null.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomeInsuranceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeInsuranceRequest>() {
    /**
     * Indices 0 to 3 here drive the when in fromJson; note that the JSON key is the singular
     * answer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "user", "address",
      "answer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

    /**
     * The delegate adapters are looked up once, when this adapter is built, and reused for every
     * call.
     */
    private val userDataAdapter: JsonAdapter<HomeInsuranceRequestUserData> =
      moshi.adapter(HomeInsuranceRequestUserData::class.java, emptySet(), "user")

    private val addressAdapter: JsonAdapter<HomeInsuranceRequestAddress> =
      moshi.adapter(HomeInsuranceRequestAddress::class.java, emptySet(), "address")

    private val answersAdapter: JsonAdapter<HomeInsuranceRequestAnswers> =
      moshi.adapter(HomeInsuranceRequestAnswers::class.java, emptySet(), "answer")

    override fun fromJson(reader: JsonReader): HomeInsuranceRequest {
        var type: String? = null
        var user: HomeInsuranceRequestUserData? = null
        var address: HomeInsuranceRequestAddress? = null
        var answer: HomeInsuranceRequestAnswers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch hands the reader to a delegate, which must consume the whole nested
                // value before selectName is called again.
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type",
                  "type", reader)
                1 -> user = userDataAdapter.fromJson(reader) ?: throw unexpectedNull("user",
                  "user", reader)
                2 -> address = addressAdapter.fromJson(reader) ?: throw unexpectedNull("address",
                  "address", reader)
                3 -> answer = answersAdapter.fromJson(reader) ?: throw unexpectedNull("answer",
                  "answer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required: a missing key throws missingProperty after the object is
        // closed, while a JSON null has already been rejected inside the loop.
        return HomeInsuranceRequest(
            type = type ?: throw missingProperty("type", "type", reader),
            user = user ?: throw missingProperty("user", "user", reader),
            address = address ?: throw missingProperty("address", "address", reader),
            answer = answer ?: throw missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeInsuranceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four keys are written in options order, each through its delegate; the content of
        // the nested objects is entirely up to those delegates.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("user")
        userDataAdapter.toJson(writer, value_.user)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("answer")
        answersAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceRequest").append(')') }
}
