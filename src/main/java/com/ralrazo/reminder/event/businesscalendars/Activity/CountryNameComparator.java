/*
 * Orders NationalHoliday objects by their country name.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.NationalHoliday;

import java.util.Comparator;

public final class CountryNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // String.compareTo is case-sensitive, so names that start with an uppercase letter sort
        // before names that start with a lowercase one.
        return ((NationalHoliday) obj).getCountryName().compareTo(((NationalHoliday) obj2).getCountryName());
    }
}
