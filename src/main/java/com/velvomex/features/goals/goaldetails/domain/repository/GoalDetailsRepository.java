package com.velvomex.features.goals.goaldetails.domain.repository;

import com.velvomex.features.goals.shared.model.goals.security.SecurityId;

import kotlin.coroutines.Continuation;

public interface GoalDetailsRepository {
   /**
    * Kotlin suspend function seen from Java: it returns the result or a suspension marker.
    */
   Object updateSecurity(SecurityId securityId, Continuation continuation);
}
