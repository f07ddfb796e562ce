/*
 * Converts HomeInsuranceRequestAnswers to and from a JSON object with Moshi, mapping snake_case
 * keys such as square_ft to the Kotlin properties. fromJson reads the object one key at a time,
 * matches each name against the options table and stores the decoded string in a local variable.
 * It builds the model only after the object is closed. toJson writes all seven keys in a fixed
 * order. Only dog_biting_history and burglar_alarm are required; the other five may be absent or
 * null.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomeInsuranceRequestAnswersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeInsuranceRequestAnswers>() {
    /**
     * The position of each name in this list is the index that selectName returns and the when
     * branches test, so reordering or inserting a name here shifts every branch below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dog_biting_history",
            "burglar_alarm",
            "fire_alarm",
            "mortgage",
            "primary_home",
            "single_family",
            "square_ft",
        )

    private val requiredStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dogBitingHistory")

    /**
     * This requests the same String type as requiredStringAdapter; the difference between required
     * and nullable fields comes only from the null checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fireAlarm")

    override fun fromJson(reader: JsonReader): HomeInsuranceRequestAnswers {
        var dogBitingHistory: String? = null
        var burglarAlarm: String? = null
        var fireAlarm: String? = null
        var mortgage: String? = null
        var primaryHome: String? = null
        var singleFamily: String? = null
        var squareFeet: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once with unexpectedNull, and a repeated key
                    // simply overwrites the earlier value.
                    dogBitingHistory = requiredStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("dogBitingHistory", "dog_biting_history", reader)
                }
                1 -> {
                    burglarAlarm = requiredStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("burglarAlarm", "burglar_alarm", reader)
                }
                // An absent key and an explicit null both leave these five fields as null, so the
                // model cannot tell the two cases apart.
                2 -> fireAlarm = nullableStringAdapter.fromJson(reader)
                3 -> mortgage = nullableStringAdapter.fromJson(reader)
                4 -> primaryHome = nullableStringAdapter.fromJson(reader)
                5 -> singleFamily = nullableStringAdapter.fromJson(reader)
                6 -> squareFeet = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after endObject, so for {"dog_biting_history":"no"} the
        // whole object is read first and then missingProperty reports burglar_alarm.
        return HomeInsuranceRequestAnswers(
            dogBitingHistory = dogBitingHistory
                ?: throw missingProperty("dogBitingHistory", "dog_biting_history", reader),
            burglarAlarm = burglarAlarm
                ?: throw missingProperty("burglarAlarm", "burglar_alarm", reader),
            fireAlarm = fireAlarm,
            mortgage = mortgage,
            primaryHome = primaryHome,
            singleFamily = singleFamily,
            squareFeet = squareFeet,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeInsuranceRequestAnswers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dog_biting_history")
        requiredStringAdapter.toJson(writer, value_.dogBitingHistory)
        writer.name("burglar_alarm")
        requiredStringAdapter.toJson(writer, value_.burglarAlarm)
        writer.name("fire_alarm")
        // The name is written even when the value is null; whether the null is emitted or the pair
        // is dropped follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.fireAlarm)
        writer.name("mortgage")
        nullableStringAdapter.toJson(writer, value_.mortgage)
        writer.name("primary_home")
        nullableStringAdapter.toJson(writer, value_.primaryHome)
        writer.name("single_family")
        nullableStringAdapter.toJson(writer, value_.singleFamily)
        writer.name("square_ft")
        nullableStringAdapter.toJson(writer, value_.squareFeet)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceRequestAnswers")
            .append(')')
    }
}
