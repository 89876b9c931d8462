/*
 * Immutable pair of a country name and a flag image, set once by the constructor.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

/** A row of the holiday country picker: the country name and its flag drawable. */
public class NationalHoliday {
    private final String countryName;
    /**
     * A drawable resource id, as the class comment describes, not image data.
     */
    private final int image;

    public NationalHoliday(String countryName, int image) {
        this.countryName = countryName;
        this.image = image;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getImage() {
        return image;
    }
}
