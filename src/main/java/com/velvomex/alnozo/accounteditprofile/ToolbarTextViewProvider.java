package com.velvomex.alnozo.accounteditprofile;

import android.widget.TextView;

/**
 * Provide a TextView for title of Toolbar (ActionBar)
 */
public interface ToolbarTextViewProvider {
	/**
	 * Returns the view whose text is shown as the toolbar title.
	 */
	TextView getToolbarTextView();
}
