/*
 * Media event message, identified by scheme URI and value, carrying timing fields and a byte
 * payload, that can be sent through a Parcel. writeToParcel and the Parcel constructor use the
 * same field order, so they must change together. Equality compares all six fields, the payload by
 * content, and the hash is cached after its first computation.
 */
package media.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.G_2;

import metadata.MetadataEntry;

import java.util.Arrays;

import util.ObjectUtils;

public final class EventMessage implements MetadataEntry {
    /**
     * 0 means not yet computed; a hash that truly comes out as 0 is recomputed on every call.
     */
    public int cachedHash;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeIdUri);
        dest.writeString(this.value);
        dest.writeLong(this.presentationTimeUs);
        dest.writeLong(this.timescale);
        dest.writeLong(this.durationMs);
        dest.writeByteArray(this.messageData);
    }

    public static final Parcelable.Creator<EventMessage> CREATOR = new G_2(5);
    public final String schemeIdUri;
    public final String value;
    public final long timescale;
    public final byte[] messageData;
    public final long presentationTimeUs;
    public final long durationMs;

    /**
     * The parameter order differs from the Parcel order: presentationTimeUs comes last here but
     * third in the Parcel.
     */
    public EventMessage(String schemeIdUri, String value, long timescale, long durationMs, byte[] messageData, long presentationTimeUs) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.timescale = timescale;
        this.durationMs = durationMs;
        this.messageData = messageData;
        this.presentationTimeUs = presentationTimeUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && EventMessage.class == obj.getClass()) {
            EventMessage other = (EventMessage)obj;
            if (this.presentationTimeUs == other.presentationTimeUs && this.timescale == other.timescale && this.durationMs == other.durationMs && ObjectUtils.areEqual(this.schemeIdUri, other.schemeIdUri) && ObjectUtils.areEqual(this.value, other.value)) {
                return Arrays.equals(this.messageData, other.messageData);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        if (this.cachedHash == 0) {
            int result = 0;
            // 527 is 17 times 31, the usual seed; a null string contributes 0.
            int result1 = (527 + (this.schemeIdUri != null ? this.schemeIdUri.hashCode() : 0)) * 31;
            if (this.value != null) {
                result = this.value.hashCode();
            }

            result1 = result1 + result;
            long time = this.presentationTimeUs;
            // Folds the long into an int by XORing its high and low halves. For example, 1L << 32
            // gives 0x100000001, which casts to 1.
            result1 = result1 * 31 + (int)(time ^ time >>> 32);
            time = this.timescale;
            result1 = result1 * 31 + (int)(time ^ time >>> 32);
            time = this.durationMs;
            this.cachedHash = (result1 * 31 + (int)(time ^ time >>> 32)) * 31 + Arrays.hashCode(this.messageData);
        }

        return this.cachedHash;
    }

    /**
     * Reads in exactly the writeToParcel order; any other order would swap the timing fields.
     */
    public EventMessage(Parcel in) {
        this.schemeIdUri = in.readString();
        this.value = in.readString();
        this.presentationTimeUs = in.readLong();
        this.timescale = in.readLong();
        this.durationMs = in.readLong();
        this.messageData = in.createByteArray();
    }
}
