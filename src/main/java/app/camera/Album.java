/*
 * Plain value holder for an album's id, name and path that can be passed between components as a
 * Parcelable.
 */
package app.camera;

import android.os.Parcel;
import android.os.Parcelable;

public class Album implements Parcelable {

    public long id;
    public String name;
    public String path;
    public boolean selected;

    public Album(long id, String name, String path, boolean selected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.selected = selected;
    }

    public Album(Parcel parcel) {
        this.id = parcel.readLong();
        this.name = parcel.readString();
        this.path = parcel.readString();
    }


    public int describeContents() {

        return 0;
    }

    /**
     * Fields are written in the order id, name, path, and the Parcel constructor must read them
     * back in exactly that order.
     */
    public void writeToParcel(final Parcel parcel, int i) {

        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.path);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild Album objects from a Parcel.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        public Album createFromParcel(Parcel parcel) {
            return new Album(parcel);
        }

        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

}
