/*
 * Converts CategoryDetail to and from a JSON object with ten keys. Delegate adapters are resolved
 * once in the constructor, and fields of the same type share one: name and description use the
 * String adapter, while pageIndex, pageSize and total use the Int adapter. fromJson gathers values
 * into nullable locals while walking the keys in any order, then builds the object after the
 * closing brace. toJson writes all ten keys in declaration order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

/**
 * Moshi adapter for [CategoryDetail].
 */
public class CategoryDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDetail>() {
    /**
     * Position in this list is the index selectName returns, running from id at 0 to securities at
     * 9. The when branches in fromJson match on these numbers, so adding or reordering a key needs
     * the matching branch change.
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
        "sortOptions",
        "securities",
    )

    private val categoryIdAdapter: JsonAdapter<CategoryId> =
        moshi.adapter(CategoryId::class.java, emptySet(), "id")

    /**
     * Shared by name and description, since both are plain Strings with no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val urlAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "imageUrl")

    private val nullableInvestmentTypeAdapter: JsonAdapter<InvestmentType?> =
        moshi.adapter(InvestmentType::class.java, emptySet(), "investmentType")

    /**
     * Built for the primitive int type and shared by pageIndex, pageSize and total. It reads
     * through nextInt, so a value such as 1.5 or one beyond Int range throws instead of being
     * truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pageIndex")

    /**
     * Types.newParameterizedType builds List<InvestmentSecuritySortOption> at runtime, so Moshi
     * returns a collection adapter that hands each element to the element type's adapter.
     */
    private val listOfInvestmentSecuritySortOptionAdapter: JsonAdapter<List<InvestmentSecuritySortOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InvestmentSecuritySortOption::class.java),
            emptySet(),
            "sortOptions",
        )

    private val listOfInvestmentSecurityAdapter: JsonAdapter<List<InvestmentSecurity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InvestmentSecurity::class.java),
            emptySet(),
            "securities",
        )

    /**
     * 36 is the exact result length: 21 for the prefix, 14 for CategoryDetail, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CategoryDetail").append(')')
    }

    /**
     * Keys may arrive in any order, unknown ones are skipped, and a repeated key keeps its last
     * value. An explicit null on any key except investmentType throws immediately with the
     * reader's path. An absent required key is detected only when the object is built.
     */
    override fun fromJson(reader: JsonReader): CategoryDetail {
        var id: CategoryId? = null
        var name: String? = null
        var imageUrl: URL? = null
        var description: String? = null
        // This is the one local allowed to stay null; every other local must be set before the
        // constructor call.
        var investmentType: InvestmentType? = null
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        var sortOptions: List<InvestmentSecuritySortOption>? = null
        var securities: List<InvestmentSecurity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.categoryIdAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    imageUrl = this.urlAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }

                3 -> {
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                4 -> {
                    // No null check: an absent key and an explicit null both give a null
                    // investmentType.
                    investmentType = this.nullableInvestmentTypeAdapter.fromJson(reader)
                }

                5 -> {
                    pageIndex = this.intAdapter.fromJson(reader)
                    if (pageIndex == null) {
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    }
                }

                6 -> {
                    pageSize = this.intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                }

                7 -> {
                    total = this.intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }

                8 -> {
                    sortOptions = this.listOfInvestmentSecuritySortOptionAdapter.fromJson(reader)
                    if (sortOptions == null) {
                        throw Util.unexpectedNull("sortOptions", "sortOptions", reader)
                    }
                }

                9 -> {
                    securities = this.listOfInvestmentSecurityAdapter.fromJson(reader)
                    if (securities == null) {
                        throw Util.unexpectedNull("securities", "securities", reader)
                    }
                }
            }
        }
        // Consumes the closing brace before validation, so missing-field errors come only after
        // the whole object has been read.
        reader.endObject()
        // Each elvis throws for the first missing required field in argument order. For example,
        // an object lacking both pageSize and total reports pageSize.
        return CategoryDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            investmentType = investmentType,
            pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            sortOptions = sortOptions
                ?: throw Util.missingProperty("sortOptions", "sortOptions", reader),
            securities = securities
                ?: throw Util.missingProperty("securities", "securities", reader),
        )
    }

    /**
     * Throws rather than writing a JSON null; wrap this adapter with nullSafe() when the value may
     * be null.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryDetail?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        this.categoryIdAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        this.urlAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        // The key is written even when investmentType is null, and the delegate receives that
        // null.
        writer.name("investmentType")
        this.nullableInvestmentTypeAdapter.toJson(writer, value_.investmentType)
        writer.name("pageIndex")
        this.intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value_.pageSize)
        writer.name("total")
        this.intAdapter.toJson(writer, value_.total)
        writer.name("sortOptions")
        this.listOfInvestmentSecuritySortOptionAdapter.toJson(writer, value_.sortOptions)
        writer.name("securities")
        this.listOfInvestmentSecurityAdapter.toJson(writer, value_.securities)
        writer.endObject()
    }
}
