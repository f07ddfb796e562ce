/*
 * Plain exception for refresh failures that carries only a message.
 */
package com.velvomex.client.oauth.exception

class OauthRefreshException(override val message: String?) : Exception(message)
