/*
 * Bundles several ExoPlayer factory and callback roles into one object whose int type, fixed at
 * construction, picks the delegate wherever a method switches on it. fromBundle and the
 * no-argument createExtractors branch on type, while the transfer, DRM callback,
 * constructor-supplier and chunk-extractor methods act the same for every instance. For example,
 * an instance built with 7 creates MP4 extractors and rebuilds bundles as VideoSize. The URI-aware
 * createExtractors passes this instance, the URI and the map to a helper without reading type
 * itself.
 */
package app.extractor;

import app.color.ColorSpaceCatalog;
import app.color.TransferFunction;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

/**
 * One instance can be handed to whichever implemented interface a caller needs, so the same type
 * value is read by every switching method.
 */
public final class ChunkExtractorSelector implements TransferFunction, Bundleable.Creator, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, ChunkExtractor.Factory {
    // Selects which delegate the switching methods use
    public final int type;

    public ChunkExtractorSelector(int i) {
        this.type = i;
    }

    // Linear transfer: returns the input unchanged
    @Override
    public final double transfer(double d) {
        ChunkExtractorSelector chunkExtractorSelector = ColorSpaceCatalog.identity;
        return d;
    }

    /**
     * Casts obj, so anything other than a DrmSessionEventListener.EventDispatcher fails with
     * ClassCastException; type is not consulted.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.a();
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput output, PlayerId id) {
        return MediaParserChunkExtractor.a(i, format, z, list, output, id);
    }

    /**
     * Values 2, 10 and 12 pick a dedicated creator; every other type, including the extractor
     * codes 5 to 8, falls through to VideoSize.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 2:
                return AudioAttributes.a(bundle);
            case 10:
                return AdPlaybackState.a(bundle);
            case 12:
                return CueGroup.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    /**
     * Codes 5 to 8 map to FLAC, MP3, MP4 and AC-4 extractors; any other type, such as 2 or 12,
     * yields the TS extractors.
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (this.type) {
            case 5:
                return FlacExtractor.a();
            case 6:
                return Mp3Extractor.a();
            case 7:
                return Mp4Extractor.b();
            case 8:
                return Ac4Extractor.a();
            default:
                return TsExtractor.a();
        }
    }

    /**
     * Every branch makes the identical call with this instance, so the result does not vary with
     * type at this level; the switch only mirrors the cases of the no-argument overload.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.type) {
            case 5:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 6:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 7:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 8:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }
}
