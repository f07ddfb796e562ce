package com.velvomex.client.financialplans

import arrow.core.Either
import com.velvomex.client.financialplans.model.error.FinancialPlanErrorBase

/** A financial plans call's outcome: the error (a remote error or an ErrorResult), or the body. */
typealias FinancialPlansResponse<T> = Either<FinancialPlanErrorBase, T>
