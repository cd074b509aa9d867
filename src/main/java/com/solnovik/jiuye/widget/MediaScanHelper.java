/*
 * Asks the system media scanner to index one file, several files or both, and tells a listener
 * once every requested scan has finished. scanFile and scanFiles only store targets and connect.
 * The scanning happens in the connection callback, which also clears the stored targets.
 */
package com.solnovik.jiuye.widget;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class MediaScanHelper {

    /**客户端扫描器*/
    private ScannerClient scannerClient = null;

    /**扫描器连接*/
    private MediaScannerConnection scannerConnection = null;

    private String path = null;

    private String mimeType = null;

    private String[] paths = null;

    /**
     * Scans still outstanding. The count is set on connection and decremented by each completion
     * callback.
     */
    private final AtomicInteger pendingScans = new AtomicInteger(0);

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
            // Counts a single path as one, plus each array entry. One path and two paths give 3,
            // and only the third completion disconnects and notifies.
            pendingScans.set((path != null ? 1 : 0) + (paths != null ? paths.length : 0));
            if (path != null) {
                scannerConnection.scanFile(path, mimeType);
            }
            if (paths != null) {
                // Every file in the batch uses the one stored mime type.
                for (String filePath : paths) {
                    scannerConnection.scanFile(filePath, mimeType);
                }
            }
            // Cleared so a later connection scans only newly requested files.
            path = null;
            mimeType = null;
            paths = null;
        }



        @Override
        public void onScanCompleted(String path, Uri uri) {
            if (pendingScans.decrementAndGet() > 0) {
                return;
            }
            scannerConnection.disconnect();
            if (completeListener != null) {
                completeListener.onComplete();
            }
        }
    }
}
