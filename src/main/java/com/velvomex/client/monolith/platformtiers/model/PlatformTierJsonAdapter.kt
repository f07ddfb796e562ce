/*
 * Converts PlatformTier values to and from JSON objects whose keys are snake_case, such as
 * product_types, banner_tooltip and plan_id, while the Kotlin properties are camelCase. Each
 * nested value goes to an adapter obtained from the Moshi instance at construction, so tier type,
 * subtitle, price, tooltip, sections and the other shapes are parsed by their own adapters.
 * fromJson reads fields in any order into local nullable slots and builds the object only after
 * the closing brace. toJson writes every key in a fixed order.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.ToolTip

class PlatformTierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlatformTier>() {
  /**
   * Positions in this list are the indices matched in fromJson's when branches, so inserting or
   * reordering a name shifts every branch after it; for example "product_types" sits at index 6
   * and feeds productTypes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "subtitle",
      "detail", "highlighted", "price", "product_types", "banner_tooltip", "sections",
      "confirmation", "plan_id")

  /**
   * Delegate adapters are resolved once per instance. The third argument only names the property
   * for Moshi's lookup reporting, which is why the single String adapter is labelled "title" yet
   * also reads detail.
   */
  private val platformTierTypeAdapter: JsonAdapter<PlatformTierType> =
      moshi.adapter(PlatformTierType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val subtitleAdapter: JsonAdapter<Subtitle> = moshi.adapter(Subtitle::class.java,
      emptySet(), "subtitle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "highlighted")

  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
      "price")

  /**
   * Types.newParameterizedType builds List<ProductType> at runtime because a Kotlin class literal
   * cannot carry the element type.
   */
  private val productTypesAdapter: JsonAdapter<List<ProductType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductType::class.java),
      emptySet(), "productTypes")

  private val toolTipAdapter: JsonAdapter<ToolTip> = moshi.adapter(ToolTip::class.java, emptySet(),
      "bannerToolTip")

  private val sectionsAdapter: JsonAdapter<List<Section>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java), emptySet(),
      "sections")

  private val confirmationAdapter: JsonAdapter<Confirmation> =
      moshi.adapter(Confirmation::class.java, emptySet(), "confirmation")

  private val planIdAdapter: JsonAdapter<PlanId> = moshi.adapter(PlanId::class.java, emptySet(),
      "planId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlatformTier").append(')') }

  /**
   * Each slot stays null until its key is seen, and a repeated key simply overwrites the earlier
   * value. Absence is only checked after endObject, so a missing field is reported once the whole
   * object has been consumed.
   */
  override fun fromJson(reader: JsonReader): PlatformTier {
    var type: PlatformTierType? = null
    var title: String? = null
    var subtitle: Subtitle? = null
    var detail: String? = null
    var highlighted: Boolean? = null
    var price: Price? = null
    var productTypes: List<ProductType>? = null
    var bannerToolTip: ToolTip? = null
    var sections: List<Section>? = null
    var confirmation: Confirmation? = null
    var planId: PlanId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required fields an explicit JSON null fails right here through unexpectedNull, which
        // names both the Kotlin property and the JSON key, as with productTypes and product_types.
        0 -> type = platformTierTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = subtitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)
        4 -> highlighted = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("highlighted", "highlighted", reader)
        5 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        6 -> productTypes = productTypesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("productTypes", "product_types", reader)
        // bannerToolTip, confirmation and planId have no null check, so whatever the delegate
        // returns, null included, is kept and passed to the constructor unchecked.
        7 -> bannerToolTip = toolTipAdapter.fromJson(reader)
        8 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
        9 -> confirmation = confirmationAdapter.fromJson(reader)
        10 -> planId = planIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread; skipValue discards it whole, nested
          // objects and arrays included, so unknown keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties that never appeared throw through missingProperty here, while the three
    // optional ones simply stay null.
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

  /**
   * A null value is rejected outright rather than written as JSON null; callers that may hold null
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PlatformTier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are written in a fixed order, the optional ones included, and how a null
    // value is emitted is left to the delegate adapter and the writer.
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
    productTypesAdapter.toJson(writer, value_.productTypes)
    writer.name("banner_tooltip")
    toolTipAdapter.toJson(writer, value_.bannerToolTip)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.name("confirmation")
    confirmationAdapter.toJson(writer, value_.confirmation)
    writer.name("plan_id")
    planIdAdapter.toJson(writer, value_.planId)
    writer.endObject()
  }
}
