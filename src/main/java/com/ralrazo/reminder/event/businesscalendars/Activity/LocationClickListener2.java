/*
 * Handles two clicks on the location picker, chosen by the action code. Action 0 returns the typed
 * address and the selected latitude and longitude to the caller as a result, then closes the
 * screen. Any other action opens a full-height bottom sheet for entering the complete address. The
 * sheet prefills flat number, area and landmark by splitting the current address on commas. It
 * stores the five tag views on the activity so other listeners can restyle them, and wires each
 * tag, the save button and the close button to its own handler before showing the sheet.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.core.content.ContextCompat;

public final class LocationClickListener2 implements View.OnClickListener {

    public final int action;
    public final ActivityLocation activity;

    public LocationClickListener2(ActivityLocation activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityLocation activity = this.activity;
        switch (action) {
            case 0:
                String address = activity.binding.addressText.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("location_url", address);
                intent.putExtra("location_lat_long", new LatLng(activity.selectedLatitude, activity.selectedLongitude));
                // -1 is Activity.RESULT_OK. The caller reads location_url and location_lat_long
                // from this intent.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            default:
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogThemeNoFloating);
                bottomSheetDialog.setContentView(R.layout.dialog_enter_complete_address);
                Window window = bottomSheetDialog.getWindow();
                // Color 0 is fully transparent, so the window draws no background of its own and
                // only the sheet layout shows.
                ColorDrawable colorDrawable = new ColorDrawable(0);
                window.setBackgroundDrawable(colorDrawable);
                bottomSheetDialog.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.ads_bg_color));
                FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // design_bottom_sheet is the Material container inside BottomSheetDialog. Forcing
                // STATE_EXPANDED with skipCollapsed opens the sheet at full height, and a drag
                // down hides it without stopping at the collapsed height.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                EditText areaInput = (EditText) bottomSheetDialog.findViewById(R.id.addArea);
                EditText landmarkInput = (EditText) bottomSheetDialog.findViewById(R.id.addLandmark);
                EditText flatNoInput = (EditText) bottomSheetDialog.findViewById(R.id.addFlatNo);
                TextView saveButton = (TextView) bottomSheetDialog.findViewById(R.id.saveAddress);
                // The save button is tinted with the app's rainbow color for this activity.
                saveButton.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(activity)));
                // Prefill the fields from the comma separated address
                if (!TextUtils.isEmpty(activity.binding.addressText.getText().toString())) {
                    String fullAddress = activity.binding.addressText.getText().toString();
                    // For example, "12B,Park Street,Nr,City Mall" gives flat 12B and area Park
                    // Street; because the third part is Nr, the landmark becomes City Mall. The
                    // parts are not trimmed, so the Nr and Near checks match only when no space
                    // sits next to the comma.
                    String[] parts = fullAddress.split(",");
                    if (parts != null && parts.length > 0) {
                        // split always returns at least one element, so parts[0] exists even when
                        // the address has no comma.
                        flatNoInput.setText(parts[0]);
                        if (parts.length > 1) {
                            areaInput.setText(parts[1]);
                        }
                        // A third part equal to Nr or Near is not used as the landmark; in that
                        // case the fourth part is used if it exists, and otherwise the landmark
                        // stays empty.
                        if (parts.length > 2 && !parts[2].equals("Nr") && !parts[2].equals("Near")) {
                            landmarkInput.setText(parts[2]);
                        } else if (parts.length > 3) {
                            landmarkInput.setText(parts[3]);
                        }
                    }
                }
                // The tags are stored in activity fields so tag listeners such as
                // LocationTagClickListener can re-tint them later through the activity.
                activity.tabHome = (TextView) bottomSheetDialog.findViewById(R.id.homeTag);
                activity.tabWork = (TextView) bottomSheetDialog.findViewById(R.id.workTag);
                activity.tabOffice = (TextView) bottomSheetDialog.findViewById(R.id.officeTag);
                activity.tabHotel = (TextView) bottomSheetDialog.findViewById(R.id.hotelTag);
                activity.tabOther = (TextView) bottomSheetDialog.findViewById(R.id.otherTag);
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) bottomSheetDialog.findViewById(R.id.scrollView);
                // Each tag listener gets the scroll view so it can move the tag row. Home and
                // Other both use LocationTagClickListener, with actions 0 and 1.
                activity.tabHome.setOnClickListener(new LocationTagClickListener(activity, horizontalScrollView, 0));
                activity.tabWork.setOnClickListener(new MultiActionClickListener2(3, activity, horizontalScrollView));
                activity.tabOffice.setOnClickListener(new com.fenlelia.leku.ClickHandler(2, activity, horizontalScrollView));
                activity.tabHotel.setOnClickListener(new ClickDispatcher3(6, activity, horizontalScrollView));
                activity.tabOther.setOnClickListener(new LocationTagClickListener(activity, horizontalScrollView, 1));
                // The save listener receives the three inputs and the dialog itself, so both are
                // reachable from its click handler.
                saveButton.setOnClickListener(new SaveClickListener(activity, flatNoInput, areaInput, landmarkInput, bottomSheetDialog, 1));
                bottomSheetDialog.findViewById(R.id.closeDialog).setOnClickListener(new com.fenlelia.leku.ClickHandler(3, activity, bottomSheetDialog));
                // Showing a dialog on a finishing activity can throw a BadTokenException, so the
                // sheet is shown only while the activity is not finishing.
                if (!activity.isFinishing()) {
                    bottomSheetDialog.show();
                    return;
                }
                return;
        }
    }
}
