/*
 * Passes for every StashAccountType except TRADITIONAL_IRA, so that value is the only one
 * rejected.
 */
package com.velvomex.base.util.predicate

import com.velvomex.internal.models.StashAccountType
import com.velvomex.utils.predicate.BasePredicate

internal class NotTraditionalIraPredicate : BasePredicate<StashAccountType> {
    override fun test(value: StashAccountType): Boolean = value != StashAccountType.TRADITIONAL_IRA
}
