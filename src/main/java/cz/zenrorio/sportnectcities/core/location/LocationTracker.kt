/*
 * Gets the device location through the fused location provider and reports it to locationListener.
 * connect starts the Play services client, and once it connects, requestLastLocation asks for the
 * cached last location. When none is available, it subscribes to high-accuracy updates, which
 * arrive through LocationUpdates. disconnect closes the client and removes those updates.
 * locationListener must be set before connect, because every result and error goes to it.
 */
package cz.zenrorio.sportnectcities.core.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import cz.zenrorio.sportnectcities.core.widget.LocationListener

class LocationTracker(context: Context) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which would
     * surface inside the success, failure or update callbacks.
     */
    lateinit var locationListener: LocationListener
    private val fusedLocationClient: FusedLocationProviderClient
    private val apiClient: GoogleApiClient
    private val locationRequest: LocationRequest
    private val locationCallback: LocationUpdates

    init {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        apiClient = GoogleApiClient.Builder(context)
            .addConnectionCallbacks(ConnectionCallbacks())
            .addOnConnectionFailedListener(ConnectionFailedListener())
            .addApi(LocationServices.API)
            .build()
        // Asks for an update about every 5000 ms, but takes them as often as every 1000 ms when
        // they are available sooner.
        locationRequest = LocationRequest.create().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(5000)
            setFastestInterval(1000)
        }
        locationCallback = LocationUpdates()
    }


    /**
     * Because of the isConnected check, a second call while the client is connected does nothing.
     */
    fun connect() {
        if (!apiClient.isConnected) {
            apiClient.connect()
        }
    }

    fun disconnect() {
        if (apiClient.isConnected) {
            apiClient.disconnect()
        }
        // Runs whether or not the client was connected, so updates started by requestLastLocation
        // stop in both cases.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    fun requestLastLocation() {
        // The catch sends a SecurityException, raised when location permission is not granted, to
        // onError in the same way as a failed task.
        try {
            fusedLocationClient.lastLocation
                .addOnSuccessListener(object : OnSuccessListener<Location>{
                    override fun onSuccess(location: Location?) {
                        if (location != null) {
                            locationListener.onLocation(location)
                        } else {
                            // With no cached location, this falls back to continuous updates,
                            // which keep running until disconnect removes them.
                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
                        }
                    }
                })
                .addOnFailureListener(object : OnFailureListener{
                    override fun onFailure(exception: Exception) {
                        locationListener.onError(exception)
                    }
                })
        } catch (e: SecurityException) {
            locationListener.onError(e)
        }
    }


    private inner class ConnectionCallbacks : GoogleApiClient.ConnectionCallbacks {
        /**
         * A successful connection triggers the first location request, so callers only need to
         * call connect.
         */
        override fun onConnected(connectionHint: Bundle?) {
            requestLastLocation()
        }

        override fun onConnectionSuspended(cause: Int) {}
    }


    private inner class ConnectionFailedListener : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    }


    private inner class LocationUpdates : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            // The listener may receive null when the result has no location.
            locationListener.onLocation(result.lastLocation)
        }
    }
}
