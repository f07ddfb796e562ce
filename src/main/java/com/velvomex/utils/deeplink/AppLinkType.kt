/*
 * Lists the two kinds of app link, DEFAULT and LEARN.
 */
package com.velvomex.utils.deeplink

enum class AppLinkType {
    DEFAULT,
    LEARN,
}
