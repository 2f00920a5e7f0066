/*
 * Stub `j_2` subclass built with a null superclass argument; each of its six overrides throws
 * AssertionError, so any metadata, list, text, bundle, volume or `w` call reaching it fails at
 * once.
 */
package android.support.v4.media.session;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

public final class m_2 extends j_2 {
    /**
     * Protected, so only this package or subclasses create the stub, always passing null to `j_2`.
     */
    protected m_2() {
        super(null);
    }

    @Override
    public final void y(final MediaMetadataCompat mediaMetadataCompat) {
        throw new AssertionError();
    }

    @Override
    public final void l(final List list) {
        throw new AssertionError();
    }

    @Override
    public final void u(final CharSequence charSequence) {
        throw new AssertionError();
    }

    @Override
    public final void i(final Bundle bundle) {
        throw new AssertionError();
    }

    @Override
    public final void K(final ParcelableVolumeInfo parcelableVolumeInfo) {
        throw new AssertionError();
    }

    @Override
    public final void w() {
        throw new AssertionError();
    }
}
