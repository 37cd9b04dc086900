/*
 * Scans the two QR codes of a Taiwan e-invoice with Google Mobile Vision on a SurfaceView built in
 * code, as otherV/ScanActivity does. The right code starts with "**", any other QR code is taken
 * as the left one. Codes may be seen in one frame or in several; once both are known they are
 * posted as the "ReceiptScanResult" fragment result ("left", "right") and further detections are
 * ignored until the host calls resumeScanning. The camera follows the surface, so hiding the view
 * also stops it.
 */
package com.nordatec.taoyuanCard.receipt

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.nordatec.taoyuanCard.util.LogUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class ReceiptScanFragment : Fragment() {

    private lateinit var surfaceView: SurfaceView
    private var barcodeDetector: BarcodeDetector? = null
    private var cameraSource: CameraSource? = null

    // 已讀到的左、右 QR Code，兩者皆有才送出
    @Volatile private var left: String? = null
    @Volatile private var right: String? = null

    /**
     * Set when a pair is posted; detections are dropped until resumeScanning clears it.
     */
    private val paused = AtomicBoolean(false)

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) setupControls()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        surfaceView = SurfaceView(requireContext())
        return surfaceView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            setupControls()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun setupControls() {
        val detector = BarcodeDetector.Builder(requireContext()).setBarcodeFormats(Barcode.QR_CODE).build()
        barcodeDetector = detector
        if (!detector.isOperational) {
            LogUtils.d("Barcode Detector is not operational!")
            return
        }
        val source = CameraSource.Builder(requireContext(), detector)
            .setRequestedPreviewSize(1920, 1080)
            .setAutoFocusEnabled(true)
            .build()
        cameraSource = source

        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = startCamera(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = startCamera(holder)
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                source.stop()
            }
        })
        // The permission may arrive after the surface already exists.
        if (surfaceView.holder.surface.isValid) startCamera(surfaceView.holder)

        detector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            // Runs on the detector's background thread for each processed frame.
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val items = detections.detectedItems
                onCodesDetected((0 until items.size()).map { items.valueAt(it).rawValue })
            }
        })
    }

    private fun startCamera(holder: SurfaceHolder) {
        try {
            cameraSource?.start(holder)
        } catch (e: IOException) {
            e.printStackTrace()
            context?.let { Toast.makeText(it, "無法開啟相機", Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Keeps the newest left and right code seen; when both are known, posts them once and pauses.
     */
    fun onCodesDetected(values: List<String>) {
        if (paused.get()) return
        for (value in values) {
            if (value.startsWith("**")) right = value else if (value.isNotEmpty()) left = value
        }
        val l = left ?: return
        val r = right ?: return
        if (!paused.compareAndSet(false, true)) return
        activity?.runOnUiThread {
            if (isAdded) {
                parentFragmentManager.setFragmentResult("ReceiptScanResult", bundleOf("left" to l, "right" to r))
            }
        }
    }

    /**
     * Forgets the last pair and accepts detections again.
     */
    fun resumeScanning() {
        left = null
        right = null
        paused.set(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the camera source also releases its detector.
        if (cameraSource != null) cameraSource?.release() else barcodeDetector?.release()
        cameraSource = null
        barcodeDetector = null
    }
}
