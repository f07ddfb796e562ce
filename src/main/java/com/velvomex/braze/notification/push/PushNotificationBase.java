/*
 * Empty abstract class; subclasses inherit nothing from it but the type.
 */
package com.velvomex.braze.notification.push;

public abstract class PushNotificationBase {
}
