/*
 * Member-injection setters that assign a ClipboardHelper's clipboard manager and resources fields
 * directly. Each call replaces the previous value.
 */
package com.velvomex.utils;

import android.content.ClipboardManager;
import android.content.res.Resources;

public abstract class ClipboardInjector implements dagger.MembersInjector {

        public static void injectClipboardManager(ClipboardHelper helper, ClipboardManager clipboardManager) {
            helper.clipboard = clipboardManager;
        }

        public static void injectResources(ClipboardHelper helper, Resources resources) {
            helper.resources = resources;
        }

}
