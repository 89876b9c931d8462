/*
 * Empty class with no members; @Keep stops shrinkers from removing or renaming it.
 */
package com.ralrazo.reminder.event.businesscalendars.eventModel;

import androidx.annotation.Keep;

@Keep
public class UpdateView {
}
