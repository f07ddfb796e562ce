package com.velvomex.features.stockreward.domain.model

/**
 * One way to take a reward: the button's [label] and the [value] a claim sends as its selection.
 */
data class RewardAction2(
    val label: String,
    val value: String,
)
