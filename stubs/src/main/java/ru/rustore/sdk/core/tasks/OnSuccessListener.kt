// Stand-in for RuStore SDK's task API (ru.rustore.sdk:core), which no registry serves.
package ru.rustore.sdk.core.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}
