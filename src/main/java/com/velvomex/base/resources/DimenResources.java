/*
 * Dimension ids as non-final statics; textSize and glossaryEntryTitleTextSize start on one id but
 * are separate fields.
 */
package com.velvomex.base.resources;

public abstract class DimenResources {
    public static int dimen1 = 2131165405;
    public static int dimen2 = 2131166589;
    public static int glossaryEntryTitleTextSize = R.dimen.glossary_entry_title_text_size;
    // automations: the custodial sign-up's clickable text
    public static int textSize = R.dimen.glossary_entry_title_text_size;
}
