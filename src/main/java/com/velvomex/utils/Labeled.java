/*
 * Contract for an item that exposes a label string and a value string.
 */
package com.velvomex.utils;

public interface Labeled {
    String getLabel();
    String getValue();
}
