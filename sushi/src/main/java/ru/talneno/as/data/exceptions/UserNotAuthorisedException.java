/*
 * Checked exception carrying no message or cause; both constructors build it identically.
 */
package ru.talneno.as.data.exceptions;

public final class UserNotAuthorisedException extends Exception {
    public UserNotAuthorisedException() {}

    public UserNotAuthorisedException(int ignored) {}
}
