/*
 * Turns the fused location client's callback-based last-location lookup into a single suspending
 * call. The context given at construction serves both the permission checks and obtaining the
 * client.
 */
package com.fenlelia.leku.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import com.google.android.gms.location.LocationServices
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReactiveLocationProvider(
    val context: Context
) {

    // Resolves to null when no location permission is granted or the lookup is cancelled or fails.
    suspend fun getLastKnownLocation(): Location? = suspendCoroutine { continuation ->
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Either coarse or fine permission is enough; only when both are missing does it
            // resume at once with null.
            continuation.resume(null)
        } else {
            // The complete listener also fires on cancel and failure, but it resumes only when
            // isSuccessful, so the continuation resumes once. A successful task can still yield
            // null when the device has no cached fix.
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnCompleteListener { task -> if (task.isSuccessful) continuation.resume(task.result) }
                .addOnCanceledListener { continuation.resume(null) }
                .addOnFailureListener { continuation.resume(null) }
        }
    }
}
