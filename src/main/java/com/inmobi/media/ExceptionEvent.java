/*
 * Wraps one exception so that ErrorReporter can store and log it.
 */
package com.inmobi.media;

public final class ExceptionEvent {
    final Exception exception;

    public ExceptionEvent(Exception exception) {
        this.exception = exception;
    }
}
