/*
 * Supplies state wrapped in a Kotlin Lazy, so its creation is deferred.
 */
package com.velvomex.ui.core.savedstate;

import kotlin.Lazy;

public interface LazyStateProvider {
    Lazy getLazyState();
}
