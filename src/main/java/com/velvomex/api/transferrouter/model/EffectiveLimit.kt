/*
 * Wraps one Money value, the available amount of a limit.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

data class EffectiveLimit(val availableAmount: Money)
