/*
 * Models whether recording is active: On carries a name, and Off carries nothing.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonClass

sealed class RecordingState {

    @JsonClass(generateAdapter = true)
    data class On(val name: String) : RecordingState()

    object Off : RecordingState()
}
