/*
 * Checked exception carrying no message or cause; both constructors build it identically.
 */
package ru.talneno.as.data.exceptions;

public final class RegisterFCMTokenException extends Exception {
    public RegisterFCMTokenException() {}

    public RegisterFCMTokenException(int ignored) {}
}
