package network

/**
 * The backend has nothing for the request (e.g. a category without products).
 */
class NotFoundException(message: String? = null) : Exception(message)
