/*
 * Groups the app's numeric error codes into one enum per family, with each entry carrying its
 * code. Families with MIN and MAX give an inclusive range that ErrorClassifier tests codes
 * against, while the others can only be matched code by code. MrdcProcessing holds no codes of its
 * own but points at Mrdc entries, and its findByMrdc turns an Mrdc into a processing entry.
 */
package com.velvomex.repo.shared.error

object InAppErrorCodes {

    /**
     * These codes are not contiguous and no range is defined, so a code can only be matched to an
     * exact entry.
     */
    enum class Custodial(val code: Int) {
        MAX_REACHED(1002),
        TIER_UPGRADE(1003),
        UNKNOWN(500),
        ;
    }

    /**
     * Partition (sub-account) errors, under the codes the server gives them; UNKNOWN stands for
     * any other partition error.
     */
    enum class Partitions(val code: Int) {
        INVALID_NAME(200),
        MAX_REACHED(201),
        ONBOARDING(202),
        UNKNOWN(299),
        ;
    }

    enum class CustomerError(val code: Int) {
        NOT_FOUND(1001),
        ALREADY_EXISTS(1101),
        DUPLICATE_EMAIL_FOUND(2101),
        ;
    }

    enum class ExceptionalBehavior(val code: Int) {
        MIN(14000),
        MAX(15000),
        /**
         * Reuses MIN's code, so two entries share 14000 and a search by code finds MIN first.
         */
        EXCEPTIONAL_BEHAVIOR(MIN.code),
        ;

        companion object {
            val range = MIN.code..MAX.code
        }
    }

    /**
     * Codes 100 to 121 name specific failures and UNKNOWN takes 199, so codes 122 to 198 have no
     * entry.
     */
    enum class Mrdc(val code: Int) {
        FAILED_TO_PROCESS_CHECK(100),
        NAME_MISMATCH(101),
        BLURRY_PHOTO(102),
        PHOTO_TOO_SMALL(103),
        PHOTO_TOO_DARK(104),
        PHOTO_NOT_ON_DARK_SURFACE(105),
        UNABLE_TO_READ_FRONT_OF_CHECK(106),
        PHOTO_NOT_POSITIONED_CORRECTLY(107),
        UNABLE_TO_READ_CHECK_IN_ONE_PHOTO(108),
        BACK_OF_CHECK_NOT_SIGNED(109),
        TWO_FRONT_PHOTOS(110),
        AMOUNT_ON_CHECK_MISMATCH(111),
        CHECK_MISSING_AMOUNT(112),
        NON_US_CHECK(113),
        CHECK_FROM_SAME_ACCOUNT(114),
        CHECK_EXCEEDS_DEPOSIT_LIMIT(115),
        CHECK_EXCEEDS_MONTHLY_DEPOSIT_LIMIT(116),
        CHECK_EXCEEDS_DAILY_DEPOSIT_LIMIT(117),
        EXCEEDS_MONTHLY_VELOCITY_LIMIT(118),
        EXCEEDS_DAILY_VELOCITY_LIMIT(119),
        DEPOSIT_TIMED_OUT(120),
        RETAKE_PHOTOS(121),
        UNKNOWN(199),
        ;

        companion object {
            /**
             * Plain constants rather than enum entries, so the range bounds are not themselves
             * Mrdc values.
             */
            const val MIN = 100
            const val MAX = 199
            val range = MIN..MAX
        }
    }

    enum class MrdcProcessing(val mrdc: Mrdc) {
        FAILED_TO_PROCESS_CHECK(Mrdc.FAILED_TO_PROCESS_CHECK),
        NAME_MISMATCH(Mrdc.NAME_MISMATCH),
        BLURRY_PHOTO(Mrdc.BLURRY_PHOTO),
        PHOTO_TOO_SMALL(Mrdc.PHOTO_TOO_SMALL),
        PHOTO_TOO_DARK(Mrdc.PHOTO_TOO_DARK),
        PHOTO_NOT_ON_DARK_SURFACE(Mrdc.PHOTO_NOT_ON_DARK_SURFACE),
        UNABLE_TO_READ_FRONT_OF_CHECK(Mrdc.UNABLE_TO_READ_FRONT_OF_CHECK),
        PHOTO_NOT_POSITIONED_CORRECTLY(Mrdc.PHOTO_NOT_POSITIONED_CORRECTLY),
        UNABLE_TO_READ_CHECK_IN_ONE_PHOTO(Mrdc.UNABLE_TO_READ_CHECK_IN_ONE_PHOTO),
        BACK_OF_CHECK_NOT_SIGNED(Mrdc.BACK_OF_CHECK_NOT_SIGNED),
        TWO_FRONT_PHOTOS(Mrdc.TWO_FRONT_PHOTOS),
        AMOUNT_ON_CHECK_MISMATCH(Mrdc.AMOUNT_ON_CHECK_MISMATCH),
        CHECK_MISSING_AMOUNT(Mrdc.CHECK_MISSING_AMOUNT),
        NON_US_CHECK(Mrdc.NON_US_CHECK),
        CHECK_FROM_SAME_ACCOUNT(Mrdc.CHECK_FROM_SAME_ACCOUNT),
        CHECK_EXCEEDS_DEPOSIT_LIMIT(Mrdc.CHECK_EXCEEDS_DEPOSIT_LIMIT),
        CHECK_EXCEEDS_MONTHLY_DEPOSIT_LIMIT(Mrdc.CHECK_EXCEEDS_MONTHLY_DEPOSIT_LIMIT),
        CHECK_EXCEEDS_DAILY_DEPOSIT_LIMIT(Mrdc.CHECK_EXCEEDS_DAILY_DEPOSIT_LIMIT),
        EXCEEDS_MONTHLY_VELOCITY_LIMIT(Mrdc.EXCEEDS_MONTHLY_VELOCITY_LIMIT),
        EXCEEDS_DAILY_VELOCITY_LIMIT(Mrdc.EXCEEDS_DAILY_VELOCITY_LIMIT),
        // Mrdc.DEPOSIT_TIMED_OUT has no processing entry
        RETAKE_PHOTOS(Mrdc.RETAKE_PHOTOS);

        companion object {
            /**
             * Searches entries in order and returns null for an Mrdc that no entry points at.
             */
            fun findByMrdc(mrdc: Mrdc): MrdcProcessing? =
                entries.firstOrNull { entry -> entry.mrdc == mrdc }
        }
    }

    enum class OpenRequest(val code: Int) {
        S3_ACCESS_DENIED(3333),
        ;
    }

    enum class PlasticManagement(val code: Int) {
        NO_PLASTIC(5001),
        ;
    }

    enum class Precondition(val code: Int) {
        MIN(12000),
        MAX(13000),
        PRECONDITION(MIN.code),
        /**
         * Lies inside 12000..13000, so isPrecondition is true for it, just as for the generic
         * PRECONDITION code.
         */
        CHECKING_ACCOUNT_INELIGIBLE(12001)
        ;

        companion object {
            val range = MIN.code..MAX.code
        }
    }

    enum class RecurringTransfer(val code: Int) {
        NO_EXTERNAL_BANK_LINK(300),
        UNKNOWN(399),
        ;

        companion object {
            const val MIN = 300
            const val MAX = 399
            val range = MIN..MAX
        }
    }

    /**
     * The three codes are far apart and fall in no family range, so isTransferFailure compares
     * each one.
     */
    enum class Transfer(val code: Int) {
        FULL_WITHDRAWAL_FAILED(2),
        PENDING_WITHDRAWAL(7000),
        PROMOTIONAL_FUNDS_HOLD(7003),
        ;
    }

    enum class Validation(val code: Int) {
        MIN(10000),
        MAX(11000),
        /**
         * Shares 10000 with MIN, while ADDRESS, NAME and AMOUNT sit just above it inside
         * 10000..11000.
         */
        VALIDATION(MIN.code),
        ADDRESS(10001),
        NAME(10002),
        AMOUNT(10003)
        ;

        companion object {
            val range = MIN.code..MAX.code
        }
    }
}
