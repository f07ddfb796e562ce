/*
 * Translates PaymentInstrument to and from a seven-key JSON object. It combines adapters for the
 * nested id object, the type and status values, two booleans, an optional activationPolicy and the
 * last4Pan string. fromJson fills one nullable local per key, in any key order, then checks them
 * all when the object closes. Six keys are required, and only activationPolicy may be null or
 * absent. toJson writes all seven keys in the order of the options list, nesting the id object
 * produced by its own adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentInstrumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInstrument>() {
  /**
   * Each position in this list is a branch number in fromJson, from id at 0 to last4Pan at 6.
   * Adding a key means appending it here and adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "status",
      "isLocked", "isPinSet", "activationPolicy", "last4Pan")

  private val idAdapter: JsonAdapter<PaymentInstrumentId> =
      moshi.adapter(PaymentInstrumentId::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<PaymentInstrumentType> =
      moshi.adapter(PaymentInstrumentType::class.java, emptySet(), "type")

  private val statusAdapter: JsonAdapter<PaymentInstrumentStatus> =
      moshi.adapter(PaymentInstrumentStatus::class.java, emptySet(), "status")

  /**
   * One Boolean adapter serves both isLocked and isPinSet; the "isLocked" label only appears in
   * lookup error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isLocked")

  private val activationPolicyAdapter: JsonAdapter<ActivationPolicy?> =
      moshi.adapter(ActivationPolicy::class.java, emptySet(), "activationPolicy")

  private val last4PanAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "last4Pan")

  override fun fromJson(reader: JsonReader): PaymentInstrument {
    // Locals start null so that, after the loop, null means the key never appeared. Boolean? is
    // needed for the same reason, since false is a real value.
    var id: PaymentInstrumentId? = null
    var type: PaymentInstrumentType? = null
    var status: PaymentInstrumentStatus? = null
    var isLocked: Boolean? = null
    var isPinSet: Boolean? = null
    var activationPolicy: ActivationPolicy? = null
    var last4Pan: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        3 -> isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked",
            "isLocked", reader)
        4 -> isPinSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinSet",
            "isPinSet", reader)
        // No null check here, so "activationPolicy": null and a missing key give the same result.
        5 -> activationPolicy = activationPolicyAdapter.fromJson(reader)
        6 -> last4Pan = last4PanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last4Pan",
            "last4Pan", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so if both id and type are missing, the error names id.
    return PaymentInstrument(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        isLocked = isLocked ?: throw Util.missingProperty("isLocked", "isLocked", reader),
        isPinSet = isPinSet ?: throw Util.missingProperty("isPinSet", "isPinSet", reader),
        activationPolicy = activationPolicy,
        last4Pan = last4Pan ?: throw Util.missingProperty("last4Pan", "last4Pan", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInstrument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("isLocked")
    booleanAdapter.toJson(writer, value_.isLocked)
    writer.name("isPinSet")
    booleanAdapter.toJson(writer, value_.isPinSet)
    writer.name("activationPolicy")
    activationPolicyAdapter.toJson(writer, value_.activationPolicy)
    writer.name("last4Pan")
    last4PanAdapter.toJson(writer, value_.last4Pan)
    writer.endObject()
  }

  /**
   * Capacity 39 is the 21-character prefix plus 17 for the class name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(")
    append("PaymentInstrument")
    append(')')
  }
}
