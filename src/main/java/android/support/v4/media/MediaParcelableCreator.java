/*
 * Builds parcelable objects of many unrelated types through one Parcelable.Creator, with the int
 * given at construction choosing the type. createFromParcel and newArray switch on the same
 * numbering, so each number yields an object and an array of the same class, and any value without
 * its own case falls to ParcelImpl. Most branches hand the Parcel to that type's constructor.
 * Cases 3 and 6 read the fields here instead, so their read order has to match the order in which
 * the fields were written.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.a1_2;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.s2_2;
import androidx.recyclerview.widget.t2_2;
import androidx.versionedparcelable.ParcelImpl;

import store.StoredState;
import util.RuntimeChecks;
import viewstate.SavedViewState;

public final class MediaParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both methods and is fixed once built. Values 0 to 12 have their
     * own branches, and anything else, negatives included, takes the default branch.
     */
    public final int type;

    public MediaParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Case 0 has no body and falls out of the switch to the final return, so only 0 reaches
        // MediaBrowserCompat$MediaItem.
        switch (this.type) {
            default: {
                return new ParcelImpl(parcel);
            }
            case 12: {
                return new t2_2(parcel);
            }
            case 11: {
                return new s2_2(parcel);
            }
            case 10: {
                return new n0_2(parcel);
            }
            case 9: {
                return new SavedViewState(parcel);
            }
            case 8: {
                return new a1_2(parcel);
            }
            case 7: {
                return new androidx.appcompat.widget.n_2(parcel);
            }
            case 6: {
                // Reads an IntentSender that must not be null, then an Intent that is passed on
                // unchecked, then the flags mask and the flag values as two ints, in that order.
                RuntimeChecks.checkParameterNotNull(parcel, "inParcel");
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                RuntimeChecks.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new androidx.activity.result.j_2(intentSender, intent, flagsMask, flagsValues);
            }
            case 5: {
                return new androidx.activity.result.a_2(parcel);
            }
            case 4: {
                return new StoredState(parcel);
            }
            case 3: {
                // The style int is read before the float value, and swapping the reads would
                // misparse both fields.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 2: {
                return new MediaMetadataCompat(parcel);
            }
            case 1: {
                // The framework MediaDescription creator parses the parcel first, and its result
                // is then passed to MediaDescriptionCompat.a.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel));
            }
            case 0: 
        }
        return new MediaBrowserCompat$MediaItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same numbering as createFromParcel so the array's component type matches the
        // objects created, for example type 3 gives RatingCompat[size] and type 99 gives
        // ParcelImpl[size].
        switch (this.type) {
            default: {
                return new ParcelImpl[size];
            }
            case 12: {
                return new t2_2[size];
            }
            case 11: {
                return new s2_2[size];
            }
            case 10: {
                return new n0_2[size];
            }
            case 9: {
                return new SavedViewState[size];
            }
            case 8: {
                return new a1_2[size];
            }
            case 7: {
                return new androidx.appcompat.widget.n_2[size];
            }
            case 6: {
                return new androidx.activity.result.j_2[size];
            }
            case 5: {
                return new androidx.activity.result.a_2[size];
            }
            case 4: {
                return new StoredState[size];
            }
            case 3: {
                return new RatingCompat[size];
            }
            case 2: {
                return new MediaMetadataCompat[size];
            }
            case 1: {
                return new MediaDescriptionCompat[size];
            }
            case 0: 
        }
        return new MediaBrowserCompat$MediaItem[size];
    }
}
