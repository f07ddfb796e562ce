/*
 * Declares no constants or other members; final keeps it from being subclassed.
 */
package com.velvomex.base.integration.mapper.monolith.verification;

final public class VerificationConstants {
}
