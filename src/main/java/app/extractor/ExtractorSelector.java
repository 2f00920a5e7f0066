/*
 * Bundles ExoPlayer extractor, DRM, HLS, cache-key and ID3 hooks with a Material corner-size
 * operator, an activity-result callback and an sRGB encoding curve in one object keyed by an int
 * type set at construction. Only createExtractors and onActivityResult give results that depend on
 * type; the other members behave the same for every instance. The two switching methods read the
 * same code differently: 5 selects a helper extractor set in createExtractors, but as an activity
 * code it falls to the HomeFragment default.
 */
package app.extractor;

import app.color.SrgbConstants;
import app.color.TransferFunction;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.h_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.calnolin.app.fragment.DoctorSttingFragment;
import com.calnolin.app.fragment.FiveFragment;
import com.calnolin.app.fragment.HomeFragment;

import java.util.List;
import java.util.Map;

public final class ExtractorSelector implements TransferFunction, Consumer, DrmSessionManager.DrmSessionReference, ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator, HlsExtractorFactory, CacheKeyFactory, ShapeAppearanceModel.CornerSizeUnaryOperator, ActivityResultCallback {
    // Selects which delegate the switching methods use
    public final int type;

    public ExtractorSelector(int i) {
        this.type = i;
    }

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster adjuster, Map map, ExtractorInput input, PlayerId id) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, adjuster, map, input, id);
    }

    /**
     * Branch order: 5 goes to a helper, 6 to FLV, 8 to Ogg, 9 to ADTS, and anything else, such as
     * 7 or 0, to WAV; the nested ternary reads as not 8, then not 9, then WAV.
     */
    @Override
    public final Extractor[] createExtractors() {
        int i = this.type;
        if (i == 5) {
            return com.google.android.exoplayer2.extractor.b_2.b();
        }
        if (i != 6) {
            return i != 8 ? i != 9 ? WavExtractor.a() : AdtsExtractor.a() : OggExtractor.a();
        }
        return FlvExtractor.a();
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return AdPlaybackState.AdGroup.a(bundle);
    }

    /**
     * Casts obj to Boolean in every case, so a result of another type throws ClassCastException,
     * while a null result passes through as null. Codes 0 to 3 reach the named fragment handlers;
     * any other code, such as 4 or 5, goes to HomeFragment.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                DoctorSttingFragment.onContractResult((Boolean) obj);
                return;
            case 1:
                FiveFragment.onDoctorResult((Boolean) obj);
                return;
            case 2:
                FiveFragment.onPharmacistResult((Boolean) obj);
                return;
            case 3:
                FiveFragment.onLoginResult((Boolean) obj);
                return;
            default:
                HomeFragment.doNothingWithBoolean((Boolean) obj);
                return;
        }
    }

    @Override
    public final void release() {
        h_2.a();
    }

    // sRGB encoding: linear value to gamma-corrected value, sign preserved
    @Override
    public final double transfer(double d) {
        double d2;
        SrgbConstants srgbConstants = SrgbConstants.INSTANCE;
        double d1 = d;
        // Works on the magnitude so the power branch never gets a negative base, which would give
        // NaN; copySign restores the sign at the end, so -0.001 becomes about -0.01292.
        if (d < 0.0d) {
            d1 = -d;
        }
        // Below the threshold the curve is linear, dividing by 0.0773993808 (the same as
        // multiplying by 12.92); at or above it the power branch runs. Example: 0.5 gives
        // 0.5^0.41667 ≈ 0.74915, minus 0.052133 ≈ 0.69702, divided by 0.947867 ≈ 0.73536.
        if (d1 >= 0.0031308049535603718d) {
            d1 = Math.pow(d1, 0.4166666666666667d) - 0.05213270142180095d;
            d2 = 0.9478672985781991d;
        } else {
            d2 = 0.07739938080495357d;
        }
        return Math.copySign(d1 / d2, d);
    }

    /**
     * Casts obj, so only a DrmSessionEventListener.EventDispatcher is accepted without a
     * ClassCastException; type is ignored.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.b(cornerSize);
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    /**
     * Every branch makes the same call with this instance, so type does not change the outcome
     * here; the if chain only repeats the codes of the no-argument overload.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.type;
        if (i == 5) {
            return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
        if (i == 6) {
            return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
        if (i == 8) {
            return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
        if (i != 9) {
            return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }
}
