package com.velvomex.configuration.restart

/**
 * Thrown to force an application restart after the environment configuration changed.
 */
class EnvironmentConfigurationChangeException(message: String) : RuntimeException(message)
