package P6

/** The minified CollectionsKt.flatten (kotlin stdlib), by its R8 name. */
fun <T> Iterable<Iterable<T>>.o0(): List<T> = flatten()
