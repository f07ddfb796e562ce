/*
 * Reads and writes HomeInsuranceApplicationResponse as a JSON object with four snake_case keys.
 * fromJson stores each key's value in a nullable local and builds the response only after
 * endObject, so every key must be present with a non-null value. toJson writes the four keys in a
 * fixed order. One list adapter serves all three page lists because they share the element type
 * HomeInsurancePage.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class HomeInsuranceApplicationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeInsuranceApplicationResponse>() {

    /**
     * The order here sets the indexes that selectName returns: 0 URL, 1 user info, 2 renter, 3
     * owner. The when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("terms_of_service_url", "user_info_pages", "renter_pages", "owner_pages")

    private val termsOfServiceUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "termsOfServiceUrl")
    /**
     * This one adapter is shared by userInfoPages, renterPages and ownerPages; the "userInfoPages"
     * argument only labels errors from this lookup.
     */
    private val listOfHomeInsurancePageAdapter: JsonAdapter<List<HomeInsurancePage>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HomeInsurancePage::class.java), emptySet(), "userInfoPages")

    override fun fromJson(reader: JsonReader): HomeInsuranceApplicationResponse {

        reader.beginObject()

        var termsOfServiceUrl: URL? = null
        var userInfoPages: List<HomeInsurancePage>? = null
        // The locals are declared owner before renter, but branches 2 and 3 assign by key, so the
        // declaration order has no effect.
        var ownerPages: List<HomeInsurancePage>? = null
        var renterPages: List<HomeInsurancePage>? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, two "renter_pages" entries
            // leave only the second list.
            when(reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    termsOfServiceUrl = termsOfServiceUrlAdapter.fromJson(reader)
                    // Null is checked for each key as it arrives, so the error names that field
                    // and its JSON path.
                    if (termsOfServiceUrl == null) {
                        throw Util.unexpectedNull("termsOfServiceUrl", "terms_of_service_url", reader)
                    }
                }

                1 -> {
                    userInfoPages = listOfHomeInsurancePageAdapter.fromJson(reader)
                    if (userInfoPages == null) {
                        throw Util.unexpectedNull("userInfoPages", "user_info_pages", reader)
                    }
                }

                2 -> {
                    renterPages = listOfHomeInsurancePageAdapter.fromJson(reader)
                    if (renterPages == null) {
                        throw Util.unexpectedNull("renterPages", "renter_pages", reader)
                    }
                }

                3 -> {
                    ownerPages = listOfHomeInsurancePageAdapter.fromJson(reader)
                    if (ownerPages == null) {
                        throw Util.unexpectedNull("ownerPages", "owner_pages", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Each ?: throws missingProperty for the first absent key in argument order; an empty list
        // counts as present and is accepted.
        return HomeInsuranceApplicationResponse(
            termsOfServiceUrl = termsOfServiceUrl ?: throw Util.missingProperty("termsOfServiceUrl", "terms_of_service_url", reader),
            userInfoPages = userInfoPages ?: throw Util.missingProperty("userInfoPages", "user_info_pages", reader),
            renterPages = renterPages ?: throw Util.missingProperty("renterPages", "renter_pages", reader),
            ownerPages = ownerPages ?: throw Util.missingProperty("ownerPages", "owner_pages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeInsuranceApplicationResponse?) {
        // Callers that may hold null must wrap this adapter with nullSafe(), because this method
        // rejects null input.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("terms_of_service_url")
        termsOfServiceUrlAdapter.toJson(writer, value_.termsOfServiceUrl)

        writer.name("user_info_pages")
        listOfHomeInsurancePageAdapter.toJson(writer, value_.userInfoPages)

        writer.name("renter_pages")
        listOfHomeInsurancePageAdapter.toJson(writer, value_.renterPages)

        writer.name("owner_pages")
        listOfHomeInsurancePageAdapter.toJson(writer, value_.ownerPages)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeInsuranceApplicationResponse)"
    }
}
