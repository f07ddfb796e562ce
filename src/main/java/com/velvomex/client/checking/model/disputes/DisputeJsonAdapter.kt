/*
 * Reads and writes Dispute objects field by field, handing each value to an adapter obtained once
 * from the supplied Moshi. Reading collects values into nullable locals in whatever order the keys
 * arrive, then builds the Dispute after the object ends, so required fields are checked only at
 * that point. Action is optional: absent or null both leave it null. Writing emits all six keys in
 * a fixed order.
 */
package com.velvomex.client.checking.model.disputes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.checking.model.Money2

class DisputeJsonAdapter(moshi: Moshi) : JsonAdapter<Dispute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayId", "reason",
      "status", "amount", "action")

  private val idAdapter: JsonAdapter<DisputeId> = moshi.adapter(DisputeId::class.java, emptySet(),
      "id")

  /**
   * One String adapter serves both displayId and reason, since both are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayId")

  private val statusAdapter: JsonAdapter<DisputeStatus> =
      moshi.adapter(DisputeStatus::class.java, emptySet(), "status")

  private val amountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "amount")

  /**
   * Declared nullable so a null action passes through in both directions without the throw used
   * for the required fields.
   */
  private val actionAdapter: JsonAdapter<DisputeAction?> =
      moshi.adapter(DisputeAction::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): Dispute {
    var id: DisputeId? = null
    var displayId: String? = null
    var reason: String? = null
    var status: DisputeStatus? = null
    var amount: Money2? = null
    var action: DisputeAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        // displayId and reason reuse the same adapter but keep separate error names, so a failure
        // points at the right key.
        1 -> displayId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayId",
            "displayId", reader)

        2 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)

        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        4 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        // No null check here: an explicit JSON null, or a later duplicate key set to null, leaves
        // action null.
        5 -> action = actionAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so when both id and amount are missing the
    // error names id.
    return Dispute(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayId = displayId ?: throw Util.missingProperty("displayId", "displayId", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: Dispute?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("displayId")
    stringAdapter.toJson(writer, value.displayId)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Dispute").append(')') }
}
