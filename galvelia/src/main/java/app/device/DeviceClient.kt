package app.device

/**
 * The device's client registration, a Koin definition of ConfigLambda(13): DeviceRegistration.
 */
typealias DeviceClient = DeviceRegistration
