/*
 * Checked exception carrying no message or cause; both constructors build it identically.
 */
package ru.talneno.as.data.exceptions;

public final class GetFavoritesException extends Exception {
    public GetFavoritesException() {}

    public GetFavoritesException(int ignored) {}
}
