/*
 * Reads and writes Destination by delegating to the DestinationRaw adapter and copying fields
 * across. On reading it adds a fundType derived from the destination URI. On writing, toRaw passes
 * no fundType, so the value is not written and is recomputed from uri on the next read.
 */
package com.velvomex.client.transferrouter.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.client.transferrouter.model.Destination
import com.velvomex.client.transferrouter.model.DestinationRaw
import com.velvomex.client.transferrouter.model.FundType

class DestinationAdapter {
    
    @FromJson
    fun fromJson(
        reader: JsonReader,
        destinationRawAdapter: JsonAdapter<DestinationRaw>,
        fundTypeAdapter: JsonAdapter<FundType>
    ): Destination? {
        // If the raw adapter returns null, the result is null and no fund type is resolved.
        return destinationRawAdapter.fromJson(reader)?.toDestination(fundTypeAdapter)
    }
    
    @ToJson
    fun toJson(
        writer: JsonWriter,
        destination: Destination?,
        destinationRawAdapter: JsonAdapter<DestinationRaw>
    ) {
        // When destination is null, nothing is passed to the writer.
        destination?.let { destinationRawAdapter.toJson(writer, it.toRaw()) }
    }
    
    private fun Destination.toRaw(): DestinationRaw = DestinationRaw(
        uri = uri,
        name = name,
        description = description,
        type = type,
        maxTransferAmount = maxTransferAmount,
        iconUrl = iconUrl,
        estimatedProcessingTime = estimatedProcessingTime,
        source = source,
        actionRequired = actionRequired,
        errorMessage = errorMessage,
        showTransferLimitsTooltip = showTransferLimitsTooltip,
        warningMessage = warningMessage
    )
    
    /**
     * Every field is copied from the raw object except fundType, which resolveFundType works out.
     * For example, a path ending in /bank hands the segment bank to the FundType adapter, and a
     * null result from it falls back to UNKNOWN.
     */
    private fun DestinationRaw.toDestination(fundTypeAdapter: JsonAdapter<FundType>): Destination =
        Destination(
            uri = uri,
            name = name,
            description = description,
            type = type,
            maxTransferAmount = maxTransferAmount,
            iconUrl = iconUrl,
            estimatedProcessingTime = estimatedProcessingTime,
            source = source,
            actionRequired = actionRequired,
            errorMessage = errorMessage,
            showTransferLimitsTooltip = showTransferLimitsTooltip,
            warningMessage = warningMessage,
            fundType = resolveFundType(fundTypeAdapter)
        )
    
    // The fund type is taken from the last segment of the destination URI path
    private fun DestinationRaw.resolveFundType(fundTypeAdapter: JsonAdapter<FundType>): FundType =
        uri.path.split("/").lastOrNull()?.let { fundTypeAdapter.fromJsonValue(it) }
            ?: FundType.UNKNOWN
}
