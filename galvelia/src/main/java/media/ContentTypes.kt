package media

/**
 * Content types the requests name.
 */
object ContentTypes {
    const val JSON = "application/json"
}
