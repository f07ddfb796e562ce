/*
 * Single-method interface; what refresh does is left entirely to each implementer.
 */
package com.velvomex.client.shared.model;

public interface Refreshable {
    void refresh();
}
