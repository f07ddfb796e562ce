/*
 * Turns CheckInAnswerRequest into a JSON object with keys check_in_id, question_id and option_id
 * and back, passing each value to the Moshi adapter for its id type. Reading accepts keys in any
 * order and builds the request only after the object closes; writing uses a fixed key order.
 */
package com.velvomex.api.coach.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.AnswerId
import com.velvomex.api.coach.model.CheckInId
import com.velvomex.api.coach.model.QuestionId

class CheckInAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInAnswerRequest>() {
    /**
     * The positions here are the indices selectName returns, so 0, 1 and 2 in fromJson must stay
     * in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("check_in_id", "question_id", "option_id")

    private val checkInIdAdapter: JsonAdapter<CheckInId> =
        moshi.adapter(CheckInId::class.java, emptySet(), "checkInId")

    private val questionIdAdapter: JsonAdapter<QuestionId> =
        moshi.adapter(QuestionId::class.java, emptySet(), "questionId")

    private val answerIdAdapter: JsonAdapter<AnswerId> =
        moshi.adapter(AnswerId::class.java, emptySet(), "answerId")

    override fun fromJson(reader: JsonReader): CheckInAnswerRequest {
        // Null here means the key has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        var checkInId: CheckInId? = null
        var questionId: QuestionId? = null
        var answerId: AnswerId? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key whose value its adapter reads as null fails at once, naming both the
                // property and the JSON key.
                0 ->
                    checkInId =
                        checkInIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "checkInId", "check_in_id", reader
                        )
                1 ->
                    questionId =
                        questionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "questionId", "question_id", reader
                        )
                2 ->
                    answerId =
                        answerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "answerId", "option_id", reader
                        )
                -1 -> {
                    // Keys outside the three known ones are skipped along with their whole value,
                    // nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails only here, after endObject; an object lacking
        // question_id throws for questionId.
        return CheckInAnswerRequest(
            checkInId = checkInId ?: throw Util.missingProperty("checkInId", "check_in_id", reader),
            questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
            answerId = answerId ?: throw Util.missingProperty("answerId", "option_id", reader)
        )
    }

    /**
     * A null request is rejected rather than written as JSON null; nullSafe() is the way to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: CheckInAnswerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("check_in_id")
        checkInIdAdapter.toJson(writer, value_.checkInId)
        writer.name("question_id")
        questionIdAdapter.toJson(writer, value_.questionId)
        writer.name("option_id")
        answerIdAdapter.toJson(writer, value_.answerId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"CheckInAnswerRequest"})"
}
