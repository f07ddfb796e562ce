/*
 * Reads and writes a PaymentMethod as a flat JSON object, handing each field to an adapter taken
 * from the Moshi instance at construction. fromJson collects fields into nullable locals in any
 * key order. It then checks that id, lastFour, details and type arrived before building the
 * object. tags and actionRequiredReason may be absent or null. toJson always writes all six names
 * in a fixed order.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {

  /**
   * The order here fixes the indices matched in fromJson, from id at 0 to actionRequiredReason at
   * 5, so reordering this list breaks that when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lastFour",
      "details", "type", "tags", "actionRequiredReason")

  private val idAdapter: JsonAdapter<PaymentMethodId>

  private val lastFourAdapter: JsonAdapter<String>

  private val typeAdapter: JsonAdapter<PaymentMethodType>

  private val tagsAdapter: JsonAdapter<List<PrefferredPaymentMethodTags>?>

  private val actionRequiredReasonAdapter: JsonAdapter<String?>

  init {
    val types = emptySet<Annotation>()
    idAdapter = moshi.adapter(PaymentMethodId::class.java, types, "id")
    // Also used for details, since both are non-null String fields.
    lastFourAdapter = moshi.adapter(String::class.java, types, "lastFour")
    typeAdapter = moshi.adapter(PaymentMethodType::class.java, types, "type")
    // Builds the List<PrefferredPaymentMethodTags> type so Moshi returns a list adapter whose
    // elements go through the tag enum's adapter.
    tagsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,PrefferredPaymentMethodTags::class.java),
      types,"tags")
    actionRequiredReasonAdapter = moshi.adapter(String::class.java,types,
      "actionRequiredReason")
  }

  override fun toString(): String {
    // 35 is 21 prefix characters plus 13 for PaymentMethod plus 1 paren.
    val sb = StringBuilder(35)
    sb.append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): PaymentMethod {
    var id: PaymentMethodId? = null
    var lastFour: String? = null
    var details: String? = null
    var type: PaymentMethodType? = null
    var tags: List<PrefferredPaymentMethodTags>? = null
    var actionRequiredReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, so extra server fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          lastFour = lastFourAdapter.fromJson(reader)
          if (lastFour == null) {
            throw Util.unexpectedNull("lastFour", "lastFour", reader)
          }
        }
        2 -> {
          details = lastFourAdapter.fromJson(reader)
          if (details == null) {
            throw Util.unexpectedNull("details", "details", reader)
          }
        }
        3 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        // There is no null check here: a JSON null or an absent key leaves these null, which
        // matches the nullable properties.
        4 -> tags = tagsAdapter.fromJson(reader)
        5 -> actionRequiredReason = actionRequiredReasonAdapter.fromJson(reader)

      }
    }
    reader.endObject()
    // These are checked after endObject in this order, so an object holding only tags fails on id
    // before the others.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (lastFour == null) {
      throw Util.missingProperty("lastFour", "lastFour", reader)
    }
    if (details == null) {
      throw Util.missingProperty("details", "details", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    return PaymentMethod(
      id = id,
      lastFour = lastFour,
      details = details,
      type = type,
      tags = tags,
      actionRequiredReason = actionRequiredReason
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("lastFour")
    lastFourAdapter.toJson(writer, value_.lastFour)
    writer.name("details")
    lastFourAdapter.toJson(writer, value_.details)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("actionRequiredReason")
    actionRequiredReasonAdapter.toJson(writer, value_.actionRequiredReason)
    writer.endObject()
  }
}
