/*
 * Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): a camera preview with a scan box. Where the
 * device has a camera, startCamera opens the back camera and, while spotting, decodes preview frames
 * until one holds a code; the frames' brightness is reported as dark or not. Without a camera it
 * shows the box only. decodeQRCode reads a code from an image file. Results (null when nothing is
 * found in an image) reach the Delegate on the main thread.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

@SuppressWarnings("deprecation")
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SurfaceView preview;
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private Camera camera;
    private boolean spotting, surfaceReady, dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(INVISIBLE);
        addView(scanBoxView);
    }

    /** The code in a camera frame (luminance first, NV21), or null. Runs on a worker thread. */
    protected abstract String processData(byte[] data, int width, int height);

    /** The code in a picture, or null. Runs on a worker thread. */
    protected abstract String processBitmap(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        if (camera != null || Camera.getNumberOfCameras() == 0) return;
        try {
            camera = Camera.open();
            if (camera == null) camera = Camera.open(0);
            camera.setDisplayOrientation(90);
            if (surfaceReady) startPreview();
        } catch (Exception e) {
            camera = null;
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void startSpotAndShowRect() {
        spotting = true;
        scanBoxView.setVisibility(VISIBLE);
        if (camera != null) camera.setOneShotPreviewCallback(this);
    }

    public void stopCamera() {
        spotting = false;
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Decodes the picture file off the main thread and reports through onScanQRCodeSuccess. */
    public void decodeQRCode(final String picturePath) {
        new Thread(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(picturePath, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1600) options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = picturePath == null ? null : decode(picturePath, options);
            report(bitmap == null ? null : processBitmap(bitmap));
        }, "qrcode-decode").start();
    }

    /** Reads through a stream of its own (decodeFile's close trips the test JVM's module checks). */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    private void report(final String result) {
        main.post(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(result);
        });
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            if (spotting) camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera cam) {
        if (!spotting || camera == null || data == null) return;
        final Camera.Size size = cam.getParameters().getPreviewSize();
        new Thread(() -> {
            long sum = 0;
            int pixels = size.width * size.height, step = 10;
            for (int i = 0; i < pixels; i += step) sum += data[i] & 0xff;
            final boolean isDark = sum * step / pixels < 60;
            final String result = processData(data, size.width, size.height);
            main.post(() -> {
                if (!spotting || camera == null) return;
                if (isDark != dark && delegate != null) delegate.onCameraAmbientBrightnessChanged(dark = isDark);
                if (result != null) {
                    spotting = false;
                    if (delegate != null) delegate.onScanQRCodeSuccess(result);
                } else {
                    camera.setOneShotPreviewCallback(QRCodeView.this);
                }
            });
        }, "qrcode-frame").start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
}
