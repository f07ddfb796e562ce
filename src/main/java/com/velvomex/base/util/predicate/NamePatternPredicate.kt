/*
 * Accepts non-blank strings longer than one character that fully match the firstNameRegex from the
 * manifest configuration, compiled once when the predicate is built.
 */
package com.velvomex.base.util.predicate

import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.utils.predicate.BasePredicate
import java.util.regex.Pattern

internal class NamePatternPredicate(manifestManager:
                                           ManifestManager): BasePredicate<String> {

    private val pattern = Pattern.compile(manifestManager.getConfiguration().firstNameRegex)

    override fun test(value: String): Boolean =
        value.isNotBlank() && pattern.matcher(value).matches() && value.length > 1 // no single
// letter fields

}
