/*
 * Maps a theme attribute name, within a given Context, to an Integer id.
 */
package com.velvomex.metalottie.theme;

import android.content.Context;

public interface ThemeAttributeResolver {

    Integer resolveAttributeId(Context context, String attrName);
}
