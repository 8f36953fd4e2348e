/*
 * Checked exception carrying no message or cause; both constructors build it identically.
 */
package ru.talneno.as.data.exceptions;

public final class CityNotSavedException extends Exception {
    public CityNotSavedException() {}

    public CityNotSavedException(int ignored) {}
}
