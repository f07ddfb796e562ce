package com.velvomex.features.checking.integration.model.home.feed

/**
 * Keys of the icons that can be shown.
 *
 * @property UNKNOWN fallback for a key that isn't recognized
 */
enum class PrplKey {
    ATM_FINDER,
    BILLS,
    DIRECT_DEPOSIT,
    MOVE_MONEY,
    PARTITIONS,
    /**
     * A Prpl24Icon can still carry this key rather than being Icon.Unknown.
     */
    UNKNOWN,
}
