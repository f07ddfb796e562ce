/*
 * Annotation with no members, kept only in source and never visible to reflection at runtime.
 */
package com.velvomex.api.alnozo.model.insurance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FieldKey {
}
