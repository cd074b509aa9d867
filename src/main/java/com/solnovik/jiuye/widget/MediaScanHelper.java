package com.solnovik.jiuye.widget;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanHelper {

    /**客户端扫描器*/
    private ScannerClient scannerClient = null;

    /**扫描器连接*/
    private MediaScannerConnection scannerConnection = null;

    private String path = null;

    private String mimeType = null;

    private String[] paths = null;

    private ScanCompleteListener completeListener;

    public MediaScanHelper(Context context) {
        if (scannerClient == null) {
            scannerClient = new ScannerClient();
        }
        if (scannerConnection == null) {
            scannerConnection = new MediaScannerConnection(context, scannerClient);
        }
    }

    public ScanCompleteListener getCompleteListener() {
        return completeListener;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void scanFile(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
        scannerConnection.connect();
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void scanFiles(String[] paths, String mimeType) {
        this.paths = paths;
        this.mimeType = mimeType;
        scannerConnection.connect();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCompleteListener(ScanCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface ScanCompleteListener {
        public void onComplete();
    }

    class ScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {


        @Override
        public void onMediaScannerConnected() {
            if (path != null) {
                scannerConnection.scanFile(path, mimeType);
            }
            if (paths != null) {
                for (String filePath : paths) {
                    scannerConnection.scanFile(filePath, mimeType);
                }
            }
            path = null;
            mimeType = null;
            paths = null;
        }



        @Override
        public void onScanCompleted(String path, Uri uri) {
            scannerConnection.disconnect();
            if (completeListener != null) {
                completeListener.onComplete();
            }
        }
    }
}
