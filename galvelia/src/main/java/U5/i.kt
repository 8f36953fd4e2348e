package U5

import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.FileStorage
import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

/**
 * Stand-in for R8's name of Kamel's DiskLruCache (Kamel is not served): the cached responses as
 * files in directory, kept by Ktor's FileStorage, which works on the system file system (the one
 * Kamel is given) through java.io; file work runs on dispatcher.
 */
class i(fileSystem: FileSystem, directory: Path, dispatcher: CoroutineDispatcher) :
    CacheStorage by FileStorage(directory.toFile(), dispatcher)
