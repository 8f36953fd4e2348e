/*
 * Declares an empty final class with no members or behavior.
 */
package ru.talneno.as.presentation.models.cart;

public final class InputConfirmModelKt {
}
