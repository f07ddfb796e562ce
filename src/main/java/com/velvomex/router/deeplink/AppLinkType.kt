package com.velvomex.router.deeplink

/**
 * Only two kinds exist. Exhaustive when expressions must handle both.
 */
enum class AppLinkType {
    /**
     * Default app link type.
     */
    DEFAULT,

    LEARN
}
