/*
 * Checked exception carrying no message or cause; both constructors build it identically.
 */
package ru.talneno.as.data.exceptions;

public final class PromosOrNewsNotFoundException extends Exception {
    public PromosOrNewsNotFoundException() {}

    public PromosOrNewsNotFoundException(int ignored) {}
}
