/*
 * Marker interface without methods; implementers share only the type.
 */
package com.velvomex.client.orders.model;

public interface OrderModel {
}
