/*
 * Checked exception that takes over another exception's message text but not its cause.
 */
package ru.talneno.as.data.exceptions;

import org.jetbrains.annotations.Nullable;

public final class ProfileNotUpdatedException extends Exception {
    public ProfileNotUpdatedException(@Nullable Exception exception) {
        // A null exception or a null message yields an empty message.
        super(exception != null && exception.getMessage() != null ? exception.getMessage() : "");
    }
}
