package app.iterators

/**
 * Collection steps the decompiled code calls by name: plus = the collection with one element added
 * at the end (kotlin.collections' plus); addAll = the array's elements added to the collection;
 * getOrNull = the array's element at the index, or null past its end (also called CollectionUtils).
 */
object CollectionExtensions {
    @JvmStatic
    fun <T> plus(collection: Collection<T>, element: T): List<T> = collection + element

    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, elements: Array<out T>): Boolean = collection.addAll(elements)

    @JvmStatic
    fun <T> getOrNull(index: Int, array: Array<out T>): T? = array.getOrNull(index)
}
