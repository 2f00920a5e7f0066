/*
 * Hosts a single-shot barcode scan and hands the decoded text back to the caller as the "code"
 * extra with RESULT_OK. onCreate inflates the layout, builds a CaptureManager around the scanner
 * view and registers a one-time callback. The lifecycle overrides forward to that same manager, so
 * capture must be assigned in onCreate before onResume, onPause, onSaveInstanceState or onDestroy
 * run. A decoded barcode flows through handleResult, which writes the result into the launch
 * intent and finishes the activity.
 */
package com.calnolin.app.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.databinding.ActivityScannerBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerActivity extends BaseActivity {

    /**
     * Set once in onCreate; each later read goes through a null check that throws an
     * uninitialized-property exception instead of going on with null.
     */
    private ActivityScannerBinding mBinding;
    /**
     * Owns the camera and decode lifecycle for the scanner view; the lifecycle overrides below
     * forward to it.
     */
    private CaptureManager capture;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No setResult is called on this path, so the caller receives RESULT_CANCELED without a
        // "code" extra.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScannerBinding binding = ActivityScannerBinding.inflate(getLayoutInflater());
        // Kotlin runtime check that throws if inflation returned null, naming the expression in
        // the message.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.mBinding = binding;
        setContentView(binding.getRoot());
        // The light status bar flag exists only from API 23 (M), so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clear the light status bar flag so the status bar icons are drawn light
            View decor = this.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decor, "getWindow().getDecorView()");
            int ui = decor.getSystemUiVisibility();
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(ui);
        }

        ActivityScannerBinding scannerBinding = this.mBinding;
        if (scannerBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached; the same pair guards every field read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        this.capture = new CaptureManager(this, scannerBinding.barcodeScanner);
        // Reads scan options from the launching intent and restores saved state;
        // savedInstanceState is null on a first launch.
        this.capture.initializeFromIntent(getIntent(), savedInstanceState);

        CaptureManager captureManager = this.capture;
        if (captureManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("capture");
            throw null;
        }
        // Decoding is started before this activity's own callback is attached by decodeSingle
        // below.
        captureManager.decode();

        ActivityScannerBinding callbackBinding = this.mBinding;
        if (callbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        BarcodeCallback callback = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // handleResult runs first and finishes the activity; stopDecoding then halts the
                // view so no further barcode reaches this callback.
                handleResult(result);
                ActivityScannerBinding resultBinding = mBinding;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                resultBinding.barcodeScanner.getBarcodeView().stopDecoding();
            }

            @Override
            public void possibleResultPoints(List resultPoints) {
            }
        };
        callbackBinding.barcodeScanner.decodeSingle(callback);
    }

    private void handleResult(BarcodeResult result) {
        String resultString = result.getText();
        // The result goes into this activity's own launch intent, which is then returned.
        getIntent().putExtra("code", resultString);
        // Returning getIntent() means the caller gets back its own launch extras plus "code".
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        CaptureManager captureManager = this.capture;
        if (captureManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("capture");
            throw null;
        }

        // Resumes the camera along with the activity.
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        CaptureManager captureManager = this.capture;
        if (captureManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("capture");
            throw null;
        }

        // Releases the camera while the activity is not in the foreground.
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CaptureManager captureManager = this.capture;
        if (captureManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("capture");
            throw null;
        }

        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        CaptureManager captureManager = this.capture;
        if (captureManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("capture");
            throw null;
        }

        // Lets the manager write its state into outState so initializeFromIntent can restore it
        // after recreation.
        captureManager.onSaveInstanceState(outState);
    }
}
