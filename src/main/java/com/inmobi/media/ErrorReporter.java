/*
 * Keeps one shared, thread-safe list of reported exception events and logs each event at error
 * level as it arrives; getInstance hands the same reporter to every caller.
 */
package com.inmobi.media;

import fgl.android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    final List<ExceptionEvent> events = new CopyOnWriteArrayList<>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(@NonNull ExceptionEvent event) {
        events.add(event);
        // String.valueOf prints "null" when the event holds no exception.
        Logger.log(Logger.ERROR, "ErrorReporter", String.valueOf(event.exception));
    }
}
