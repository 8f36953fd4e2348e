/*
 * Resolves string resource IDs through the application context that Hilt injects; @Singleton
 * scoping shares one instance across injection sites.
 */
package ru.talneno.`as`.utils

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(@ApplicationContext val appContext: Context) {
    fun getString(@StringRes resId: Int): String {
        return appContext.resources.getString(resId)
    }
}
