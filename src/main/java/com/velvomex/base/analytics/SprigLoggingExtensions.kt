package com.velvomex.base.analytics

import androidx.fragment.app.Fragment
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.binding.BindingHolder

/**
 * Logs the Sprig event wrapped in a ConsumableEvent through the AnalyticsLogger and then consumes the event.
 */
fun BindingHolder.logSprigAndInvoke(
    logger: AnalyticsLogger,
    event: ConsumableEvent<SprigEvent>?,
): BindingHolder =
    apply {
        // A null event logs nothing. rawValue must be a Fragment attached to an activity, or
        // requireActivity throws.
        event?.let {
            logger.logEvent(
                (rawValue as Fragment).requireActivity(),
                event.value
            )
            // The event is consumed only after logging returns, so a throwing logger leaves it
            // unconsumed.
            event.onEventConsumed()
        }
    }
