/*
 * Converts PlatformTier objects to and from JSON objects with Moshi, one field at a time. fromJson
 * walks the object's keys, matches each against the options table, and hands the value to the
 * adapter for that field's type, holding the results in local variables. Once the object is
 * closed, it builds the PlatformTier and fails if any required field never appeared. toJson writes
 * all eleven keys in a fixed order through the same adapters. The delegate adapters are looked up
 * once from the Moshi instance at construction and reused for every call.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.PlanId
import com.velvomex.api.alnozo.model.common.ToolTip

internal class PlatformTierJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlatformTier>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the
   * numbers in fromJson's when branches; for example, "plan_id" at position 10 maps to branch 10.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("type", "title", "subtitle", "detail", "highlighted", "price", "product_types",
          "banner_tooltip", "sections", "confirmation", "plan_id")

  private val platformTierTypeAdapter: JsonAdapter<PlatformTierType> =
      moshi.adapter(PlatformTierType::class.java, emptySet(), "type")

  /**
   * One String adapter serves both title and detail.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val subtitleAdapter: JsonAdapter<Subtitle> = moshi.adapter(Subtitle::class.java,
      emptySet(), "subtitle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "highlighted")

  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
      "price")

  private val listOfProductTypesAdapter: JsonAdapter<List<ProductTypes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTypes::class.java),
      emptySet(), "productTypes")

  /**
   * The three nullable adapters back optional fields: fromJson stores whatever they return,
   * including null, without throwing.
   */
  private val nullableToolTipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java,
      emptySet(), "bannerToolTip")

  private val listOfSectionAdapter: JsonAdapter<List<Section>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java), emptySet(),
      "sections")

  private val nullableConfirmationAdapter: JsonAdapter<Confirmation?> =
      moshi.adapter(Confirmation::class.java, emptySet(), "confirmation")

  private val nullablePlanIdAdapter: JsonAdapter<PlanId?> = moshi.adapter(PlanId::class.java,
      emptySet(), "planId")

  @Suppress("LongMethod")
  override fun fromJson(reader: JsonReader): PlatformTier {
    // Every field starts null so that, after the loop, null means the key never appeared; if a key
    // repeats, the later value overwrites the earlier one.
    var type: PlatformTierType? = null
    var title: String? = null
    var subtitle: Subtitle? = null
    var detail: String? = null
    var highlighted: Boolean? = null
    var price: Price? = null
    var productTypes: List<ProductTypes>? = null
    var bannerToolTip: ToolTip? = null
    var sections: List<Section>? = null
    var confirmation: Confirmation? = null
    var planId: PlanId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here at once via unexpectedNull, which reports
        // both the Kotlin name and the JSON key, for example productTypes and product_types.
        0 -> type = platformTierTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = subtitleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        3 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
            reader)
        4 -> highlighted = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("highlighted", "highlighted", reader)
        5 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        6 -> productTypes = listOfProductTypesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productTypes", "product_types", reader)
        7 -> bannerToolTip = nullableToolTipAdapter.fromJson(reader)
        8 -> sections = listOfSectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sections", "sections", reader)
        9 -> confirmation = nullableConfirmationAdapter.fromJson(reader)
        10 -> planId = nullablePlanIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName did not consume the unknown key, so skipName drops it and skipValue drops
          // its whole value, nested or not; without skipValue the next pass would read that value
          // as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here were absent from the object and raise missingProperty; the
    // optional bannerToolTip, confirmation and planId simply stay null.
    return PlatformTier(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
        highlighted = highlighted ?: throw Util.missingProperty("highlighted", "highlighted",
            reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        productTypes = productTypes ?: throw Util.missingProperty("productTypes", "product_types",
            reader),
        bannerToolTip = bannerToolTip,
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
        confirmation = confirmation,
        planId = planId
    )
  }

  @Suppress("LongMethod")
  override fun toJson(writer: JsonWriter, value_: PlatformTier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven names are written in this order; for a null optional field, Moshi's JsonWriter
    // omits both the name and the value unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("type")
    platformTierTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    subtitleAdapter.toJson(writer, value_.subtitle)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("highlighted")
    booleanAdapter.toJson(writer, value_.highlighted)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("product_types")
    listOfProductTypesAdapter.toJson(writer, value_.productTypes)
    writer.name("banner_tooltip")
    nullableToolTipAdapter.toJson(writer, value_.bannerToolTip)
    writer.name("sections")
    listOfSectionAdapter.toJson(writer, value_.sections)
    writer.name("confirmation")
    nullableConfirmationAdapter.toJson(writer, value_.confirmation)
    writer.name("plan_id")
    nullablePlanIdAdapter.toJson(writer, value_.planId)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(PlatformTier)": 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("PlatformTier").append(')')
  }
}
