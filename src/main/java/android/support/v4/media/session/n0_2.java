/*
 * One Parcelable creator serving five media session types, chosen by the type code `a`;
 * `createFromParcel` and `newArray` switch on the same code, so each instance reads and sizes
 * arrays of one type.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class n0_2 implements Parcelable.Creator {
    public final int a;

    public n0_2(final int type) {
        this.a = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Codes outside 0 to 3 all fall to PlaybackStateCompat, so code 4 and above read a
        // playback state.
        switch (this.a) {
            case 0: {
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            }
            case 1: {
                return new MediaSessionCompat$QueueItem(parcel);
            }
            case 2: {
                // The nested parcelable is read with a null class loader, so the default loader
                // resolves it, and the token gets null as its second argument.
                return new MediaSessionCompat$Token(parcel.readParcelable(null), null);
            }
            case 3: {
                return new ParcelableVolumeInfo(parcel);
            }
            default: {
                return new PlaybackStateCompat(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.a) {
            case 0: {
                return new MediaSessionCompat$ResultReceiverWrapper[n];
            }
            case 1: {
                return new MediaSessionCompat$QueueItem[n];
            }
            case 2: {
                return new MediaSessionCompat$Token[n];
            }
            case 3: {
                return new ParcelableVolumeInfo[n];
            }
            default: {
                return new PlaybackStateCompat[n];
            }
        }
    }
}
