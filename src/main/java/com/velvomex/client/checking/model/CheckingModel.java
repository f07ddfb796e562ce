/*
 * Marker interface with no methods; CheckingUnknown is one implementation.
 */
package com.velvomex.client.checking.model;

public interface CheckingModel {
}
