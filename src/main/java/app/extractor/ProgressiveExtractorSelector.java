/*
 * Bundles ExoPlayer extractor, chunk-extractor, bundle, ID3 and analytics hooks with a text-field
 * length counter and an sRGB decoding curve, all behind an int type fixed at construction. Only
 * fromBundle and the no-argument createExtractors give results that depend on type; the remaining
 * members act the same for every instance. For example, type 6 creates Matroska extractors and
 * rebuilds bundles as ColorInfo, while type 12 rebuilds them as Cue and falls to PS extractors.
 */
package app.extractor;

import app.color.SrgbConstants;
import app.color.TransferFunction;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public final class ProgressiveExtractorSelector implements TransferFunction, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate, ChunkExtractor.Factory, Bundleable.Creator, TextInputLayout.LengthCounter {
    // Selects which delegate the switching methods use
    public final int type;

    public ProgressiveExtractorSelector(int i) {
        this.type = i;
    }

    // sRGB decoding: gamma-corrected value to linear value, sign preserved
    @Override
    public final double transfer(double d) {
        SrgbConstants srgbConstants = SrgbConstants.INSTANCE;
        double d1 = d;
        // Uses the magnitude so the fractional power never sees a negative base; copySign puts the
        // sign back, so -0.5 decodes to about -0.21404.
        if (d < 0.0d) {
            d1 = -d;
        }
        // At or above 0.04045 the value is raised as (0.947867 * x + 0.052133)^2.4, otherwise
        // scaled by 0.0773994. Example: 0.5 gives 0.526066^2.4 ≈ 0.21404, and 0.02 gives about
        // 0.001548. The curve inverts ExtractorSelector.transfer, so 0.73536 maps back to about
        // 0.5.
        return Math.copySign(d1 >= 0.04045d ? Math.pow(0.9478672985781991d * d1 + 0.05213270142180095d, 2.4d)
                : d1 * 0.07739938080495357d, d);
    }

    /**
     * Casts obj to AnalyticsListener, so any other object throws ClassCastException, then passes
     * it with the flag set to the collector; type is ignored.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.i0((AnalyticsListener) obj, flagSet);
    }

    /**
     * Casts obj, so only a DrmSessionEventListener.EventDispatcher is accepted without a
     * ClassCastException; type is ignored.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.b();
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput output, PlayerId id) {
        return BundledChunkExtractor.a(i, format, z, list, output, id);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    /**
     * Only 12 yields a Cue; every other type, including the extractor codes 5 to 8, rebuilds a
     * ColorInfo.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int i = this.type;
        if (i != 12) {
            return ColorInfo.a(bundle);
        }
        return Cue.a(bundle);
    }

    /**
     * Codes 5 to 8 select AMR, Matroska, fragmented MP4 and AC-3 extractors; anything else, such
     * as 12, yields the PS extractors.
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (this.type) {
            case 5:
                return AmrExtractor.a();
            case 6:
                return MatroskaExtractor.a();
            case 7:
                return FragmentedMp4Extractor.a();
            case 8:
                return Ac3Extractor.a();
            default:
                return PsExtractor.a();
        }
    }

    /**
     * All branches make the identical call with this instance, so the outcome does not vary with
     * type here.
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
