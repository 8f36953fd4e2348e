// Stand-in for R8's name of Kamel's DiskCacheStorage (io.kamel.core.cache.disk; Kamel is not
// served): the storage Kamel's image client gives Ktor's HttpCache, the disk cache (i) in
// directory, its file work on the IO dispatcher. b = the file system.
package U5

import io.ktor.client.plugins.cache.storage.CacheStorage
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path

class b_2(@JvmField val b: FileSystem, directory: Path) : CacheStorage by i(b, directory, Dispatchers.IO)
