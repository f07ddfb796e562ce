/*
 * Converts PaymentInstrumentActionCard to and from a JSON object with keys paymentInstrument and
 * actions, handing each value to an adapter Moshi supplies for its type. fromJson reads the keys
 * in any order into nullable locals and skips unknown keys. It builds the card only after the
 * object closes. toJson writes both keys in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentInstrumentActionCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInstrumentActionCard>() {
  /**
   * selectName returns the position of a name in this list, so "actions" yields 1; the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentInstrument", "actions")

  private val paymentInstrumentAdapter: JsonAdapter<PaymentInstrument> =
      moshi.adapter(PaymentInstrument::class.java, emptySet(), "paymentInstrument")

  /**
   * Built from a List<CardAction> parameterized type, so Moshi returns a list adapter that decodes
   * each element with the CardAction adapter.
   */
  private val actionsAdapter: JsonAdapter<List<CardAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardAction::class.java),
      emptySet(), "actions")

  override fun fromJson(reader: JsonReader): PaymentInstrumentActionCard {
    var paymentInstrument: PaymentInstrument? = null
    var actions: List<CardAction>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with a JsonDataException; an absent key is
        // reported only after the loop, by missingProperty.
        0 -> paymentInstrument = paymentInstrumentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentInstrument", "paymentInstrument", reader)
        1 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentInstrumentActionCard(
        paymentInstrument = paymentInstrument ?: throw
            Util.missingProperty("paymentInstrument", "paymentInstrument", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInstrumentActionCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentInstrument")
    paymentInstrumentAdapter.toJson(writer, value_.paymentInstrument)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(")
    append("PaymentInstrumentActionCard")
    append(')')
  }
}
