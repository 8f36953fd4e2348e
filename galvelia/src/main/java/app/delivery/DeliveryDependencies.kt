package app.delivery

/**
 * DeliveryComponent's cart services are CheckoutServices (cart store, error reporter, analytics),
 * the ConfigLambda(29) singleton.
 */
typealias DeliveryDependencies = CheckoutServices
