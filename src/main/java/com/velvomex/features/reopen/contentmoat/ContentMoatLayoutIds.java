/*
 * Holds the layout resource id that ReopenContentMoatBinding.inflate inflates.
 */
package com.velvomex.features.reopen.contentmoat;

public abstract class ContentMoatLayoutIds {
    public static int contentLayoutId = R.layout.reopen_content_moat;
}
