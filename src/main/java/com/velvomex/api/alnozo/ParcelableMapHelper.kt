package com.velvomex.api.alnozo

import android.os.Parcel

/**
 * Parcels a field-error map (field name to its messages). The layout is the entry count (-1 for a
 * null map), then each key followed by its message list; readMap reads back what writeMap wrote.
 */
class ParcelableMapHelper {

    fun writeMap(map: Map<String, List<String>>?, dest: Parcel, flags: Int) {
        if (map == null) {
            dest.writeInt(-1)
            return
        }
        dest.writeInt(map.size)
        map.forEach { (key, messages) ->
            dest.writeString(key)
            dest.writeStringList(messages)
        }
    }

    fun readMap(source: Parcel): Map<String, List<String>>? {
        val size = source.readInt()
        if (size < 0) return null
        return LinkedHashMap<String, List<String>>(size).apply {
            repeat(size) {
                put(source.readString()!!, ArrayList<String>().also(source::readStringList))
            }
        }
    }
}
