/*
 * Dagger scope for per-activity-component bindings, kept at runtime by its retention.
 */
package com.velvomex.alnozo.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention( RetentionPolicy.RUNTIME )
@Scope
public @interface ActivityScope
{
}
