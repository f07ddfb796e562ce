package com.velvomex.thirdparty.properties

interface ThirdPartyProperties {

    fun getProperties(): Map<ThirdPartyPropertyKey, String>

    fun setProperty(propertyKey: ThirdPartyPropertyKey, value: String?)

    /**
     * Calls [block] with the key and value of every property, those already set and those set
     * later; suspends until cancelled.
     */
    suspend fun edit(block: (String, String) -> Unit)
}
