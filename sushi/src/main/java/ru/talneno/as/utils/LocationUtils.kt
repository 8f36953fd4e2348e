/*
 * Gets the device's last known location through Google Play services or Huawei Mobile Services
 * once location permissions are held. The fragment entry point builds a PermissionDispatcher for
 * coarse and fine location, and its granted callback picks the provider by the getOS() string.
 * Each provider reads its fused client's last location once and passes it, or null on some
 * failures, to onResult.
 */
package ru.talneno.`as`.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.RuntimeExecutionException
import com.huawei.hms.location.LocationServices as HuaweiLocationServices
import ru.talneno.`as`.consts.getOS

const val TAG = "LocationUtils"

fun Fragment.checkLocationPermissions() {
    requireActivity().checkLocationPermissions()
}

/**
 * A distinct JVM name avoids a clash with the extension above, which compiles to a static method
 * with the same Fragment-parameter signature.
 */
@JvmName("checkLocationPermissionsOf")
fun checkLocationPermissions(fragment: Fragment) = fragment.checkLocationPermissions()

/**
 * When Google services are unavailable nothing happens and onResult is never called.
 */
fun Fragment.listenGoogleLocation(onResult: (Location?) -> Unit) {
    if (requireContext().googleServicesIsAvailable())
        requireContext().listenGoogleLocation(onResult)
}

/**
 * Only success is forwarded; a RuntimeExecutionException thrown while setting up the request
 * reports null.
 */
fun Fragment.listenHuaweiLocation(onResult: (Location?) -> Unit) =
    try {
        HuaweiLocationServices.getFusedLocationProviderClient(context!!)
            .lastLocation
            .addOnSuccessListener {
                Log.i(TAG, "Huawei location -> onComplete")
                onResult(it)
            }
    } catch (e: RuntimeExecutionException) {
        Log.i(TAG, "Huawei get location crashed ${e.message}")
        onResult(null)
    }

/**
 * A rationale case triggers a plain re-request with no UI shown, and denial or never-ask leave
 * onResult uncalled.
 */
fun Fragment.listenLocationWithCheckingPermissions(onResult: (Location?) -> Unit) {
    val permissionHandler = PermissionDispatcher(
        target = this,
        permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        onShowRationale = {
            it.askForPermission()
        },
        onGrantedAction = {
            when (getOS()) {
                "android" -> listenGoogleLocation(onResult)
                "huawei" -> listenHuaweiLocation(onResult)
                else -> {
                    // Any other getOS() value queries both providers, so onResult may run once for
                    // each.
                    listenGoogleLocation(onResult)
                    listenHuaweiLocation(onResult)
                }
            }
        },
        onDeniedAction = {
        },
        onNeverAskAction = {
        })
    permissionHandler.executeWithCheck()
}


fun Activity.checkLocationPermissions() {
    val permissionsToRequest: MutableList<String> = ArrayList()
    // Without coarse location both permissions are requested, otherwise only the missing fine one
    if (!permissionIsGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
        permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
    } else if (!permissionIsGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
        permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    if (permissionsToRequest.isNotEmpty()) {
        ActivityCompat.requestPermissions(
            this,
            permissionsToRequest.toTypedArray(), 0
        )
    }
}

/**
 * No permission check happens here; the granted path above calls it only after
 * PermissionDispatcher confirms both permissions. The try yields either a Task or Unit, hence the
 * Any return type.
 */
@SuppressLint("MissingPermission")
fun Context.listenGoogleLocation(onResult: (Location?) -> Unit): Any =
    try {
        Log.i(TAG, "Google location -> start listen")

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Success goes through the complete listener; failure and cancellation are non-successful
        // completions there, so only their own listeners report null and onResult runs once per
        // outcome.
        fusedLocationClient?.lastLocation?.addOnCompleteListener {
            Log.i(TAG, "Google location -> onComplete")
            if (it.isSuccessful) onResult(it.result)
        }?.addOnFailureListener {
            Log.i(TAG, "Google location -> failure")
            onResult(null)
        }?.addOnCanceledListener {
            Log.i(TAG, "Google location -> cancel")
            onResult(null)
        } ?: run {
            Log.i(TAG, "Google location -> fusedLocationClient == null")
            onResult(null)
        }
    } catch (e: RuntimeExecutionException) {
        Log.i(TAG, "Google get location crashed ${e.message}")
        onResult(null)
    }
