package com.velvomex.base.util.predicate

import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.utils.predicate.BasePredicate
import java.util.regex.Pattern

/**
 * Tests if input is not blank and matches pattern in manifest configuration
 */
internal class ManifestPatternPredicate(manifestManager:
                                                   ManifestManager): BasePredicate<String> {

    /**
     * Compiled once at construction, so this instance keeps the pattern read at that time.
     */
    private val pattern = Pattern.compile(manifestManager.getConfiguration().emailRegex)

    /**
     * matches() requires the whole value to match, not just a part of it.
     */
    override fun test(value: String): Boolean =
        value.isNotBlank() && pattern.matcher(value).matches()


}
