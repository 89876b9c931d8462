/*
 * Turns an Android Address into one display line, preferring its first address line and otherwise
 * joining the feature name with whichever sub-locality, locality and country are non-empty.
 */
package com.fenlelia.leku

import android.content.Context
import android.location.Address
import com.ralrazo.reminder.event.businesscalendars.R

fun Address.getFullAddressString(context: Context): String {

    // A null feature name returns the unknown-location text even when an address line exists.
    if (this.featureName == null) {
        return context.getString(R.string.leku_unknown_location)
    }

    var address = ""

    if (this.getAddressLine(0).isNullOrEmpty()) {
        address += this.featureName ?: ""
        if (this.subLocality != null && this.subLocality.length > 0) {
            address += ", " + this.subLocality
        }
        if (this.locality != null && this.locality.length > 0) {
            address += ", " + this.locality
        }
        if (this.countryName != null && this.countryName.length > 0) {
            address += ", " + this.countryName
        }
    } else {
        return this.getAddressLine(0)
    }

    return address
}
