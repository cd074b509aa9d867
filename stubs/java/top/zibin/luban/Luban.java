// Stand-in for Luban 1.1.x (top.zibin.luban): the with(ctx).load(...).ignoreBy(...).setTargetDir(...).filter(...) chain; get() and launch() hand back one file per path: a JPEG made with Bitmap (down-sampled, EXIF rotation applied) in the target directory for images the filter accepts and that exceed the ignore size, else the original file.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int ignoreSize = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) {
                    paths.add((String) item);
                } else if (item instanceof File) {
                    paths.add(((File) item).getAbsolutePath());
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String or File");
                }
            }
            return this;
        }

        /** Files up to this size in KB are not compressed. */
        public Builder ignoreBy(int size) {
            this.ignoreSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on the calling thread and returns one file per path, in order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) {
                results.add(compress(path));
            }
            paths.clear();
            return results;
        }

        /** Compresses on a worker thread and reports each file to the listener on the main thread. */
        public void launch() {
            final List<String> todo = new ArrayList<>(paths);
            paths.clear();
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                for (String path : todo) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onStart();
                        }
                    });
                    try {
                        final File file = compress(path);
                        main.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(file);
                            }
                        });
                    } catch (final IOException e) {
                        main.post(() -> {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }).start();
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            boolean wanted = predicate == null || predicate.apply(path);
            boolean large = ignoreSize <= 0 || (source.exists() && source.length() > ((long) ignoreSize << 10));
            if (!wanted || !large) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Cannot decode image: " + path);
            }
            // This stub picks the down-sampling factor differently from Luban's own size rule. It
            // doubles the factor while the longer side, divided by twice that factor, is still at
            // least MAX_SIDE. For example, a 4000-pixel side gives 4000 / 2 = 2000 ≥ 1280, so the
            // factor becomes 2. Then 4000 / 4 = 1000 stops the loop, and the image is decoded at
            // 2000 pixels. A side under 2560 keeps the factor at 1.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode image: " + path);
            }
            int degrees = rotation(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File outFile = outFile();
            try (OutputStream out = new FileOutputStream(outFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return outFile;
        }

        private static int rotation(String path) {
            try {
                switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }

        private File outFile() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create directory: " + dir);
            }
            return new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        }
    }
}
