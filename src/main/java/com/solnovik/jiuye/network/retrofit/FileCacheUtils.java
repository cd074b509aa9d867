/*
 * Stores and loads JSON text as files, mostly under the directory given by
 * FileUtils.getCacheDirPath(). Savers first make sure that directory exists, then hand the text to
 * writeTextFile or writeCarTypeList, which replace the whole file, and readers pull a file back
 * line by line. Fixed names tie pairs together: cacheJson writes the file readCityList reads, and
 * writeCarTypeList writes a file named carTypeList, which readCarTypeList looks for under a fixed
 * external-storage path. I/O errors are caught and printed rather than thrown, so readers return
 * null and writers return normally.
 */
package com.solnovik.jiuye.network.retrofit;

import android.os.Environment;

import com.solnovik.jiuye.util.FileUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.io.IOUtils;

public class FileCacheUtils {

    /**
     * Returns true only when the cache directory exists as a directory and an entry named fileName
     * exists in it; when the directory is missing it is created as a side effect and false is
     * returned without looking for the file.
     */
    public static boolean hasCacheFile(String fileName) {
        String cacheDir = FileUtils.getCacheDirPath();
        String filePathName = cacheDir + "/" + fileName;
        File dir = new File(cacheDir);
        File file = new File(filePathName);
        if (dir.exists() && dir.isDirectory()) {
            if (file.exists()) {
                return true;
            }
        } else {
            dir.mkdirs();
        }
        return false;
    }

    /**
     * Creates the cache directory before writing, because writeTextFile does not create parent
     * directories.
     */
    public static void saveJsonFile2(String jsonString, String fileName) {
        String logMessage = "saveJsonFile() ==> jsonString ==" + jsonString;
        String cacheDir = FileUtils.getCacheDirPath();
        File dir = new File(cacheDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        writeTextFile(cacheDir, jsonString, fileName);
    }

    /**
     * Reads the whole file, relative to the external storage root, into memory in 1024-byte chunks
     * and decodes it with the platform default charset; a missing file, denied permission or read
     * error is printed and yields null.
     */
    public static String readExternalFile(String fileName) {
        try {
            File jsonFile = new File(Environment.getExternalStorageDirectory(), fileName);
            FileInputStream fis = new FileInputStream(jsonFile);
            byte[] buffer = new byte[1024];
            int len;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            byte[] data = bos.toByteArray();
            bos.close();
            fis.close();
            return new String(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Always writes to cityList.text, the file readCityList reads, and returns its input
     * unchanged.
     */
    public static String cacheJson(String jsonString) {
        String logMessage = "getWrapperJson() ==> jsonString ==" + jsonString;
        String cacheDir = FileUtils.getCacheDirPath();
        File dir = new File(cacheDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        writeTextFile(cacheDir, jsonString, "cityList.text");
        return jsonString;
    }

    /**
     * Checks existence first, so a missing file returns null without printing a stack trace; read
     * errors also yield null.
     */
    public static String readCacheFile(String fileName) {
        String cacheDir = FileUtils.getCacheDirPath();
        File file = new File(cacheDir, fileName);
        if (file.exists()) {
            BufferedReader bufferedReader = null;
            try {
                FileReader fr = new FileReader(file);
                bufferedReader = new BufferedReader(fr);
                StringWriter stringWriter = new StringWriter();
                String tempString;
                // readLine strips line terminators and nothing adds them back, so a file holding
                // the two lines "{" and "}" comes back as "{}"; JSON stays parseable but newlines
                // inside the text are lost.
                while ((tempString = bufferedReader.readLine()) != null) {
                    stringWriter.write(tempString);
                }
                String content = stringWriter.toString();
                return content;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(bufferedReader);
            }
        }
        return null;
    }

    /**
     * 保存车辆品牌数据
     */
    public static String saveCarTypeList(String jsonString) {
        String cacheDir = FileUtils.getCacheDirPath();
        File dir = new File(cacheDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        // Writes into the same cache directory as the other savers under the fixed name
        // carTypeList and returns the input unchanged.
        writeCarTypeList(cacheDir, jsonString);
        return jsonString;
    }

    /**
     * Creates or replaces dir/fileName with jsonString; dir must already exist, which is why the
     * public savers create it first. Failures are printed and swallowed, so callers cannot tell
     * whether the write happened.
     */
    public static void writeTextFile(String dir, String jsonString, String fileName) {
        File file = new File(dir, fileName);
        BufferedWriter output = null;
        try {
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // FileWriter without the append flag truncates an existing file, so old contents are
            // fully replaced; it encodes with the platform default charset.
            FileWriter writer = new FileWriter(file);
            output = new BufferedWriter(writer);
            output.write(jsonString);
            output.flush();
            // Closing here flushes and releases the file on success; the closeQuietly in finally
            // covers the exception path, and closing an already closed writer has no effect.
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(output);
        }
    }

    /**
     * 获取JSON数据。
     */
    public static String readCarTypeList() {
        // Reads carTypeList from a solnovik/cache folder under the external storage root, not from
        // FileUtils.getCacheDirPath(); a missing file throws inside the try, is printed, and null
        // is returned.
        String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/solnovik/cache";
        File file = new File(cacheDir, "carTypeList");
        BufferedReader bufferedReader = null;
        try {
            FileReader fr = new FileReader(file);
            bufferedReader = new BufferedReader(fr);
            StringWriter stringWriter = new StringWriter();
            String tempString;
            while ((tempString = bufferedReader.readLine()) != null) {
                stringWriter.write(tempString);
            }
            String content = stringWriter.toString();
            return content;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedReader);
        }
        return null;
    }

    /**
     * Reads the cityList.text file that cacheJson writes; a missing file is printed and returns
     * null, and lines are joined without separators as in readCacheFile.
     */
    public static String readCityList() {
        String cacheDir = FileUtils.getCacheDirPath();
        File file = new File(cacheDir, "cityList.text");
        BufferedReader bufferedReader = null;
        try {
            FileReader fr = new FileReader(file);
            bufferedReader = new BufferedReader(fr);
            StringWriter stringWriter = new StringWriter();
            String tempString;
            while ((tempString = bufferedReader.readLine()) != null) {
                stringWriter.write(tempString);
            }
            String content = stringWriter.toString();
            return content;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedReader);
        }
        return null;
    }

    /**
     * Same create-or-replace steps as writeTextFile, with the file name fixed to carTypeList.
     */
    public static void writeCarTypeList(String dir, String jsonString) {
        File jsonFile = new File(dir, "carTypeList");
        BufferedWriter output = null;
        try {
            if (!jsonFile.exists()) {
                try {
                    jsonFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            FileWriter fileWriter = new FileWriter(jsonFile);
            output = new BufferedWriter(fileWriter);
            output.write(jsonString);
            output.flush();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(output);
        }
    }
}
