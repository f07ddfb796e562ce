/*
 * Maps MfaAnswer to a JSON object with challengeId and answer keys, reading them in any order and
 * writing them in that fixed order. The challengeId value is handled by whatever adapter Moshi
 * provides for ChallengeId, so that adapter decides its JSON shape.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_variable")
public class MfaAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MfaAnswer>() {
  /**
   * selectName gives 0 for challengeId, 1 for answer and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challengeId", "answer")

  private val challengeIdAdapter: JsonAdapter<ChallengeId> =
      moshi.adapter(ChallengeId::class.java, setOf(), "challengeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "answer")

  /**
   * Capacity 31 is 21 for the prefix, plus 9 for MfaAnswer, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MfaAnswer").append(')') }

  public override fun fromJson(reader: JsonReader): MfaAnswer {
    var challengeId: ChallengeId? = null
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps its last value, and an explicit null throws at once rather than at
        // the missing-key check.
        0 -> challengeId = challengeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeId",
            "challengeId", reader)
        1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so a key absent from the whole object throws here.
    return MfaAnswer(
        challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challengeId",
            reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MfaAnswer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeId")
    challengeIdAdapter.toJson(writer, value.challengeId)
    writer.name("answer")
    stringAdapter.toJson(writer, value.answer)
    writer.endObject()
  }
}
