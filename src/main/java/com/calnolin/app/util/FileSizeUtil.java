/*
 * Measures a file or a whole directory tree in bytes and formats the result either as text with an
 * automatic B/KB/MB/GB unit or as a double in a unit the caller names. Both public entry points
 * choose between the recursive directory sum and the single-file size. They log any exception and
 * then format whatever byte count they hold, which stays 0 when measuring failed. Measuring a path
 * that does not exist creates an empty file there.
 */
package com.calnolin.app.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {
    /**
     * @param size 字节
     * @return 已自动转换好单位的文件大小
     */
    public static String FormetFileSize(long size) {
        // The "#.00" pattern always prints two decimals and drops a lone leading zero: 512 gives
        // "512.00B" and 1536 gives "1.50KB". It uses the default locale, so the decimal mark may
        // be a comma.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        // Zero returns early as "0B", where the pattern alone would print ".00B".
        if (size == 0) {
            return wrongSize;
        }
        // The thresholds are 1024, 1024² and 1024³. For example, 5242880 bytes falls in the MB
        // branch and gives "5.00MB".
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;

    }

    /**
     * 调用此方法自动计算指定文件或指定文件夹的大小
     *
     * @param filePath 文件路径
     * @return 计算好的带B、KB、MB、GB单位的字符串
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // If measuring threw, blockSize is still 0, so the caller gets "0B" instead of an
        // exception.
        return FormetFileSize(blockSize);
    }

    /**
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型 1为B、2为KB、3为MB、4为GB
     * @return 已自动转换好单位的文件大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize, sizeType);
    }

    /**
     * 获取指定文件大小，文件不存在时会创建该文件
     *
     * @param file 文件
     * @throws Exception
     */
    public static long getFileSize(File file)
            throws Exception {
        long size = 0;
        if (file.exists()) {
            // The stream is only opened and closed; the size comes from File.length(). Opening
            // still throws if the file cannot be read, and the public callers catch that.
            try (FileInputStream fis = new FileInputStream(file)) {
                size = file.length();
            }
        } else {
            // A missing file is created empty and reported as size 0.
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹大小
     *
     * @param f 文件夹
     * @throws Exception
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        // Recurses into subdirectories and sums regular files through getFileSize, so the total is
        // the byte count of every file beneath f.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * @param fileS    字节
     * @param sizeType 获取大小的类型 1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        // Locale.US fixes the decimal mark as a point so that Double.valueOf can parse the
        // formatted text back. The round trip limits the result to two decimals: for example, 1536
        // bytes as KB gives 1.5.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            // An unrecognised sizeType returns 0.
            default:
                break;
        }
        return fileSizeLong;
    }
}
