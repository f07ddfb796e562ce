/*
 * Declares four fixed constants, ONCE through MONTHLY, with no fields or methods.
 */
package com.velvomex.api.transferrouter.model

enum class RegistrationTransferFrequency {
    ONCE, WEEKLY, BI_WEEKLY, MONTHLY
}
