/*
 * Checked exception whose message names the push token provider that was received.
 */
package ru.talneno.as.data.exceptions;

import org.jetbrains.annotations.Nullable;

import ru.talneno.as.presentation.models.push.PushTokenProvider;

public final class TokenFromAnotherProviders extends Exception {
    public TokenFromAnotherProviders(@Nullable PushTokenProvider provider) {
        // A null provider is concatenated as the literal text "null".
        super("Received " + (provider != null ? provider.name() : null) + " provider, but was expected");
    }
}
