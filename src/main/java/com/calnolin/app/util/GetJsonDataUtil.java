/*
 * Reads a text file from the app's assets into one string, joining the lines without their line
 * breaks. An IOException is printed, and whatever text was read so far, possibly none, is
 * returned.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            //打开并读取文件内容
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                //依次读取文件中的每一行，直至文件末尾
                while ((line = bf.readLine()) != null) {
                    // readLine strips line terminators, so a multi-line JSON file arrives as a
                    // single line, which remains valid JSON.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        //返回文件内容，字符串形式
        return stringBuilder.toString();
    }
}
