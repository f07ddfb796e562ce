/*
 * Reports whether the context's current configuration is in night mode.
 */
package financial.atomic.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build

internal fun Context.isNightMode() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        /**
         * isNightModeActive exists only from API 30. Older versions mask uiMode instead, where an
         * undefined night mode counts as false.
         */
        resources.configuration.isNightModeActive
    else
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> false
        }
