package com.velvomex.configuration

import javax.inject.Inject

/**
 * The current environment's settings as the screens ask for them, read from [AppConfig] on each
 * call, so a reloaded configuration shows at once.
 */
class EnvironmentConfiguration @Inject constructor(private val appConfig: AppConfig) {

    fun environmentName(): String = appConfig.environmentName

    fun isProduction(): Boolean = appConfig.isProdEnvironment()

    fun privacyPolicyUrl(): String = appConfig.privacyPolicyUrl

    fun termsOfServiceUrl(): String = appConfig.termsOfServiceUrl

    fun taxCenterUrl(): String = appConfig.taxCenterUrl

    fun investingDisclosuresUrl(): String = appConfig.investingDisclosuresUrl

    fun uploadDocumentsDisclosuresUrl(): String = appConfig.uploadDocumentsDisclosuresUrl

    fun disclosuresUrl(): String = appConfig.investingDisclosuresUrl

    /** The appetizer (web content) host of a debuggable build: the stored or default appetizer URL. */
    fun a(): String = appConfig.appetizerBaseUrl

    /** The appetizer host of a release build: the web app's base URL. */
    fun c(): String = appConfig.webAppBaseUrl

    /** The My Stash and Goals tabs belong to the simple navigation. */
    fun isMyStashEnabled(): Boolean = appConfig.isSimpleNavigationEnabled()

    fun isMyStashTabEnabled(): Boolean = appConfig.isSimpleNavigationEnabled()

    fun isGoalsTabEnabled(): Boolean = appConfig.isSimpleNavigationEnabled()
}
