// Stand-in for the Apptimize SDK (com.apptimize:apptimize-android is not served): keeps the variants forced from the
// configuration screen in memory.
package com.apptimize

object Apptimize {
    private val forcedVariants = LinkedHashSet<Long>()

    @JvmStatic
    fun forceVariant(variantId: Long) {
        forcedVariants.add(variantId)
    }

    @JvmStatic
    fun clearForcedVariant(variantId: Long) {
        forcedVariants.remove(variantId)
    }

    @JvmStatic
    fun clearAllForcedVariants() {
        forcedVariants.clear()
    }

    @JvmStatic
    fun getForcedVariants(): Set<Long> = forcedVariants.toSet()
}
