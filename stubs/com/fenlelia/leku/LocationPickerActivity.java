// Stand-in for the Leku location picker: finds an address with the platform Geocoder and returns it.
package com.fenlelia.leku;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LocationPickerActivity extends AppCompatActivity {
    private static final String RETURN_OK_ON_BACK = "back_pressed_return_ok";

    private LatLng location;
    private Address address;
    private boolean returnOkOnBack;
    private TextView addressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        returnOkOnBack = intent.getBooleanExtra(RETURN_OK_ON_BACK, false);
        // Builds only a search box, an address line and a send button, without the map Leku shows
        // for choosing a point.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        EditText search = new EditText(this);
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            lookUp(v.getText().toString(), null);
            return true;
        });
        addressText = new TextView(this);
        addressText.setPadding(0, pad, 0, pad);
        FloatingActionButton fab = new FloatingActionButton(this);
        fab.setImageResource(android.R.drawable.ic_menu_send);
        fab.setOnClickListener(v -> onFloatingActionButtonClick(this, fab, v));
        root.addView(search);
        root.addView(addressText);
        root.addView(fab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (intent.hasExtra("latitude")) {
            location = new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0));
            lookUp(null, location);
        }
    }

    /** Forward (name) or reverse (point) geocoding off the main thread; the first match is shown. */
    private void lookUp(String name, LatLng point) {
        new Thread(() -> {
            List<Address> found = null;
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                found = name != null ? geocoder.getFromLocationName(name, 1)
                        : geocoder.getFromLocation(point.latitude, point.longitude, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Address first = found == null || found.isEmpty() ? null : found.get(0);
            runOnUiThread(() -> {
                if (first != null) {
                    address = first;
                    if (first.hasLatitude()) location = new LatLng(first.getLatitude(), first.getLongitude());
                }
                addressText.setText(address != null ? AddressExtKt.getFullAddressString(address, this)
                        : getString(com.ralrazo.reminder.event.businesscalendars.R.string.leku_unknown_location));
            });
        }).start();
    }

    public static void onFloatingActionButtonClick(LocationPickerActivity activity, FloatingActionButton button, View view) {
        activity.returnResult();
    }

    private void returnResult() {
        if (location == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("latitude", location.latitude);
            data.putExtra("longitude", location.longitude);
            data.putExtra("location_address", addressText.getText().toString());
            data.putExtra("zipcode", address != null && address.getPostalCode() != null ? address.getPostalCode() : "");
            if (address != null) data.putExtra("address", address);
            // Always the device's own zone rather than the chosen point's; Leku looks the zone up
            // for the location when its time-zone option is on.
            data.putExtra("time_zone_id", TimeZone.getDefault().getID());
            data.putExtra("time_zone_display_name", TimeZone.getDefault().getDisplayName());
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (returnOkOnBack) {
            returnResult();
        } else {
            super.onBackPressed();
        }
    }

    /** Options the app sets; keys and search zones have no effect on this picker. */
    public static class Builder {
        private LatLng location;
        private boolean returnOkOnBack;

        public Builder withLocation(LatLng latLng) { location = latLng; return this; }
        public Builder withGeolocApiKey(String key) { return this; }
        public Builder withGooglePlacesApiKey(String key) { return this; }
        public Builder withDefaultLocaleSearchZone() { return this; }
        public Builder shouldReturnOkOnBackPressed() { returnOkOnBack = true; return this; }
        /**
         * Hiding the zip code, satellite view or voice search, and enabling Places or the
         * time-zone lookup, change nothing here either, whereas Leku's builder passes each of
         * these on to its picker.
         */
        public Builder withZipCodeHidden() { return this; }
        public Builder withSatelliteViewHidden() { return this; }
        public Builder withGooglePlacesEnabled() { return this; }
        public Builder withGoogleTimeZoneEnabled() { return this; }
        public Builder withVoiceSearchHidden() { return this; }

        public Intent build(Context context) {
            Intent intent = new Intent(context, LocationPickerActivity.class);
            if (location != null) {
                intent.putExtra("latitude", location.latitude);
                intent.putExtra("longitude", location.longitude);
            }
            intent.putExtra(RETURN_OK_ON_BACK, returnOkOnBack);
            return intent;
        }
    }
}
