/*
 * Light or dark mode; fromKey yields Dark only for "dark", otherwise Light.
 */
package com.velvomex.theme.model

enum class UserUiMode(val key: String) {
    Light("light"), Dark("dark");
    companion object {
        fun fromKey(key: String): UserUiMode = if (key == Dark.key) Dark else Light
    }
}
