/*
 * Collects the solutions module's string resource IDs as static int fields taken from its R.string
 * class. Each value is an int handle that must be resolved through Resources or a Context to get
 * the text itself.
 */
package com.velvomex.features.solutions;

public abstract class SolutionsStringIds {

    public static int accessibilityTileClicked = com.velvomex.features.solutions.R.string.accessibility_tile_clicked;

    public static int accessibilityTileContentDescription = com.velvomex.features.solutions.R.string.accessibility_tile_content_description;

    public static int solutionsFeedHeaderTitle = com.velvomex.features.solutions.R.string.solutions_feed_header_title;

    public static int disclosureTitle = com.velvomex.features.solutions.R.string.solutions_disclosure_title;

    public static int EMPTY_STATE_CALLBACK = com.velvomex.features.solutions.R.string.solutions_empty_state_callback;
}
