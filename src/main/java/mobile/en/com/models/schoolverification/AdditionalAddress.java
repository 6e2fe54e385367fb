/*
 * Gives the school-verification package its own Parcelable subtype of the shared additional
 * address. It adds no fields, and all reading is done by the parent's Parcel constructor.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;

/**
 * The additional address as SchoolModel parcels it: the same fields as
 * mobile.en.com.models.AdditionalAddress, which AddressAdapter lists.
 */
public class AdditionalAddress extends mobile.en.com.models.AdditionalAddress {

    public AdditionalAddress() {
    }

    protected AdditionalAddress(Parcel in) {
        super(in);
    }

    public static final Creator<AdditionalAddress> CREATOR = new Creator<AdditionalAddress>() {
        @Override
        public AdditionalAddress createFromParcel(Parcel in) {
            // Builds this subtype, not the parent, so a parcelled value comes back typed as this
            // package's class.
            return new AdditionalAddress(in);
        }

        @Override
        public AdditionalAddress[] newArray(int size) {
            return new AdditionalAddress[size];
        }
    };
}
