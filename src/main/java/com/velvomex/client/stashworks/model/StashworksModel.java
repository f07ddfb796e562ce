/*
 * Marker interface without methods; any class can implement it.
 */
package com.velvomex.client.stashworks.model;

public interface StashworksModel {
}
