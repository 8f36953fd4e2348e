// Stand-in for R8's holder of Kamel's HTTP cache directory (io.kamel.core.cache; Kamel is not
// served): a = the app's cache directory, which Android hands the JVM as its temporary directory.
package T5

import okio.FileSystem
import okio.Path

object a_2 {
    @JvmField
    val a: Path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}
