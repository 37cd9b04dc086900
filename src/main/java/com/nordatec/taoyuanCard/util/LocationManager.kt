/*
 * Shares one fused-location client per process and streams high-accuracy fixes to a lambda the
 * caller supplies. getInstance builds the single instance from the application context.
 * startLocationUpdates checks permissions, then registers a callback on the main looper. That
 * callback stores each fix in currentLocation and forwards it. stopLocationUpdates unregisters the
 * callback, and callers must invoke it to end the stream.
 */
package com.nordatec.taoyuanCard.util

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * The private constructor makes getInstance the only way to obtain an instance.
 */
class LocationManager private constructor(private val context: Context) {

    companion object {
        /**
         * Volatile makes a write from one thread visible to another thread's unlocked read in
         * getInstance.
         */
        @Volatile
        private var instance: com.nordatec.taoyuanCard.util.LocationManager? = null

        fun getInstance(context: Context): com.nordatec.taoyuanCard.util.LocationManager {
            // Double-checked locking: the fast path skips the lock, and the second check inside
            // the lock stops two racing first calls from building two instances.
            return instance ?: synchronized(this) {
                // Storing applicationContext means the singleton keeps no reference to whatever
                // shorter-lived context the caller passed.
                instance ?: com.nordatec.taoyuanCard.util.LocationManager(context.applicationContext).also { instance = it }
            }
        }
    }

    init {
        require(context != null) { "Context must not be null" }
    }

    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context) // Client
    /**
     * Asks for high-accuracy fixes about every 10000 ms, but accepts them as often as every 5000
     * ms when they are available.
     */
    private val locationRequest : LocationRequest = LocationRequest.Builder(  Priority.PRIORITY_HIGH_ACCURACY ,10000).setMinUpdateIntervalMillis(5000L).build()   //設定參數
    private var locationCallback: LocationCallback? = null //callback物件
    /**
     * Last fix delivered by the callback; it stays null until the first result arrives.
     */
    var currentLocation: Location? = null


    //更新位置資訊、傳入lambda表達式
    fun startLocationUpdates(onLocationUpdate: (Location) -> Unit) {
        // Updates proceed if either fine or coarse permission is granted; if both are denied, the
        // method returns silently and the lambda is never called.
        val permissionFineLocation = ACCESS_FINE_LOCATION  //精準定位
        val permissionCoarseLocation = ACCESS_COARSE_LOCATION  //模糊定位
        //檢查權限
        if (ActivityCompat.checkSelfPermission(context, permissionFineLocation) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, permissionCoarseLocation) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            return
        }
        //建立callback物件、接收位置資訊，接收當前位置資訊、使用let處理
        locationCallback = object : LocationCallback() {
            // Runs on the main thread because the main looper is passed when the request is made.
            override fun onLocationResult(locationResult: LocationResult) {
                // If lastLocation is null, the cached value is cleared as well, and the lambda is
                // skipped by the let below.
                currentLocation = locationResult.lastLocation //更新當前位置
                locationResult.lastLocation?.let {onLocationUpdate.invoke(it) } //傳入lambda表達式
            }
        }
        //請求位置更新、callback收到位置資訊處理
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback!!, Looper.getMainLooper())

    }
    //停止更新位置資訊
    fun stopLocationUpdates() {
        // The client identifies the registration by the same callback object passed when
        // requesting; with no callback stored, this does nothing.
        locationCallback?.let {fusedLocationClient.removeLocationUpdates(it) }//移除callback物件、let處理
        // Clearing the field lets a repeated stop do nothing and lets a later start install a
        // fresh callback.
        locationCallback = null  //清空callback物件
    }
}
