package com.melteno.metas_amway.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class Scanacti : AppCompatActivity(), ZXingScannerView.ResultHandler {
    private var mScannerView: ZXingScannerView? = null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        mScannerView = ZXingScannerView(this)
        setContentView(mScannerView)

        // Runtime permissions exist only from API 23; below that the manifest grant is enough.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            verifyPermission()
        }
    }

    /**
     * The camera starts in onResume and stops in onPause, so it is released whenever the activity
     * leaves the foreground.
     */
    override fun onResume() {
        super.onResume()
        mScannerView!!.setResultHandler(this)
        mScannerView!!.startCamera()
    }

    override fun onPause() {
        super.onPause()
        mScannerView!!.stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        val intent = Intent()
        // The caller reads the scanned text from the "result" extra.
        intent.putExtra("result", rawResult.getText())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //verifica los permisos solo en android version higer 23
    private fun verifyPermission(){
        val permissiones = arrayOf(Manifest.permission.CAMERA)
        val permWrite = checkSelfPermission(Manifest.permission.CAMERA)

        // If the permission is missing, it is requested and the activity stays open: once the
        // permission dialog closes, onResume starts the camera again, now with the grant.
        if(permWrite != PackageManager.PERMISSION_GRANTED)
            requestPermissions(permissiones, 100)
    }

}
