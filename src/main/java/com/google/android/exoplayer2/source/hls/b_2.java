/*
 * Static single-call helpers around platform APIs: creating a resources loader, loading a
 * resources provider from a table descriptor, creating an in-memory file, and configuring and
 * stepping a MediaParser for transport streams. No state is kept, so call order is left to the
 * caller.
 */
package com.google.android.exoplayer2.source.hls;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.MediaParser;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class b_2 {
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor descriptor) throws IOException {
        // The null second argument supplies no assets provider, so only the table read from the
        // descriptor is loaded.
        return ResourcesProvider.loadFromTable(descriptor, null);
    }

    public static FileDescriptor createMemfdDescriptor() throws ErrnoException {
        // Flags 0 requests no extra options, and the name only labels the in-memory file. Failure
        // surfaces as ErrnoException, not as a null return.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void doNothing() {
    }

    public static void setHlsMode(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void advanceParser(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        // One step reads from the reader as much as the parser decides to consume, and an
        // IOException from the reader propagates to the caller.
        mediaParser.advance(seekableInputReader);
    }

    public static void setIgnoreAacStream(MediaParser mediaParser, Boolean ignoreStream) {
        // The flag goes in boxed because setParameter takes an Object value.
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", ignoreStream);
    }
}
