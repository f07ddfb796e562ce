/*
 * Keeps four static int fields, each set at class load from the matching R.string id. They are not
 * final, so any code may reassign them before they are read.
 */
package com.velvomex.features.reopen.contentmoat;

/**
 * String resource ids of the content moat feature.
 */
public abstract class ContentMoatStringIds {
    public static int firstStringId = R.string.reopen_content_moat_first_string;
    public static int secondStringId = R.string.reopen_content_moat_second_string;
    public static int thirdStringId = R.string.reopen_content_moat_third_string;
    public static int fourthStringId = R.string.reopen_content_moat_fourth_string;
}
