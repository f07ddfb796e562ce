/*
 * Converts HomeInsuranceApplicationResponse to and from JSON by streaming over Moshi's reader and
 * writer. The constructor looks up delegate adapters once from the given Moshi: one for the URL
 * and one list adapter shared by the three page lists. fromJson matches keys by index into a fixed
 * options table and gathers values into local nullables. It builds the response only after the
 * object closes, so a missing key or a null value raises an error. toJson writes all four keys in
 * a fixed order.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class HomeInsuranceApplicationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeInsuranceApplicationResponse>() {
    /**
     * selectName in fromJson returns a position in this list, so reordering these strings means
     * reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("terms_of_service_url", "user_info_pages", "renter_pages", "owner_pages")

    /**
     * The last argument is the property name Moshi reports if looking up this adapter fails.
     */
    private val termsOfServiceUrlAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "termsOfServiceUrl")

    /**
     * One adapter serves userInfoPages, renterPages and ownerPages, so its lookup name only
     * matches the first of them.
     */
    private val nullableListOfHomeInsurancePageAdapter: JsonAdapter<List<HomeInsurancePage>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HomeInsurancePage::class.java),
            emptySet(), "userInfoPages"
        )

    /**
     * The capacity 54 is the exact result length: 21 for "GeneratedJsonAdapter(", 32 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceApplicationResponse").append(')')
    }

    /**
     * Each local stays null until its key is read; a local that is still null after the loop means
     * the key was absent.
     */
    override fun fromJson(reader: JsonReader): HomeInsuranceApplicationResponse {
        var termsOfServiceUrl: URL? = null
        var userInfoPages: List<HomeInsurancePage>? = null
        var renterPages: List<HomeInsurancePage>? = null
        var ownerPages: List<HomeInsurancePage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped with their values, so extra fields are
            // ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> termsOfServiceUrl = termsOfServiceUrlAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("termsOfServiceUrl", "terms_of_service_url", reader)
                1 -> userInfoPages = nullableListOfHomeInsurancePageAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("userInfoPages", "user_info_pages", reader)
                2 -> renterPages = nullableListOfHomeInsurancePageAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("renterPages", "renter_pages", reader)
                3 -> ownerPages = nullableListOfHomeInsurancePageAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ownerPages", "owner_pages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing key is reported once the whole
        // object has been read.
        return HomeInsuranceApplicationResponse(
            termsOfServiceUrl = termsOfServiceUrl ?: throw Util.missingProperty("termsOfServiceUrl",
                    "terms_of_service_url", reader),
            userInfoPages = userInfoPages ?: throw Util.missingProperty("userInfoPages",
                    "user_info_pages", reader),
            renterPages = renterPages ?: throw Util.missingProperty("renterPages", "renter_pages",
                    reader),
            ownerPages = ownerPages ?: throw Util.missingProperty("ownerPages", "owner_pages",
                    reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need nullable output
     * must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: HomeInsuranceApplicationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in the same order as the options table.
        writer.beginObject()
        writer.name("terms_of_service_url")
        termsOfServiceUrlAdapter.toJson(writer, value.termsOfServiceUrl)
        writer.name("user_info_pages")
        nullableListOfHomeInsurancePageAdapter.toJson(writer, value.userInfoPages)
        writer.name("renter_pages")
        nullableListOfHomeInsurancePageAdapter.toJson(writer, value.renterPages)
        writer.name("owner_pages")
        nullableListOfHomeInsurancePageAdapter.toJson(writer, value.ownerPages)
        writer.endObject()
    }
}
