/*
 * Bundles a host string, a color string and two boolean switches.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class Config(
    val captureAppHost: String,
    val progressBar: Boolean,
    val imageThemeColor: String,
    val removeIdCheckLogo: Boolean
)
