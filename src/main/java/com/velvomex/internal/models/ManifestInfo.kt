/*
 * Bundles the glossary, countries, states, configuration and categories into one value that is
 * read from JSON and passed in a Parcel. In the JSON, the glossary list sits under the key
 * "glossary". The Parcel layout is positional: each list is written as its size followed by its
 * items, while states and configuration are written as single objects with no count.
 * createFromParcel must read in exactly the writing order, because nothing in the Parcel marks
 * where one part ends.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ManifestInfo(
  @Json(name = "glossary") val glossaries: List<Glossary>,
  val countries: List<Country>,
  val states: States,
  val configuration: Configuration,
  val categories: List<InvestmentCategory>
) : Parcelable {
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.run {
      // The size goes first so the reader knows how many items to pull back.
      writeInt(glossaries.size)
      glossaries.forEach { it.writeToParcel(this, flags) }
      writeInt(countries.size)
      countries.forEach { it.writeToParcel(this, flags) }
      states.writeToParcel(this, flags)
      configuration.writeToParcel(this, flags)
      writeInt(categories.size)
      categories.forEach { it.writeToParcel(this, flags) }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ManifestInfo> {
    override fun createFromParcel(parcel: Parcel): ManifestInfo {
      return ManifestInfo(
          glossaries = parcel.run {
            val size = readInt()
            ArrayList<Glossary>(size).apply {
              repeat(size) { add(Glossary.createFromParcel(parcel)) }
            }
          },
          countries = parcel.run {
            val size = readInt()
            ArrayList<Country>(size).apply {
              // Country's creator is looked up through parcelableCreator rather than a companion
              // reference.
              repeat(size) { add(parcelableCreator<Country>().createFromParcel(parcel)) }
            }
          },
          states = States.CREATOR.createFromParcel(parcel),
          configuration = parcelableCreator<Configuration>().createFromParcel(parcel),
          categories = parcel.run {
            val size = readInt()
            ArrayList<InvestmentCategory>(size).apply {
              repeat(size) { add(InvestmentCategory.createFromParcel(parcel)) }
            }
          }
      )
    }

    override fun newArray(size: Int): Array<ManifestInfo?> {
      return arrayOfNulls(size)
    }
  }
}
