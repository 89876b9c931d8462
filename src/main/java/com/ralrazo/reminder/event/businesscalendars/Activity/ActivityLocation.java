/*
 * Lets the user view and pick a place on a Google map, showing its locality and first address line
 * in the title and address views. onCreate binds the layout and takes a starting coordinate from
 * the intent's lat/long extra, from a text query, or from a device location fix through
 * requestLocation. It then asks the map fragment for the map. Once onMapReady runs, MapCameraTask
 * centers the map on latitude/longitude after a short delay, and AddressLookupTask fills in the
 * text. Map taps, point-of-interest taps, location fixes and location-picking results each redraw
 * a single marker and update selectedLatitude/selectedLongitude, so those two fields hold the
 * user's current choice.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.r0_2;
import androidx.activity.s0_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.zipoapps.ads.PhShimmerBannerAdView;

import contentcompat.ContextColors;
import databinding.ActivityLocationBinding;
import viewcompat.ViewCompatHelper;
import viewutils.ViewLookup;

/**
 * The activity registers itself as the LocationListener in requestLocation, so the location
 * manager holds a reference to it until onDestroy removes the updates.
 */
public class ActivityLocation extends BaseActivity implements OnMapReadyCallback, LocationListener {
    public static final int defaultLocationType = 0;
    public LatLng latLng;
    public GoogleMap map;
    public ActivityLocationBinding binding;
    public LocationManager locationManager;
    /**
     * Starting map center, read later by MapCameraTask; it is replaced by the intent's
     * coordinates, the query result or a location fix, whichever arrives first.
     */
    public double latitude = Double.parseDouble("9.9999");
    public double longitude = Double.parseDouble("9.9999");
    /**
     * The coordinate the user has currently chosen, kept apart from latitude/longitude so that
     * tapping the map does not move the center that MapCameraTask uses.
     */
    public double selectedLatitude = Double.parseDouble("9.9999");
    public double selectedLongitude = Double.parseDouble("9.9999");
    public String locationQuery;
    public TextView tabHome;
    public TextView tabHotel;
    public TextView tabWork;
    public TextView tabOffice;
    public TextView tabOther;
    /**
     * Most recent fix; onPoiClick shows its provider name as a fallback title.
     */
    public Location lastLocation;
    /**
     * When true, the next location fix recenters the map and redraws the marker, then clears the
     * flag so later fixes only update the fields.
     */
    public boolean awaitingFix;

    public void hideSoftKeyboard(View view) {
        try {
            // Uses the given view's window token; a null view or a missing service is caught below
            // and only printed.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    {
        // On RESULT_OK, moves the camera before clearing and re-adding the marker, so the map ends
        // up with one marker at the returned point; the name and address extras are shown even
        // when no coordinate came back.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    LatLng latLng = data.getParcelableExtra("location_lat_long");
                    if (latLng != null) {
                        selectedLongitude = latLng.longitude;
                        selectedLatitude = latLng.latitude;
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                        map.clear();
                        map.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 1));
                    }
                    String location_name = data.getStringExtra("location_name");
                    String location_address = data.getStringExtra("location_address");
                    binding.locationTitle.setText(location_name);
                    binding.locationAddress.setText(location_address);
                }
            }
        });
    }

    /**
     * -1 means no type chosen; getLocationTitle maps 0 to 4 to a title and returns "" for anything
     * else.
     */
    public int locationType = -1;

    public final ActivityResultLauncher<Intent> pickLocationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Both coordinates default to 0 when an extra is absent, so a result without them
            // selects 0,0.
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            latLng = new LatLng(latitude, longitude);

            this.selectedLongitude = latLng.longitude;
            this.selectedLatitude = latLng.latitude;

            // The map may not be ready yet; the selection is still stored, so only the marker and
            // camera update are skipped.
            if (map != null) {
                map.clear();
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                map.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 1));
            }
            String locationName1 = data.getStringExtra("location_address").toString();
            String zipCode = data.getStringExtra("zipcode").toString();
            Address address = data.getParcelableExtra("address");
            // Only a non-null Address changes the title and address views; otherwise they keep
            // their previous text.
            if (address != null) {
                String line = address.getAddressLine(0);
                binding.locationTitle.setText(address.getLocality());
                binding.locationAddress.setText(line);
                String city = address.getLocality();
            }
            String timezoneid = data.getStringExtra("time_zone_id");
            String timezonedisplayname = data.getStringExtra("time_zone_display_name");
        }
    });
    public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Any RESULT_OK from the activity launched through this launcher reruns requestLocation,
        // which checks the permissions again.
        if (result.getResultCode() == Activity.RESULT_OK) {
            requestLocation();
        }
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_location, null, false);
        // Holds the ID of the view being looked up, so when a lookup breaks out of missingId the
        // exception names exactly the view that was absent.
        int id;
        // Bind the layout's views; a missing view ends in a NullPointerException.
        bind:
        {
            missingId:
            {
                id = R.id.addCompleteAddress;
                TextView addCompleteAddress = (TextView) ViewLookup.findChildViewById(id, view);
                if (addCompleteAddress == null) break missingId;
                id = R.id.banner;
                PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewLookup.findChildViewById(id, view);
                if (banner == null) break missingId;
                id = R.id.changeLocation;
                TextView changeLocation = (TextView) ViewLookup.findChildViewById(id, view);
                if (changeLocation == null) break missingId;
                id = R.id.currentLocation;
                ImageView currentLocation = (ImageView) ViewLookup.findChildViewById(id, view);
                if (currentLocation == null) break missingId;
                id = R.id.directionLocation;
                ImageView directionLocation = (ImageView) ViewLookup.findChildViewById(id, view);
                if (directionLocation == null) break missingId;
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewLookup.findChildViewById(id, view);
                if (ivBack == null) break missingId;
                id = R.id.locationAddress;
                TextView locationAddress = (TextView) ViewLookup.findChildViewById(id, view);
                if (locationAddress == null) break missingId;
                id = R.id.locationIcon;
                ImageView locationIcon = (ImageView) ViewLookup.findChildViewById(id, view);
                if (locationIcon == null) break missingId;
                id = R.id.locationLayout;
                LinearLayout locationLayout = (LinearLayout) ViewLookup.findChildViewById(id, view);
                if (locationLayout == null) break missingId;
                id = R.id.locationTitle;
                TextView locationTitle = (TextView) ViewLookup.findChildViewById(id, view);
                if (locationTitle == null) break missingId;
                id = R.id.searchPlaceList;
                RecyclerView searchPlaceList = (RecyclerView) ViewLookup.findChildViewById(id, view);
                if (searchPlaceList == null) break missingId;
                id = R.id.sendLocation;
                ImageView sendLocation = (ImageView) ViewLookup.findChildViewById(id, view);
                if (sendLocation == null) break missingId;
                // The inflated root must be a ConstraintLayout, or this cast fails.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                binding = new ActivityLocationBinding(rootLayout, addCompleteAddress, changeLocation, currentLocation,
                        directionLocation, ivBack, locationAddress, locationIcon, locationTitle, sendLocation);
                setContentView(rootLayout);
                break bind;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The lat/long extra wins over the "location" text. If the text is given but s0_2.D
        // returns null, the starting values stay and no location fix is requested.
        if (getIntent() != null) {
            locationQuery = getIntent().getStringExtra("location");
            latLng = getIntent().getParcelableExtra("location_lat_long");
        }
        if (latLng != null) {
            latitude = latLng.latitude;
            longitude = latLng.longitude;
        } else if (!TextUtils.isEmpty(locationQuery)) {
            LatLng lng = s0_2.D(this, locationQuery);
            if (lng != null) {
                latitude = lng.latitude;
                longitude = lng.longitude;
            }
        } else {
            requestLocation();
        }



        getResources().obtainTypedArray(R.array.rainbow_text);


       // getMapAsync calls onMapReady later, so the map field stays null until then and code that
       // touches it earlier must check for null.
       final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) mapFragment.getMapAsync(this);


        // Each tinted view reads the color from MyApplication again rather than sharing one value.
        ViewCompatHelper.Tinter.setTint(binding.addCompleteAddress, ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        ViewCompatHelper.Tinter.setTint(binding.directionLocation, ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        ViewCompatHelper.Tinter.setTint(binding.sendLocation, ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        binding.locationIcon.setColorFilter(MyApplication.instance.getRainbowColor(this), PorterDuff.Mode.SRC_IN);
        binding.changeLocation.setTextColor(MyApplication.instance.getRainbowColor(this));
        binding.currentLocation.setOnClickListener(new LocationClickListener(this,0));
        binding.sendLocation.setOnClickListener(new LocationClickListener2(this,0));
        binding.ivBack.setOnClickListener(new ConfirmClickListener(this, 6));
        binding.directionLocation.setOnClickListener(new ClickDispatcher2(this, 10));

        binding.changeLocation.setOnClickListener(new LocationClickListener(this,1));

        binding.addCompleteAddress.setOnClickListener(new LocationClickListener2(this,1));


    }

    /**
     * Needs both coarse and fine permissions before touching the LocationManager. It asks for
     * them, with request code 200, only when neither is granted.
     */
    public final void requestLocation() {
        if (ContextColors.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextColors.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            String locationProvider = locationManager.getBestProvider(new Criteria(), false);
            // Subscribes the best provider for updates at most every 30000 ms or 10 m, before the
            // provider-specific subscriptions below.
            locationManager.requestLocationUpdates(locationProvider, 30000, 10, this);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            Location l1 = null;
            Location l2 = null;
            l1 = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            l2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // With both providers off, the settings dialog is shown. Otherwise network updates are
            // preferred, and GPS updates are added only when no text query was supplied.
            if (!isGPSEnabled && !isNetworkEnabled) {
                showLocationSettingsDialog();
            } else if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 500, this);
                if (locationManager != null) l2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } else if (isGPSEnabled) {
                if (locationQuery == null) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 500, this);
                    if (locationManager != null) l1 = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            }
            // get gps location data
            if (l1 != null) {
                lastLocation = l1;
                onLocationChanged(l1);
            } else if (l2 != null) {
                lastLocation = l2;
                onLocationChanged(l2);
            } else {
                showLocationSettingsDialog();
            }
        } else if (ContextColors.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextColors.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Entry 0 is coarse and entry 1 is fine, matching the array order used in requestLocation;
        // both must be granted before retrying.
        if (grantResults.length > 0) {
            if (requestCode == 200 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        }
    }

    public final void showLocationSettingsDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_location_on);
        // Not cancelable, so the dialog closes only through its action button's listener.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.actionOnLocation).setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        dialog.findViewById(R.id.actionOnLocation).setOnClickListener(new ClickDispatcher3(5, this, dialog));

        // The dialog is built first but shown only while the activity is alive, since showing it
        // on a finishing or destroyed activity would fail.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        dialog.show();
    }


    @Override
    public final void onLocationChanged(Location location) {
        // Late fixes can arrive after the activity is finishing; they are ignored.
        if (isFinishing() || isDestroyed())
            return;

        try {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            lastLocation = location;
            // Each fix also overwrites the user's selection, so a tap made before a later fix is
            // replaced.
            selectedLongitude = location.getLongitude();
            selectedLatitude = location.getLatitude();
            if (awaitingFix) {
                // If the map is still null here, the NullPointerException is caught below and the
                // flag stays set, so the next fix tries again.
                map.clear();
                LatLng sydney = new LatLng(latitude, longitude);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15f));
                map.addMarker(new MarkerOptions().position(sydney).anchor(0.5f, 1));
                Address address = s0_2.t(this, sydney);
                // A null Address leaves the title and address text unchanged.
                if (address != null) {
                    String line = address.getAddressLine(0);
                    binding.locationTitle.setText(address.getLocality());
                    binding.locationAddress.setText(line);
                }

                awaitingFix = false;
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onProviderDisabled(String provider) {

    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // locationManager is set only when permissions were granted, hence the null check;
        // removing updates here stops fixes from reaching a destroyed activity.
        if (locationManager != null) locationManager.removeUpdates(this);
        super.onDestroy();
    }


    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        this.map = googleMap;
        // The 200 ms delay lets a fix that arrives just after the map is ready still set
        // latitude/longitude before MapCameraTask reads them.
        new Handler(Looper.myLooper()).postDelayed(new MapCameraTask(this,googleMap), 200);
        googleMap.setOnPoiClickListener(new GoogleMap.OnPoiClickListener() {

            @Override
            public void onPoiClick(PointOfInterest pointOfInterest) {
                // Only one marker is shown at a time, and the tapped place becomes the selected
                // coordinates.
                googleMap.clear();
                LatLng l1 = pointOfInterest.latLng;
                LatLng l2 = new LatLng(l1.latitude, l1.longitude);
                googleMap.addMarker(new MarkerOptions().position(l2).anchor(0.5f, 1));
                selectedLongitude = l2.longitude;
                selectedLatitude = l2.latitude;
                // The provider name is only a fallback title: when the lookup below returns an
                // Address, its locality overwrites it.
                if (lastLocation != null && !TextUtils.isEmpty(lastLocation.getProvider())) {
                    binding.locationTitle.setText(lastLocation.getProvider());
                }
                Address address = s0_2.t(ActivityLocation.this, l2);
                if (address != null) {
                    String line = address.getAddressLine(0);
                    binding.locationTitle.setText(address.getLocality());
                    binding.locationAddress.setText(line);
                }
            }
        });

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clearing first keeps a single marker; the anchor 0.5,1 puts the bottom-center of
                // the pin on the tapped point.
                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 1));
                selectedLongitude = latLng.longitude;
                selectedLatitude = latLng.latitude;
                Address address = s0_2.t(ActivityLocation.this, latLng);
                if (address != null) {
                    String line = address.getAddressLine(0);
                    binding.locationTitle.setText(address.getLocality());
                    binding.locationAddress.setText(line);

                }
            }
        });
    }

    /**
     * Example: locationType 2 returns the title_office string; the default -1 returns "".
     */
    public final String getLocationTitle() {
        if (locationType == 0) {
            return getString(R.string.title_home);
        } else if (locationType == 1) {
            return getString(R.string.title_work);
        } else if (locationType == 2) {
            return getString(R.string.title_office);
        } else if (locationType == 3) {
            return getString(R.string.title_hotel);
        } else if (locationType == 4) {
            return getString(R.string.title_other);
        }
        return "";
    }

    /**
     * Example: type 3 tints the Hotel tab with the app color and tints Home, Work, Office and
     * Other gray_2; a type outside 0 to 4 only changes visibility.
     */
    public final void selectLocationType(int type) {
        tabHome.setVisibility(View.VISIBLE);
        tabWork.setVisibility(View.VISIBLE);
        tabOffice.setVisibility(View.VISIBLE);
        tabHotel.setVisibility(View.VISIBLE);
        if (type == 0) {
            ViewCompatHelper.Tinter.setTint(tabHome, ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
            r0_2.o(this, R.color.gray_2, tabWork);
            r0_2.o(this, R.color.gray_2, tabOffice);
            r0_2.o(this, R.color.gray_2, tabHotel);
            r0_2.o(this, R.color.gray_2, tabOther);
        } else if (type == 1) {
            ViewCompatHelper.Tinter.setTint(tabWork, ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
            r0_2.o(this, R.color.gray_2, tabHome);
            r0_2.o(this, R.color.gray_2, tabOffice);
            r0_2.o(this, R.color.gray_2, tabHotel);
            r0_2.o(this, R.color.gray_2, tabOther);
        } else if (type == 2) {
            ViewCompatHelper.Tinter.setTint(tabOffice, ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
            r0_2.o(this, R.color.gray_2, tabWork);
            r0_2.o(this, R.color.gray_2, tabHome);
            r0_2.o(this, R.color.gray_2, tabHotel);
            r0_2.o(this, R.color.gray_2, tabOther);
        } else if (type == 3) {
            ViewCompatHelper.Tinter.setTint(tabHotel, ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
            r0_2.o(this, R.color.gray_2, tabWork);
            r0_2.o(this, R.color.gray_2, tabOffice);
            r0_2.o(this, R.color.gray_2, tabHome);
            r0_2.o(this, R.color.gray_2, tabOther);
        } else if (type == 4) {
            ViewCompatHelper.Tinter.setTint(tabOther, ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
            r0_2.o(this, R.color.gray_2, tabWork);
            r0_2.o(this, R.color.gray_2, tabOffice);
            r0_2.o(this, R.color.gray_2, tabHotel);
            r0_2.o(this, R.color.gray_2, tabHome);
        }
    }


}
