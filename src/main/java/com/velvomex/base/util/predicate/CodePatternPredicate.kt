/*
 * Accepts a string that is not blank, fully matches the lastNameRegex from the manifest
 * configuration and has more than one character; the pattern is compiled once at construction.
 */
package com.velvomex.base.util.predicate

import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.utils.predicate.BasePredicate
import java.util.regex.Pattern

internal class CodePatternPredicate(manifestManager:
                           ManifestManager): BasePredicate<String> {

    private val pattern = Pattern.compile(manifestManager.getConfiguration().lastNameRegex)

    override fun test(value: String): Boolean =
            value.isNotBlank() && pattern.matcher(value).matches() && value.length > 1


}
