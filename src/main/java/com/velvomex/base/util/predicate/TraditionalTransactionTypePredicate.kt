/*
 * Uses Kotlin class delegation to hand test to the given NotTraditionalIraPredicate, so only
 * TRADITIONAL_IRA is rejected.
 */
package com.velvomex.base.util.predicate

import com.velvomex.internal.models.StashAccountType
import com.velvomex.utils.predicate.BasePredicate

internal class TraditionalTransactionTypePredicate(private val traditionalTransactionPredicate: NotTraditionalIraPredicate) :
    BasePredicate<StashAccountType> by traditionalTransactionPredicate
