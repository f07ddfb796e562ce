/*
 * Holds whatever a matched route's handler returned, possibly null.
 */
package com.velvomex.router.dsl

data class MapResult(val value: Any?)
