/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.dalratix.docv.capturesdk.api;

public abstract class ApiBase {
}
