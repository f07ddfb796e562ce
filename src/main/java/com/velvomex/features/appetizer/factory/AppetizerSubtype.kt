/*
 * Pairs an action model class with the action name that selects it.
 */
package com.velvomex.features.appetizer.factory

import com.velvomex.features.appetizer.models.actions.AppetizerActionType

internal class AppetizerSubtype(val classType: Class<*>, val label: AppetizerActionType)
