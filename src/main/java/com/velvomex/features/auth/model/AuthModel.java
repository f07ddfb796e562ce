/*
 * Empty abstract class; AuthModelFactory stores its class object.
 */
package com.velvomex.features.auth.model;

public abstract class AuthModel {
}
