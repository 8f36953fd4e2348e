// Stand-in for RuStore SDK's task API (ru.rustore.sdk:core), which no registry serves: a task
// that is already complete, with a result or a failure; listeners run at once.
package ru.rustore.sdk.core.tasks

class Task<T> private constructor(private val result: T?, private val failure: Throwable?) {
    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        if (failure == null) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (failure != null) listener.onFailure(failure)
        return this
    }

    companion object {
        @JvmStatic
        fun <T> success(result: T): Task<T> = Task(result, null)

        @JvmStatic
        fun <T> failure(throwable: Throwable): Task<T> = Task(null, throwable)
    }
}
