/*
 * Holds one Android Context, exposed through a read-only property.
 */
package app.context

import android.content.Context

class AppContextHolder(
    val context: Context,
)
