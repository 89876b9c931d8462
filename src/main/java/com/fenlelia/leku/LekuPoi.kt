/*
 * Holds a point of interest with an id, a title, a location and a mutable address that starts
 * empty, and carries it between components as a Parcelable.
 */
package com.fenlelia.leku

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

class LekuPoi(
    var id: String,
    var title: String,
    var location: Location,
): Parcelable {
    var address = ""

    /**
     * Reads fields in the order writeToParcel writes them: id, location, title, address. Changing
     * one order without the other misreads every field after the change.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        location = parcel.readParcelable<Location>(Location::class.java.getClassLoader())!!,
        title = parcel.readString()!!

    ) {
        // The address is restored after the primary constructor runs, and a null string in the
        // parcel throws here.
        address = parcel.readString()!!;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() = "LekuPoi{" +
        "id='" + id + '\''.toString() +
        ", location=" + location +
        ", title='" + title + '\''.toString() +
        ", address='" + address + '\''.toString() +
        '}'.toString()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(location, flags)
        dest.writeString(title)
        dest.writeString(address)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LekuPoi?> = object : Parcelable.Creator<LekuPoi?> {
            override fun createFromParcel(source: Parcel): LekuPoi {
                return LekuPoi(source)
            }

            override fun newArray(size: Int): Array<LekuPoi?> {
                return arrayOfNulls<LekuPoi?>(size)
            }
        }
    }
}
