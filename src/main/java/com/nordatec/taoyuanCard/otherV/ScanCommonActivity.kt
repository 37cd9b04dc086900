/*
 * Shows a full-screen camera preview, reads one barcode with Google Mobile Vision and hands it
 * back to the caller as the activity result: RESULT_OK with the text in the "SCAN_RESULT" extra.
 * The "from" extra names a ScanCommonType (e.g. "stampExchange") and only picks the header title.
 * Like otherV/ScanActivity, detections arrive on a background thread and pass an AtomicBoolean
 * gate, so only the first one is handled; back finishes with no result (cancelled).
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.nordatec.taoyuanCard.databinding.ActivityScanCommonBinding
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.ScanCommonType
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class ScanCommonActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScanCommonBinding
    private lateinit var barcodeDetector: BarcodeDetector
    private lateinit var cameraSource: CameraSource

    private val requestCodeCameraPermission = 1001

    /**
     * Scan behaviour named by the "from" extra; an absent or unknown value gives none.
     */
    var scanType = ScanCommonType.none

    private val isHandlingScan = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        scanType = ScanCommonType.values().firstOrNull { it.name == intent.getStringExtra("from") } ?: ScanCommonType.none
        if (scanType == ScanCommonType.stampExchange) {
            binding.headTitleL.text = "集章兌換"
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        // 檢查相機權限狀態
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                requestCodeCameraPermission
            )
        } else {
            setupControls()
        }
    }

    private fun setupControls() {
        isHandlingScan.set(false)

        barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()
        if (!barcodeDetector.isOperational) {
            LogUtils.d("Barcode Detector is not operational!")
            return
        }

        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setRequestedPreviewSize(1920, 1080)
            .setAutoFocusEnabled(true)
            .build()

        binding.cameraview.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = startCamera(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = startCamera(holder)
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource.stop()
            }
        })
        // The permission may arrive after the surface already exists.
        if (binding.cameraview.holder.surface.isValid) startCamera(binding.cameraview.holder)

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            // Runs on the detector's background thread; frames with exactly one code are used.
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                if (barcodes.size() == 1 && isHandlingScan.compareAndSet(false, true)) {
                    val value = barcodes.valueAt(0).rawValue
                    runOnUiThread {
                        // Only stopped here: onDestroy releases it once.
                        cameraSource.stop()
                        returnResult(value)
                    }
                }
            }
        })
    }

    private fun startCamera(holder: SurfaceHolder) {
        try {
            cameraSource.start(holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the scanned text back to the caller and closes the screen.
     */
    fun returnResult(value: String) {
        LogUtils.d("Scanned value: $value")
        setResult(RESULT_OK, Intent().putExtra("SCAN_RESULT", value))
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodeCameraPermission && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            setupControls()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::cameraSource.isInitialized) {
            cameraSource.release()
        } else if (::barcodeDetector.isInitialized) {
            barcodeDetector.release()
        }
    }
}
