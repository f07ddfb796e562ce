package com.velvomex.alnozo.model;

/**
 * The "verification_required" object of an action-required response. Its callers only ask
 * whether the response holds one, so it carries no fields.
 */
public class VerificationRequired {
}
