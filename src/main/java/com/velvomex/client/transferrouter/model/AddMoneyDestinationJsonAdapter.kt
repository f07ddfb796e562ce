/*
 * Converts AddMoneyDestination to and from JSON, using one sub-adapter per property obtained from
 * Moshi at construction. fromJson loops over the object, collects each recognised member into a
 * nullable local and skips unrecognised ones. Only after endObject does it check which required
 * values are still null. source is the only optional property: its adapter is typed nullable, and
 * it is neither null-checked on read nor missing-checked on build. toJson writes all six names in
 * declaration order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddMoneyDestinationJsonAdapter(moshi: Moshi) : JsonAdapter<AddMoneyDestination>() {
    /**
     * The capacity of 41 is 21, plus 19 for "AddMoneyDestination", plus 1.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddMoneyDestination").append(')') }
    /**
     * The order of this list sets the indices that selectName returns, from 0 for screenType to 5
     * for disclosure, and the when branches below depend on them. Reordering the list without
     * changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screenType", "sourceState", "source",
        "destinations", "unavailableDestinations", "disclosure")
    
    private val screenTypeAdapter: JsonAdapter<ScreenType> = moshi.adapter(ScreenType::class.java,
        emptySet(), "screenType")
    
    private val sourceStateAdapter: JsonAdapter<SourceState> = moshi.adapter(SourceState::class.java,
        emptySet(), "sourceState")
    
    private val selectedSourceAdapter: JsonAdapter<SelectedSource?> =
        moshi.adapter(SelectedSource::class.java, emptySet(), "source")
    
    /**
     * Types.newParameterizedType builds the List<ContextualDestination> type, so Moshi returns a
     * list adapter that decodes each element with the ContextualDestination adapter.
     * unavailableDestinations uses the same pattern.
     */
    private val destinationsAdapter: JsonAdapter<List<ContextualDestination>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ContextualDestination::class.java), emptySet(), "destinations")
    
    private val unavailableDestinationsAdapter: JsonAdapter<List<UnavailableFundingAccount>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        UnavailableFundingAccount::class.java), emptySet(), "unavailableDestinations")
    
    private val disclosureAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "disclosure")
    
    override fun fromJson(reader: JsonReader): AddMoneyDestination {
        var screenType: ScreenType? = null
        var sourceState: SourceState? = null
        var source: SelectedSource? = null
        var destinations: List<ContextualDestination>? = null
        var unavailableDestinations: List<UnavailableFundingAccount>? = null
        var disclosure: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenType = screenTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenType", "screenType", reader)
                }
                1 -> {
                    sourceState = sourceStateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sourceState", "sourceState", reader)
                }
                2 -> {
                    // There is no null check here. An explicit JSON null and a missing member both
                    // leave source null, and the constructor accepts it.
                    source = selectedSourceAdapter.fromJson(reader)
                }
                3 -> {
                    // An empty JSON array is accepted and yields an empty list; only null throws.
                    destinations = destinationsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinations", "destinations", reader)
                }
                4 -> {
                    unavailableDestinations = unavailableDestinationsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unavailableDestinations", "unavailableDestinations", reader)
                }
                5 -> {
                    disclosure = disclosureAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("disclosure", "disclosure", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked here rather than inside the loop because a member may
        // never appear at all. For example, an object with only screenType and sourceState fails
        // with a missing-property error for destinations, the first unset required value in this
        // argument order.
        val result = AddMoneyDestination(
            screenType = screenType ?: throw Util.missingProperty("screenType", "screenType", reader),
            sourceState = sourceState ?: throw
                Util.missingProperty("sourceState", "sourceState", reader),
            source = source,
            destinations = destinations ?: throw
                Util.missingProperty("destinations", "destinations", reader),
            unavailableDestinations = unavailableDestinations ?: throw
                Util.missingProperty("unavailableDestinations", "unavailableDestinations", reader),
            disclosure = disclosure ?: throw
                Util.missingProperty("disclosure", "disclosure", reader)
        )
        return result
    }
    
    override fun toJson(writer: JsonWriter, value_: AddMoneyDestination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenType")
        screenTypeAdapter.toJson(writer, value_.screenType)
        writer.name("sourceState")
        sourceStateAdapter.toJson(writer, value_.sourceState)
        writer.name("source")
        // source may be null here, and the nullable adapter receives it as it is.
        selectedSourceAdapter.toJson(writer, value_.source)
        writer.name("destinations")
        destinationsAdapter.toJson(writer, value_.destinations)
        writer.name("unavailableDestinations")
        unavailableDestinationsAdapter.toJson(writer, value_.unavailableDestinations)
        writer.name("disclosure")
        disclosureAdapter.toJson(writer, value_.disclosure)
        writer.endObject()
    }
}
