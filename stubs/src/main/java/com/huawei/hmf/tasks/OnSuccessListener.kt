// Stand-in for Huawei's task API (com.huawei.hmf:tasks), which no registry serves.
package com.huawei.hmf.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}
