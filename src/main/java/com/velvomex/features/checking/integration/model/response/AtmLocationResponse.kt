/*
 * Holds a list of AtmLocation entries; an empty list is allowed.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.AtmLocation

data class AtmLocationResponse(
    val atms: List<AtmLocation>
)
