/*
 * Static single-call helpers over platform APIs. They read encoder padding, encoder delay and
 * pixel aspect ratio from a MediaFormat with defaults, map an inspector property, create an
 * inspector exception, enable TLS session tickets on a socket, and bind a service through an
 * executor. No state is shared between them.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class a_2 {
    public static int getEncoderPadding(MediaFormat format) {
        // A missing key yields 0 instead of an exception, so an absent value reads as no padding.
        // The delay helper below does the same.
        return format.getInteger("encoder-padding", 0);
    }

    public static float getPixelAspectRatio(MediaFormat format) {
        // When the format has no ratio key, the result defaults to 1.0, meaning square pixels.
        return format.getFloat("pixel-width-height-ratio-float", 1.0F);
    }

    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("iconPadding", id);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // The socket must be one the platform helper supports, otherwise it raises
        // IllegalArgumentException.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
        // The platform call takes flags and executor before the connection, unlike this method's
        // order, and its boolean reports whether binding was started.
        return context.bindService(intent, flags, executor, conn);
    }
}
