package com.velvomex.features.autostash.shared.setschedule.ui.factory

import com.velvomex.configuration.AppConfig
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2

/**
 * Staging is checked before sandbox, so staging's value wins if both flags are set. Any other
 * environment gets the last value.
 */
class ScheduleConfigFactory(private val config: AppConfig) {

    /**
     * Builds the default value, which depends on the configured environment.
     */
    fun buildDefaultValue() = CardId2(
        id = if (config.isStagingEnvironment()) 117 else if (config.isSandboxEnvironment()) 85 else 83,
    )

    companion object
}
