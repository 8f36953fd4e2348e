package app.compose

/**
 * Told when the access token changes (TokenStore keeps the listeners).
 */
interface TokenListener
