package api

/**
 * Holds the device settings the request defaults read the device id from (LambdaDispatcher kind 14).
 */
class AddressViewModel(val deviceSettings: Any)
