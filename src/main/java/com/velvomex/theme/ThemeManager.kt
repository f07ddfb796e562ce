/*
 * Keeps the user's chosen theme and an optional light/dark override in a lazily obtained key-value
 * store, through property delegates, and exposes both as enums. getUiMode uses a stored override
 * first. With no override, it reads the night-mode bits of the current configuration. A stored
 * theme key that is not recognised resolves to SDS.
 */
package com.velvomex.theme

import android.content.Context
import android.content.res.Configuration
import com.velvomex.datastore.keyvalue.KeyValueStore
import com.velvomex.datastore.preferences.keyvalue.KeyValueDelegate
import com.velvomex.theme.model.StashTheme
import com.velvomex.theme.model.UserUiMode
import dagger.Lazy

class ThemeManager(
        private val context: Context,
        private val themeStore: Lazy<KeyValueStore>,
) {
    private val userThemePreference =
            KeyValueDelegate(
                    userSharedKeyValueStore = themeStore,
                    key = PREFERENCE_USER_THEME,
                    defaultValue = StashTheme.SDS.key,
            )

    private var userTheme: String by userThemePreference

    private val userModeOverridePreference =
            KeyValueDelegate(
                    userSharedKeyValueStore = themeStore,
                    key = PREFERENCE_USER_MODE_OVERRIDE,
                    defaultValue = "",
            )

    /**
     * An empty string means "no override", so getUiMode falls back to the system setting.
     */
    private var userModeOverride: String by userModeOverridePreference

    val theme: StashTheme
        get() = StashTheme.fromKey(userTheme)

    fun setTheme(theme: StashTheme) {
        // Only the key is persisted; reading theme maps it back through fromKey.
        userTheme = theme.key
    }

    private fun resolveUiMode(): UserUiMode {
        return if (isSystemDarkMode()) {
            UserUiMode.Dark
        } else {
            UserUiMode.Light
        }
    }

    fun isSystemDarkMode(): Boolean {
        // Masking to the night bits lets other uiMode flags not affect the comparison.
        return context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    fun getUiMode(): UserUiMode {
        return if (userModeOverride.isNotEmpty()) {
            // Any non-empty value other than "dark" resolves to Light.
            UserUiMode.fromKey(userModeOverride)
        } else {
            resolveUiMode()
        }
    }

    companion object {
        private const val PREFERENCE_USER_THEME = "preference_user_theme"
        private const val PREFERENCE_USER_MODE_OVERRIDE = "preference_user_mode_override"
    }
}
