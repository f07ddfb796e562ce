/*
 * Resolves UTF-8 once, when the class loads, into the UTF_8 constant.
 */
package com.velvomex.util;

import android.annotation.SuppressLint;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Exposes the UTF-8 singleton instance of the Charset class
 */
public class CharsetUtils {

    public static final Charset UTF_8 = getUtf8Charset();

    @SuppressLint("NewApi")
    private static Charset getUtf8Charset() {

        // StandardCharsets needs API 19, so older devices look the charset up by name. The NewApi
        // suppression relies on this check.
        if (DeviceInfo.isApiLowerThan_19()) {
            return Charset.forName("UTF-8");
        }
        else {
            return StandardCharsets.UTF_8;
        }

    }
}
