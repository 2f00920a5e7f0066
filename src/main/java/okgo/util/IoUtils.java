/*
 * Stream and file helpers: quiet closing, directory creation, recursive deletion, and Java
 * serialization to and from byte arrays. Failures are printed as stack traces instead of being
 * thrown, and the caller sees false or null instead.
 */
package okgo.util;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * IO操作相关工具类
 */
public final class IoUtils {
    /// 安静的关闭一个流
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建文件夹
     *
     * @param path 文件夹的路径
     * @return 是否创建成功，如果文件夹已经存在返回true，否则在指定路径创建文件夹，并返回是否创建成功
     */
    public static boolean createDirectory(String path) {
        // A null or empty path returns false without touching the file system.
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        if (file.exists()) {
            if (file.isDirectory()) return true;
            // An ordinary file at the path is removed so that mkdirs can create a directory there.
            // mkdirs also creates any missing parent directories.
            file.delete();
        }
        return file.mkdirs();
    }


    /*递归删除文件和文件夹*/
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) return;
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be read; the directory itself is
            // still attempted afterwards.
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteRecursively(f);
                }
            }
            // The directory is deleted only after its children, because a non-empty directory
            // cannot be deleted.
            file.delete();
        }
    }


    /* Convert the object to byte[]. */
    public static byte[] serialize(Object object) {
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        try {
            // Serialize
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Flushing pushes buffered object data into baos before its bytes are copied out.
            oos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(oos);
            closeQuietly(baos);
        }
        // Reached only after an IOException, so callers must treat a null result as a failed
        // serialization.
        return null;
    }

    // Convert the byte[] to object.
    public static Object deserialize(byte[] data) {
        if (data == null) return null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        Object result = null;
        try {
            // Deserialize to object
            bais = new ByteArrayInputStream(data);
            ois = new ObjectInputStream(bais);
            // Any failure, including a corrupt stream or an unknown class, leaves result null, the
            // same as null input.
            result = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(ois);
            closeQuietly(bais);
        }
        return result;
    }
}
