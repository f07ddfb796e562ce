/*
 * Holds one glossary entry that can be read from JSON and passed in a Parcel. definitionImageId is
 * marked transient, and the JSON adapter never reads it, so it stays 0 from JSON, yet the Parcel
 * carries it.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Glossary(
  val key: String,
  val word: String,
  val definition: String,
  @Transient val definitionImageId: Int = 0
) : Parcelable {
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // Fields are written in the same order createFromParcel reads them; changing one side alone
    // misreads every later field.
    parcel.run {
      writeString(key)
      writeString(word)
      writeString(definition)
      writeInt(definitionImageId)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Glossary> {
    override fun createFromParcel(parcel: Parcel): Glossary {
      return Glossary(
          key = parcel.readString()!!,
          word = parcel.readString()!!,
          definition = parcel.readString()!!,
          definitionImageId = parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<Glossary?> {
      return arrayOfNulls(size)
    }

    fun empty() = Glossary("", "", "")
  }
}
