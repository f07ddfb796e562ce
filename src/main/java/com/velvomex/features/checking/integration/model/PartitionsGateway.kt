package com.velvomex.features.checking.integration.model

/**
 * Tells the client which step of the partitions flow to display.
 *
 * @property nextStep The next step in the flow to display to the user
 *
 * @see PartitionsGatewayStep for the possible step values
 */
data class PartitionsGateway(
    val nextStep: PartitionsGatewayStep,
)
