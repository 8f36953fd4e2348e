/*
 * Checked exception carrying no message or cause; both constructors build it identically.
 */
package ru.talneno.as.data.exceptions;

public final class DocumentNotReceivedException extends Exception {
    public DocumentNotReceivedException() {}

    public DocumentNotReceivedException(int ignored) {}
}
