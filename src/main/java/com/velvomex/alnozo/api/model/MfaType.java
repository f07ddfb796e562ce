/*
 * Names the multi-factor challenge kinds, with NONE meaning no challenge was required.
 */
package com.velvomex.alnozo.api.model;

public enum MfaType {
    DEVICE,
    LIST,
    QUESTION,
    SELECTION,
    NONE
}
