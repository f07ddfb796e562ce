/*
 * Always throws EnvironmentConfigurationChangeException with the given reason and never returns
 * normally.
 */
package com.velvomex.configuration.restart

class EnvironmentRestarter {
    fun throwRestart(reason: String) {
        throw EnvironmentConfigurationChangeException(reason)
    }
}
