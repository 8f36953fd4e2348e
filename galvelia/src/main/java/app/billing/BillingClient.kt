package app.billing

/**
 * The billing client (DefinitionDispatcher(27)).
 */
class BillingClient
