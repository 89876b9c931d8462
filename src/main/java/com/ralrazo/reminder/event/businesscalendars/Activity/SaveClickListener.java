/*
 * Handles the save button of two bottom sheets, picked by the action code. Code 0 appends an extra
 * sub-task list to an event's list, saves the event through the tasks activity and dismisses the
 * sheet. Any other code builds an address from three text fields and the current address, fetches
 * coordinates when anything was added, and returns the address, location title and coordinates as
 * the activity result before finishing. The three inputs are typed Object and cast per branch, so
 * each code must get matching values.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class SaveClickListener implements View.OnClickListener {
    public final Object tertiaryInput;
    public final Object secondaryInput;
    /**
     * For code 0 the inputs are the current sub-task list, the list to append and the Event; for
     * other codes they are three EditTexts.
     */
    public final Object primaryInput;
    public final BottomSheetDialog sheet;
    public final BaseLocaleActivity activity;
    public final int action;

    public SaveClickListener(BaseLocaleActivity activity, Object primaryInput, Object secondaryInput,
                             Object tertiaryInput, BottomSheetDialog sheet, int action) {
        this.action = action;
        this.activity = activity;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.tertiaryInput = tertiaryInput;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivityAllTasks allTasks = (ActivityAllTasks) this.activity;
                ArrayList subTaskList = (ArrayList) this.primaryInput;
                ArrayList arrayList = (ArrayList) this.secondaryInput;
                Event event = (Event) this.tertiaryInput;
                int i = ActivityAllTasks.INITIAL_INDEX;
                // addAll appends to the primary list in place, after its existing items and
                // keeping duplicates, and that same list object is then set on the event.
                subTaskList.addAll(arrayList);
                event.setSubTaskList(subTaskList);
                allTasks.saveTask(event);
                this.sheet.dismiss();
                break;
            default:
                ActivityLocation location = (ActivityLocation) this.activity;
                EditText editText = (EditText) primaryInput;
                EditText editText2 = (EditText) secondaryInput;
                EditText editText3 = (EditText) tertiaryInput;
                int i2 = ActivityLocation.defaultLocationType;
                String str = "" + editText.getText().toString();
                String str2 = "" + editText2.getText().toString();
                String str3 = "" + editText3.getText().toString();
                String str4 = "" + location.binding.addressText.getText().toString();
                // Parts already present in the address are left out
                String str5 = str4.startsWith(str) ? "" : str;
                String str6 = str4.contains(str2) ? "" : str2;
                String str7 = str4.contains(str3) ? "" : str3;
                // A kept first part gets a trailing ", ", so "12" becomes "12, ", and an empty
                // part stays empty.
                String str8 = !TextUtils.isEmpty(str5) ? str5 + ", " : "";
                String str9 = androidx.activity.r0_2.j(!TextUtils.isEmpty(str8) ? str8 + " " : str8).append(!TextUtils.isEmpty(str6) ? str6 + ", " : "").toString();
                String str10 = androidx.activity.r0_2.j(!TextUtils.isEmpty(str9) ? str9 + " " : str9).append(!TextUtils.isEmpty(str7) ? str7 + ", " : "").toString();
                // When every part was dropped, str4 keeps the original address and the stored
                // coordinates stay as they were.
                if (!TextUtils.isEmpty(str10)) {
                    String str11 = new StringBuilder(str10).append(" ").append(location.binding.localityText.getText().toString()).toString();
                    LatLng latLngFromName = androidx.activity.s0_2.D(location, str11);
                    str4 = str11;
                    // The built text plus a space and the locality replaces the address, but the
                    // coordinates change only when the call returns a LatLng.
                    if (latLngFromName != null) {
                        location.selectedLatitude = latLngFromName.latitude;
                        location.selectedLongitude = latLngFromName.longitude;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("location_url", str4);
                intent.putExtra("location_tag", location.getLocationTitle());
                // The coordinates sent back may be the earlier selectedLatitude and
                // selectedLongitude when no new LatLng came back.
                intent.putExtra("location_lat_long", new LatLng(location.selectedLatitude, location.selectedLongitude));
                location.setResult(Activity.RESULT_OK, intent);
                // The keyboard is hidden using the view focused in the sheet's window, before the
                // activity finishes.
                location.hideSoftKeyboard(this.sheet.getWindow().getCurrentFocus());
                location.finish();
                break;
        }
    }
}
