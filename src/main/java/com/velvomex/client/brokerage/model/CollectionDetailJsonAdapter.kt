/*
 * Converts CollectionDetail to and from a JSON object with eleven fixed keys. Each value is handed
 * to a child adapter that is looked up from the supplied Moshi when this adapter is built.
 * fromJson matches keys through the options table and fills one nullable local per property. After
 * the object closes, it rejects any property still unset and then calls the constructor. toJson
 * writes all eleven keys in table order, so output order does not depend on input order and
 * unknown input keys are not kept.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL
import java.util.UUID

/**
 * JSON adapter for [CollectionDetail].
 */
class CollectionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDetail>() {
    /**
     * selectName returns a key's position in this list, and the index branches in fromJson rely on
     * that position, so inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "imageUrl",
        "description",
        "investmentType",
        "pageIndex",
        "pageSize",
        "total",
        "type",
        "sortOptions",
        "securities",
    )
    /**
     * Child adapters are resolved once per adapter instance. The third argument only labels the
     * property in Moshi's lookup error messages, so a shared adapter carries the name of the first
     * property that uses it.
     */
    private val uUIDAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")
    /**
     * Shared by name and description.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val uRLAdapter = moshi.adapter<URL>(URL::class.java, emptySet(), "imageUrl")
    private val investmentTypeAdapter =
        moshi.adapter<InvestmentType>(InvestmentType::class.java, emptySet(), "investmentType")
    /**
     * One Int adapter serves pageIndex, pageSize and total.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "pageIndex")
    private val featureInvestmentTypeAdapter =
        moshi.adapter<FeatureInvestmentType>(FeatureInvestmentType::class.java, emptySet(), "type")
    /**
     * Uses a parameterized List type so Moshi picks an element adapter for
     * InvestmentSecuritySortOption.
     */
    private val listOfInvestmentSecuritySortOptionAdapter =
        moshi.adapter<List<InvestmentSecuritySortOption>>(
            Types.newParameterizedType(
                List::class.java,
                InvestmentSecuritySortOption::class.java,
            ),
            emptySet(),
            "sortOptions",
        )
    private val listOfInvestmentSecurityAdapter = moshi.adapter<List<InvestmentSecurity>>(
        Types.newParameterizedType(List::class.java, InvestmentSecurity::class.java),
        emptySet(),
        "securities",
    )

    /**
     * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CollectionDetail")
        append(')')
    }

    /**
     * The reader must be positioned at a JSON object, or beginObject fails. Each local stays null
     * until its key is read, so null after the loop means the key never appeared.
     */
    override fun fromJson(reader: JsonReader): CollectionDetail {
        reader.beginObject()
        var id: UUID? = null
        var name: String? = null
        var imageUrl: URL? = null
        var description: String? = null
        var investmentType: InvestmentType? = null
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        var type: FeatureInvestmentType? = null
        var sortOptions: List<InvestmentSecuritySortOption>? = null
        var securities: List<InvestmentSecurity>? = null
        while (reader.hasNext()) {
            // If a key repeats, its branch runs again and overwrites the earlier value, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value, nested objects included, are skipped and dropped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = uUIDAdapter.fromJson(reader)
                    // A key that is present with JSON null is rejected here, separately from the
                    // missing-key check after the loop, so the two errors stay distinct.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    }
                }

                2 -> {
                    imageUrl = uRLAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull(
                            "imageUrl",
                            "imageUrl",
                            reader,
                        )
                    }
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                    }
                }

                4 -> {
                    investmentType = investmentTypeAdapter.fromJson(reader)
                    if (investmentType == null) {
                        throw Util.unexpectedNull(
                            "investmentType",
                            "investmentType",
                            reader,
                        )
                    }
                }

                5 -> {
                    // JsonReader's int reading makes a number that is not a whole int, such as
                    // 2.5, fail the read instead of being truncated.
                    pageIndex = intAdapter.fromJson(reader)
                    if (pageIndex == null) {
                        throw Util.unexpectedNull(
                            "pageIndex",
                            "pageIndex",
                            reader,
                        )
                    }
                }

                6 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull(
                            "pageSize",
                            "pageSize",
                            reader,
                        )
                    }
                }

                7 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull(
                            "total",
                            "total",
                            reader,
                        )
                    }
                }

                8 -> {
                    type = featureInvestmentTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    }
                }

                // sortOptions (index 9)
                9 -> {
                    // An empty JSON array yields an empty list and passes; only JSON null fails.
                    sortOptions = listOfInvestmentSecuritySortOptionAdapter.fromJson(reader)
                    if (sortOptions == null) {
                        throw Util.unexpectedNull(
                            "sortOptions",
                            "sortOptions",
                            reader,
                        )
                    }
                }
                // securities (index 10)
                10 -> {
                    securities = listOfInvestmentSecurityAdapter.fromJson(reader)
                    if (securities == null) {
                        throw Util.unexpectedNull(
                            "securities",
                            "securities",
                            reader,
                        )
                    }
                }
            }
        }
        // Closing the object first means a missing-property error is raised only after the whole
        // object has been consumed.
        reader.endObject()
        // Checks run in constructor order, so when several keys are absent the error names the
        // first one. For example, an object missing both name and total reports name.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "imageUrl", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (investmentType == null) {
            throw Util.missingProperty("investmentType", "investmentType", reader)
        }
        if (pageIndex == null) {
            throw Util.missingProperty("pageIndex", "pageIndex", reader)
        }
        if (pageSize == null) {
            throw Util.missingProperty("pageSize", "pageSize", reader)
        }
        if (total == null) {
            throw Util.missingProperty("total", "total", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (sortOptions == null) {
            throw Util.missingProperty("sortOptions", "sortOptions", reader)
        }
        if (securities == null) {
            throw Util.missingProperty("securities", "securities", reader)
        }
        // Every local has been smart-cast to non-null by the throws above.
        return CollectionDetail(
            id = id,
            name = name,
            imageUrl = imageUrl,
            description = description,
            investmentType = investmentType,
            pageIndex = pageIndex,
            pageSize = pageSize,
            total = total,
            type = type,
            sortOptions = sortOptions,
            securities = securities,
        )
    }

    /**
     * Writing null directly is refused. Callers that need null output must use the nullSafe
     * wrapper, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: CollectionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, empty lists included, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        uRLAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("investmentType")
        investmentTypeAdapter.toJson(writer, value_.investmentType)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("type")
        featureInvestmentTypeAdapter.toJson(writer, value_.type)
        writer.name("sortOptions")
        listOfInvestmentSecuritySortOptionAdapter.toJson(writer, value_.sortOptions)
        writer.name("securities")
        listOfInvestmentSecurityAdapter.toJson(writer, value_.securities)
        writer.endObject()
    }
}
