/*
 * Tells whether a flow is a login or a signup.
 */
package com.velvomex.oauth.model

enum class AuthenticationType { LOGIN, SIGNUP }
