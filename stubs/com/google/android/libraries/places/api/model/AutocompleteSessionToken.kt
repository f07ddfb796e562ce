// Stand-in for the Google Places SDK's AutocompleteSessionToken (see ../Places.kt): an opaque token that groups the
// predictions and the place lookup of one search; only newInstance().
package com.google.android.libraries.places.api.model

import java.util.UUID

class AutocompleteSessionToken private constructor(private val id: String) {

    override fun toString(): String = id

    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
