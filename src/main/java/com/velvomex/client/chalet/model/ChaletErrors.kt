package com.velvomex.client.chalet.model

/** Wire model of the Chalet service's error body; ChaletErrorDeserializer reads it. */
data class ChaletErrors(
    val errors: List<ChaletError>,
)
