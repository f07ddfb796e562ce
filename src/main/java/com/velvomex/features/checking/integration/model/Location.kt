package com.velvomex.features.checking.integration.model

/** A place on the map: where an ATM stands. */
data class Location(
    val latitude: Double,
    val longitude: Double,
)
