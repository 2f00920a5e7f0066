/*
 * Subclasses the AndroidX FileProvider without adding any behaviour.
 */
package com.calnolin.app.util;

import android.annotation.SuppressLint;

import androidx.core.content.FileProvider;

@SuppressLint("Registered")
public class UploadFileProvider extends FileProvider {
}
