/*
 * Checked exception with only the implicit no-argument constructor, so no message.
 */
package ru.talneno.as.data.exceptions;

public final class TokenNotSavedException extends Exception {

}
