package app.compose

import android.content.Context
import app.common.CommonDependencies

/**
 * The application context, for what needs one (the preference files, the API clients).
 */
class CommonDeps(
    val context: Context,
) : CommonDependencies
