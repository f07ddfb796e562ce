/*
 * Holds one retention offer: its identifier, its display texts and a money value.
 */
package com.velvomex.api.coach.model

import com.velvomex.coremodels.model.Money

class RetentionOffer(
    val id: RetentionId,
    val title: String,
    val description: String,
    val value: Money,
)
