/*
 * Pairs a status with an optional message, both final, and gives them value equality and a
 * readable toString.
 */
package com.velvomex.mvp;

/**
 * Utility class that represents a simple result of an operation.
 */

public class FlowSimpleResult {

	public final Object status;
	public final String message;

	public FlowSimpleResult(Object status) {
		this(status, null);
	}

	public FlowSimpleResult(Object status, String message) {
		this.status = status;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public Object getStatus() {
		return status;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof FlowSimpleResult)) return false;

		FlowSimpleResult that = (FlowSimpleResult) o;

		// status is dereferenced here and in hashCode, so it must be non-null. message may be
		// null, and two null messages count as equal.
		if (!status.equals(that.status)) return false;
		return message != null ? message.equals(that.message) : that.message == null;

	}

	@Override
	public int hashCode() {
		int result = status.hashCode();
		// Example: a status whose hash is 7 with a null message gives 31 * 7 + 0 = 217.
		result = 31 * result + (message != null ? message.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "FlowSimpleResult{" +
				"status=" + status +
				", message='" + message + '\'' +
				'}';
	}
}
