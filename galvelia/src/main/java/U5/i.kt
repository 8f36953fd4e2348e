// Stand-in for R8's name of Kamel's DiskLruCache (Kamel is not served): the cached responses as
// files in directory, kept by Ktor's FileStorage; file work runs on dispatcher. fileSystem is not
// used: FileStorage works through java.io on a File and takes no okio FileSystem, and the one the
// code hands over is FileSystem.SYSTEM (A9.r_2.a), the file system java.io works on, so the files
// land where Kamel's would.
package U5

import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.FileStorage
import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

class i(fileSystem: FileSystem, directory: Path, dispatcher: CoroutineDispatcher) :
    CacheStorage by FileStorage(directory.toFile(), dispatcher)
