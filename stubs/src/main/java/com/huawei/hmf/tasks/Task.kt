// Stand-in for Huawei's task API (com.huawei.hmf:tasks), which no registry serves: a task that
// is already complete; the stand-ins give out only failed ones (forException).
package com.huawei.hmf.tasks

class Task<T> private constructor(private val exception: Exception) {
    /** A failed task has no result, so the listener is not called. */
    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = this

    companion object {
        @JvmStatic
        fun <T> forException(exception: Exception): Task<T> = Task(exception)
    }
}
