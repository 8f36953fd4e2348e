@file:Suppress("ClassName")

package b0

/** Compose runtime's SnapshotStateList under its minified name. */
typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
