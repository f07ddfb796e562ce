/*
 * Converts PlatformTier to and from JSON with the same pattern as the tier-change adapter. One
 * pass over the object's keys fills local variables, required fields are checked once the object
 * closes, and toJson writes every key back under its JSON name. Each nested type (type, subtitle,
 * price, both lists, tooltip, confirmation, plan id) is handled by an adapter obtained from the
 * Moshi instance at construction, so those types' own rules apply inside each value.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlatformTierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformTier>() {
    /**
     * These are JSON keys, not Kotlin property names, and their positions are the indexes matched
     * in fromJson, from type at 0 to plan_id at 10; inserting a key means renumbering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "subtitle", "detail",
            "highlighted", "price", "product_types", "banner_tooltip", "sections", "confirmation",
            "plan_id")

    private val platformTierTypeAdapter: JsonAdapter<PlatformTierType> = moshi.adapter(PlatformTierType::class.java,
            emptySet(), "type")

    /**
     * One String adapter serves both title and detail.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val subtitleAdapter: JsonAdapter<Subtitle> =
        moshi.adapter(Subtitle::class.java, emptySet(), "subtitle")

    /**
     * Looked up with the primitive boolean class, since highlighted is a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "highlighted")

    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(), "price")

    /**
     * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for
     * List<ProductTypes> rather than a raw List.
     */
    private val listOfProductTypesAdapter: JsonAdapter<List<ProductTypes>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductTypes::class.java), emptySet(), "productTypes")

    /**
     * Tooltip, confirmation and plan id use nullable adapters and are never checked, so an
     * explicit null and a missing key both end as null.
     */
    private val nullableToolTipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java,
            emptySet(), "bannerToolTip")

    private val listOfSectionAdapter: JsonAdapter<List<Section>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Section::class.java), emptySet(), "sections")

    private val nullableConfirmationAdapter: JsonAdapter<Confirmation?> = moshi.adapter(Confirmation::class.java,
            emptySet(), "confirmation")

    private val nullablePlanIdAdapter: JsonAdapter<PlanId?> = moshi.adapter(PlanId::class.java,
            emptySet(), "planId")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PlatformTier").append(')') }

    override fun fromJson(reader: JsonReader): PlatformTier {
        // Locals start null to mark required keys not yet seen.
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
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields reject an explicit null at once with unexpectedNull.
                0 -> type = platformTierTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                2 -> subtitle = subtitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                3 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
                        reader)
                4 -> highlighted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlighted",
                        "highlighted", reader)
                5 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                        reader)
                // Errors report both names: the Kotlin property productTypes and the JSON key
                // product_types.
                6 -> productTypes = listOfProductTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productTypes", "product_types", reader)
                7 -> bannerToolTip = nullableToolTipAdapter.fromJson(reader)
                8 -> sections = listOfSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
                        "sections", reader)
                9 -> confirmation = nullableConfirmationAdapter.fromJson(reader)
                10 -> planId = nullablePlanIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing required key is reported only here, after endObject, naming the first missing
        // one in argument order; for example, an object lacking both title and price fails on
        // title.
        return PlatformTier(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
            highlighted = highlighted ?: throw Util.missingProperty("highlighted", "highlighted", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            productTypes = productTypes ?: throw Util.missingProperty("productTypes", "product_types", reader),
            bannerToolTip = bannerToolTip,
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
            confirmation = confirmation,
            planId = planId
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlatformTier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options and under their JSON names, so output read back
        // by fromJson maps to the same fields.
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
}
