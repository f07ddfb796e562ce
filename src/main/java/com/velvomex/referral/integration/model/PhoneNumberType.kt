/*
 * Maps integer phone type codes to named constants and back. Codes 0 to 20 follow the same order
 * as the `ContactsContract` phone type constants, and `UNKNOWN` catches everything else.
 */
package com.velvomex.referral.integration.model

import kotlin.jvm.JvmStatic

enum class PhoneNumberType constructor(val value: Int) {
    CUSTOM(0),
    HOME(1),
    MOBILE(2),
    WORK(3),
    FAX_WORK(4),
    FAX_HOME(5),
    PAGER(6),
    OTHER(7),
    CALLBACK(8),
    CAR(9),
    COMPANY_MAIN(10),
    ISDN(11),
    MAIN(12),
    OTHER_FAX(13),
    RADIO(14),
    TELEX(15),
    TTY_TDD(16),
    WORK_MOBILE(17),
    WORK_PAGER(18),
    ASSISTANT(19),
    MMS(20),
    /**
     * `Int.MIN_VALUE` is a sentinel outside the 0 to 20 range used by the other members.
     */
    UNKNOWN(Int.MIN_VALUE);

    companion object {
        /**
         * Takes the enum's int value and returns its corresponding Enum member
         * e.g. 12 -> MAIN
         */
        @JvmStatic
        fun fromValue(value: Int): PhoneNumberType = resolve(value)

        /**
         * Checks each known code in turn. Any unmatched value falls to `UNKNOWN`, so 21 or -1
         * resolve to `UNKNOWN`, and so does `Int.MIN_VALUE` itself, through the else branch. A new
         * constant needs its own branch here, or it will resolve to `UNKNOWN`.
         */
        fun resolve(value: Int): PhoneNumberType {
            return when (value) {
                CUSTOM.value -> CUSTOM
                HOME.value -> HOME
                MOBILE.value -> MOBILE
                WORK.value -> WORK
                FAX_WORK.value -> FAX_WORK
                FAX_HOME.value -> FAX_HOME
                PAGER.value -> PAGER
                OTHER.value -> OTHER
                CALLBACK.value -> CALLBACK
                CAR.value -> CAR
                COMPANY_MAIN.value -> COMPANY_MAIN
                ISDN.value -> ISDN
                MAIN.value -> MAIN
                OTHER_FAX.value -> OTHER_FAX
                RADIO.value -> RADIO
                TELEX.value -> TELEX
                TTY_TDD.value -> TTY_TDD
                WORK_MOBILE.value -> WORK_MOBILE
                WORK_PAGER.value -> WORK_PAGER
                ASSISTANT.value -> ASSISTANT
                MMS.value -> MMS
                else -> UNKNOWN
            }
        }
    }
}
