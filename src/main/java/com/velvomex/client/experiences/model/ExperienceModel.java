/*
 * Marker interface declaring no methods; any class may implement it.
 */
package com.velvomex.client.experiences.model;

public interface ExperienceModel {
}
