/*
 * Wraps a list of State values with case-insensitive lookup by name or abbreviation. Both lookup
 * maps are built lazily on first use and marked transient. The Parcel form is the count, followed
 * by each State's own fields.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
class States(
    private val states: List<State>
) : Parcelable {
    @delegate:Transient
    private val abbreviationMap: Map<String, State> by lazy { buildAbbreviationMap(this) }

    @delegate:Transient
    private val nameMap: Map<String, State> by lazy { buildNameMap(this) }

    /**
     * Keys are lowercased with Locale.US on both sides, so "ny" and "NY" find the same entry; an
     * unmatched key returns null.
     */
    fun findByAbbreviation(abbreviation: String) = abbreviationMap[abbreviation.lowercase(Locale.US)]

    fun findByName(stateName: String) = nameMap[stateName.lowercase(Locale.US)]

    fun findByStateName(stateName: String) = findByName(stateName)

    /**
     * Name wins: input that matches one State's name and another State's abbreviation returns the
     * name match.
     */
    fun findByNameOrAbbreviation(name: String) = findByName(name) ?: findByAbbreviation(name)

    fun getStates() = states

    fun asList(): List<State> = states

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(states.size)
        states.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<States> {
        override fun createFromParcel(source: Parcel): States {
            val items = source.readInt()
            val states = ArrayList<State>(items)
            repeat(items) {
                states += State.CREATOR.createFromParcel(source)
            }
            return States(states)
        }

        override fun newArray(size: Int): Array<States?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * associateBy keeps the last State for a repeated key, so a later duplicate shadows the
         * earlier entries.
         */
        private fun buildAbbreviationMap(states: States) = states.states
            .associateBy { it.abbreviation.lowercase(Locale.US) }

        private fun buildNameMap(states: States) = states.states
            .associateBy { it.name.lowercase(Locale.US) }

        @JvmField
        val CREATOR: Parcelable.Creator<States> = ParcelCreator()
    }
}
