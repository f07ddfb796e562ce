/*
 * Accepts non-blank strings of exactly four characters, so four spaces fail.
 */
package com.velvomex.base.util.predicate

import com.velvomex.utils.predicate.BasePredicate

class FourCharPredicate : BasePredicate<String> {

    override fun test(value: String): Boolean =
        value.isNotBlank() && value.length == 4

    companion object

}
