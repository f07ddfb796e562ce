/*
 * Converts TransactionDetailsView to and from a JSON object. Moshi supplies one child adapter per
 * property type, once, when the adapter is built. fromJson accepts the keys in any order and
 * stores each decoded value in a local. It builds the view only after the closing brace, so that
 * missing required keys can be reported. toJson writes all nine keys in a fixed order through the
 * same child adapters.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransactionDetailsViewJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionDetailsView>() {
    /**
     * selectName returns a key's position in this table, 0 for amount through 8 for disputeInfo.
     * The when branches in fromJson depend on that numbering, so reordering or inserting a name
     * without renumbering them sends values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "description",
            "locationDescription", "typeDescription", "status", "tiles", "category",
            "allowedCategories", "disputeInfo")
    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "amount")
    /**
     * Serves both description and locationDescription, since both are nullable strings; a JSON
     * null for either is kept as null.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")
    private val typeDescriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "typeDescription")
    private val statusAdapter: JsonAdapter<TransactionDetailsStatus> =
            moshi.adapter(TransactionDetailsStatus::class.java, emptySet(), "status")
    private val tilesAdapter: JsonAdapter<List<CheckingModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CheckingModel::class.java),
            emptySet(), "tiles")
    /**
     * Nullable like the category property, so fromJson accepts a JSON null here without throwing.
     */
    private val categoryAdapter: JsonAdapter<TransactionCategory?> =
            moshi.adapter(TransactionCategory::class.java, emptySet(), "category")
    private val allowedCategoriesAdapter: JsonAdapter<List<TransactionCategory>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TransactionCategory::class.java), emptySet(), "allowedCategories")
    private val disputeInfoAdapter: JsonAdapter<DisputeInfo> =
            moshi.adapter(DisputeInfo::class.java, emptySet(), "disputeInfo")

    /**
     * A key that appears twice is read twice, and the later value wins, since each branch simply
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): TransactionDetailsView? {
        var amount: Money? = null
        var description: String? = null
        var locationDescription: String? = null
        var typeDescription: String? = null
        var status: TransactionDetailsStatus? = null
        var tiles: List<CheckingModel>? = null
        var category: TransactionCategory? = null
        var allowedCategories: List<TransactionCategory>? = null
        var disputeInfo: DisputeInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"status":null} selectName returns 4, and the null result throws
            // unexpectedNull at once. An object with no status key at all reaches the constructor
            // call below and fails there with missingProperty instead.
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                1 -> description = descriptionAdapter.fromJson(reader)
                2 -> locationDescription = descriptionAdapter.fromJson(reader)
                3 -> typeDescription = typeDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("typeDescription", "typeDescription", reader)
                4 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                5 -> tiles = tilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles",
                        "tiles", reader)
                6 -> category = categoryAdapter.fromJson(reader)
                7 -> allowedCategories = allowedCategoriesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("allowedCategories", "allowedCategories", reader)
                8 -> disputeInfo = disputeInfoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("disputeInfo", "disputeInfo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched key and skipValue consumes its whole value,
                    // including any nested object or array, so the loop resumes on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local still null here means its key never appeared, since a present null
        // already threw inside the loop. When several are missing, the first in this argument
        // order is the one reported.
        return TransactionDetailsView(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            description = description,
            locationDescription = locationDescription,
            typeDescription = typeDescription ?: throw Util.missingProperty("typeDescription",
                    "typeDescription", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            tiles = tiles ?: throw Util.missingProperty("tiles", "tiles", reader),
            category = category,
            allowedCategories = allowedCategories ?: throw
            Util.missingProperty("allowedCategories", "allowedCategories", reader),
            disputeInfo = disputeInfo ?: throw Util.missingProperty("disputeInfo", "disputeInfo",
                    reader)
        )
    }

    /**
     * Rejects a null view instead of writing a JSON null; callers that need nulls must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionDetailsView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("description")
        // The nullable description, locationDescription and category are passed to their adapters
        // even when null, so this method itself never leaves a key out.
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("locationDescription")
        descriptionAdapter.toJson(writer, value_.locationDescription)
        writer.name("typeDescription")
        typeDescriptionAdapter.toJson(writer, value_.typeDescription)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("tiles")
        tilesAdapter.toJson(writer, value_.tiles)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("allowedCategories")
        allowedCategoriesAdapter.toJson(writer, value_.allowedCategories)
        writer.name("disputeInfo")
        disputeInfoAdapter.toJson(writer, value_.disputeInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionDetailsView)"
}
