/*
 * Plain value holder pairing a document's title with its URL.
 */
package documents

internal data class DocumentItem(val title: String, val url: String)
