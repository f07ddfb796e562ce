package com.velvomex.features.checking.integration.model.home.feed

/**
 * Quick action items that can appear on the home screen of Spend
 *
 * @property label the name of the action
 * @property icon icon to display of this action
 * @property action the action that occurs upon interaction with this item, if any
 */
data class QuickAction(
    val label: String,
    val icon: Icon,
    val action: Action?,
)
