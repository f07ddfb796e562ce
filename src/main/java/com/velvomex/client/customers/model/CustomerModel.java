package com.velvomex.client.customers.model;

/**
 * Marker interface that declares no methods, so implementers owe nothing.
 */
public interface CustomerModel {
}
