/*
 * Declares one setup method taking an Android Context and an InitializerConfig.
 */
package com.velvomex.atomic;

import android.content.Context;

public interface Initializer {
    void initialize(Context context, InitializerConfig config);
}
