package network

/**
 * The network service the home screen's dependencies take.
 */
interface NetworkService
