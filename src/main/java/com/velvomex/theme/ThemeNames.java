/*
 * Contract for a theme that reports its name and description as strings.
 */
package com.velvomex.theme;

public interface ThemeNames {

    String getName();

    String getDescription();

}
