/*
 * Fixed set of three outcomes: success, failure, or undefined.
 */
package com.velvomex.designcomponents.cellslegacy.model;

public enum AlertStatus {
    SUCCESS, FAILURE, UNDEFINED
}
