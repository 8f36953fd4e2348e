/*
 * Runs an action behind an Android runtime permission check for a fragment, routing the outcome to
 * one of four callbacks. executeWithCheck calls onGrantedAction at once when all permissions are
 * held; otherwise handlePermission either hands control to onShowRationale or launches the system
 * request. The launcher's result then decides between granted, denied and never-ask.
 */
package ru.talneno.`as`.utils

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

class PermissionDispatcher(
    val target: Fragment,
    private val permissions: Array<String>,
    val onShowRationale: (PermissionDispatcher) -> Unit,
    val onGrantedAction: (PermissionDispatcher) -> Unit,
    val onDeniedAction: (PermissionDispatcher) -> Unit,
    val onNeverAskAction: (PermissionDispatcher) -> Unit
) {
    /**
     * The launcher is registered with the fragment at construction.
     */
    val callback: ActivityResultLauncher<Array<String>> = run {
        // Registration happens during construction because AndroidX rejects it once the fragment
        // is past its created state, so the dispatcher has to be built early in the fragment's
        // lifecycle.
        target.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            when {
                // An empty result map, as when the request is cancelled, triggers no callback at
                // all.
                it.isEmpty() -> return@registerForActivityResult
                it.isNotEmpty() -> {
                    for (permission in it) {
                        if (permission.value == false) {
                            // No rationale after a denial means the user chose "never ask again"
                            when {
                                // The rationale check covers every requested permission, not just
                                // the denied one, and the first denial ends the loop.
                                !shouldShowRequestPermissionRationale(permissions) -> {
                                    onNeverAskAction(this)
                                }
                                else -> {
                                    onDeniedAction(this)
                                }
                            }
                            return@registerForActivityResult
                        }
                    }
                    // Reached only when every returned entry is true.
                    onGrantedAction(this)
                }
                else -> {
                    onGrantedAction(this)
                }
            }
        }
    }

    /**
     * True only if the rationale should be shown for each permission; an empty array gives true.
     */
    fun shouldShowRequestPermissionRationale(permissions: Array<String>) =
        permissions.all {
            ActivityCompat.shouldShowRequestPermissionRationale(
                target.requireActivity(),
                it
            )
        }

    fun askForPermission() {
        callback.launch(permissions)
    }

    fun executeWithCheck() {
        if (hasSelfPermissions(target.requireContext(), permissions)) {
            onGrantedAction(this)
        } else {
            handlePermission()
        }
    }

    fun handlePermission() {
        when {
            shouldShowRequestPermissionRationale(permissions) -> onShowRationale(this)
            else -> askForPermission()
        }
    }

    /**
     * Returns false at the first permission not granted; an empty array counts as granted.
     */
    fun hasSelfPermissions(context: Context, permissions: Array<String>): Boolean {
        permissions.forEach {
            if (PermissionChecker.checkSelfPermission(context, it)
                != PermissionChecker.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
}
