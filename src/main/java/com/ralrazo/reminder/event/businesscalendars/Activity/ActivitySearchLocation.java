/*
 * Lets the user choose a point on a map. onCreate wires up the search list and input, seeds
 * selectedLatLng from the launching intent, sets up the Places client and adapter, then calls
 * requestLocation. requestLocation checks permissions, subscribes to location updates and passes
 * the freshest cached fix to onLocationChanged, which recentres the map and drops a marker there.
 * Once onMapReady has stored the map, taps on a POI or on the map replace the marker and
 * selectedLatLng. onDestroy unsubscribes the location listener.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.s0_2;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.PlaceSelectListener;
import app.view.ItemMap;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterAutoCompleteSearch;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

/**
 * Acts as its own LocationListener and OnMapReadyCallback, so location fixes and map readiness
 * both arrive on this instance and share googleMap and selectedLatLng.
 */
public class ActivitySearchLocation extends BaseLocaleActivity implements PlaceSelectListener, OnMapReadyCallback, LocationListener {
    public AdapterAutoCompleteSearch placeAdapter;
    public static final int DEFAULT_VALUE = 0;
    public GoogleMap googleMap;
    /**
     * The currently chosen point. It is written by the intent extra, by every location fix and by
     * POI and map taps, and it is read by the delayed camera move in onMapReady. It stays null
     * until one of these sets it.
     */
    public LatLng selectedLatLng;
    public PlacesClient placesClient;
    /**
     * Kept so onDestroy can unregister this listener; it is null until requestLocation gets past
     * its permission check.
     */
    public LocationManager locationManager;

    public ItemMap binding;

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. A result code of -1 is Activity.RESULT_OK, so location is retried only
     * on that result; any other code leaves things as they are.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public final void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == -1) {
                requestLocation();
            }
        }
    });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View decorView = getLayoutInflater().inflate(R.layout.activity_location_search, null, false);

        // id always holds the resource being looked up, so a null lookup falls through to the
        // throw below and its message names that view; for example, a layout without
        // searchPlaceList reports the name of R.id.searchPlaceList.
        int id = R.id.actionClear;
        final ImageView actionClear = (ImageView) ViewFinder.findChildViewById(id, decorView);
        if (actionClear != null) {
            id = R.id.banner;
            final PhShimmerBannerAdView adView = (PhShimmerBannerAdView) ViewFinder.findChildViewById(id, decorView);
            if (adView != null) {
                id = R.id.currentLocation;
                final ImageView currentLocation = (ImageView) ViewFinder.findChildViewById(id, decorView);
                if (currentLocation != null) {
                    id = R.id.currentLocationLayout;
                    final LinearLayout currentLocationLayout = (LinearLayout) ViewFinder.findChildViewById(id, decorView);
                    if (currentLocationLayout != null) {
                        id = R.id.ivBack;
                        final ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, decorView);
                        if (ivBack != null) {
                            id = R.id.searchPlaceList;
                            final RecyclerView searchPlaceList = (RecyclerView) ViewFinder.findChildViewById(id, decorView);
                            if (searchPlaceList != null) {
                                id = R.id.searchView;
                                final EditText searchView = (EditText) ViewFinder.findChildViewById(id, decorView);
                                if (searchView != null) {
                                    final ConstraintLayout constraintLayout;
                                    // The inflated root is cast to ConstraintLayout and becomes
                                    // both the binding root and the content view.
                                    binding=new ItemMap((constraintLayout = (ConstraintLayout) decorView), actionClear, adView, currentLocation, currentLocationLayout,ivBack,searchPlaceList,searchView);
                                    setContentView(constraintLayout);
                                    getOnBackPressedDispatcher().addCallback(this, new SearchLocationBackCallback(this));

                                    ((ImageView) binding.statusView).setOnClickListener(new ClickDispatcher2(this, 14));

                                    // The map fragment is declared in the layout; getMapAsync
                                    // later calls onMapReady on this activity, so googleMap stays
                                    // null until then.
                                    SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                                    if (supportMapFragment != null) {
                                        supportMapFragment.getMapAsync(this);
                                    }

                                    if (getIntent() != null) {
                                        // Seeds selectedLatLng so the delayed callback in
                                        // onMapReady can centre on a point supplied by the caller;
                                        // if the extra is absent it stays null.
                                        selectedLatLng = (LatLng) getIntent().getParcelableExtra("location_lat_long");
                                        LatLng latLng = (LatLng) getIntent().getParcelableExtra("current_location_lat_long");
                                    }

                                    new ArrayList<>();
                                    placeAdapter = new AdapterAutoCompleteSearch(this);
                                    placeAdapter.listener = (this);
                                    // Places keeps process-wide state, so initialize runs only on
                                    // the first pass through here.
                                    if (!Places.isInitialized()) {
                                        Places.initialize(getApplicationContext(), MyApplication.mapsApiKey);
                                    }

                                    placesClient = Places.createClient(this);
                                    ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                                    ((RecyclerView) binding.recyclerView).setAdapter(placeAdapter);

                                    ((LinearLayout) binding.textOrLayout).setOnClickListener(new ViewClickDispatcher(this, 13));

                                    ((EditText) binding.typeOrInput).addTextChangedListener(new LocationSearchWatcher(this));

                                    ((ImageView) binding.itemsOrIcon).setOnClickListener(new ClickDispatcher(this, 9));

                                    // Called last so the views, adapter and client already exist
                                    // before any location fix is handled.
                                    requestLocation();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(id)));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 200, the one sent by requestLocation, is handled. Results come in the
        // order requested, so iArr[0] is coarse and iArr[1] is fine, and 0 means
        // PERMISSION_GRANTED.
        if (iArr.length > 0 && i == 200 && iArr[0] == 0 && iArr[1] == 0) {
            requestLocation();
        }
    }

    public final void requestLocation() {
        // Both permissions must be granted to go on; if either is missing, the method returns
        // without touching the LocationManager.
        if ((ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0)) {
            // Ask only when neither location permission has been granted
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 200);

            }
            return;
        }
        this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The first subscription goes to whichever provider the default Criteria picks, with
        // updates at most every 30 s or 10 m.
        this.locationManager.requestLocationUpdates(this.locationManager.getBestProvider(new Criteria(), false), 30000L, 10.0f, this);
        boolean isProviderEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isProviderEnabled2 = this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Location lastKnownLocation = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location lastKnownLocation2 = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // With both providers enabled the network branch wins and adds a second subscription at 5
        // s or 500 m. GPS is used only when it alone is enabled, and the dialog appears when
        // neither is enabled.
        if (!(isProviderEnabled || isProviderEnabled2)) {
            showLocationOffDialog();
        } else if (isProviderEnabled2) {
            this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 500.0f, this);
            if (this.locationManager != null) {
                lastKnownLocation2 = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } else if (isProviderEnabled) {
            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 500.0f, this);
            if (this.locationManager != null) {
                lastKnownLocation = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        }
        // The GPS cached fix is preferred over the network one whichever branch ran. For example,
        // with both providers on, a null GPS fix and a network fix present, the network fix is
        // passed on. If neither has a cached fix, the dialog is shown.
        if (lastKnownLocation != null) {
            onLocationChanged(lastKnownLocation);
        } else if (lastKnownLocation2 != null) {
            onLocationChanged(lastKnownLocation2);
        } else {
            showLocationOffDialog();
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Fixes can still arrive while the activity is closing, so a finishing or destroyed
        // activity ignores them.
        if (!isFinishing() && !isDestroyed()) {
            try {
                // googleMap is null until onMapReady. A fix arriving earlier throws here, is
                // caught below and leaves selectedLatLng unchanged, because the throw comes before
                // the assignment.
                googleMap.clear();
                this.selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Zoom level 15 on the new point; the anchor (0.5, 1.0) puts the bottom centre of
                // the marker image on the point.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15));
                googleMap.addMarker(new MarkerOptions().position(selectedLatLng).anchor(0.5f, 1.0f));
                Address reverseGeocode = s0_2.t(this, selectedLatLng);
                if (reverseGeocode != null) {
                    reverseGeocode.getAddressLine(0);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public final void showLocationOffDialog() {
        final Dialog dialog = new Dialog(this);
        // A transparent window background means only the layout's own shape is visible. Because
        // the dialog is not cancelable, back presses and taps outside it do not dismiss it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_location_on);
        dialog.setCancelable(false);

        dialog.findViewById(R.id.actionOnLocation).setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        dialog.findViewById(R.id.actionOnLocation).setOnClickListener(new ClickDispatcher3(8, this, dialog));

        // The dialog is always built, but it is shown only while the activity is still alive.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        // Stored so location fixes and the tap handlers below can draw on the map.
        this.googleMap = googleMap;

        // Waits 200 ms on the calling thread's looper and then reads selectedLatLng as it is at
        // that moment, so a point set from the intent or an early fix gets shown. A null point
        // skips the camera move and marker.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                final LatLng latLng = selectedLatLng;
                if (latLng == null) {
                    return;
                }
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                googleMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 1.0f));
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Address reverseGeocode = s0_2.t(ActivitySearchLocation.this, latLng);
                        if (reverseGeocode != null) {
                            reverseGeocode.getAddressLine(0);
                        }
                    }
                });
            }
        }, 200);

        // A POI tap clears the map and moves both the marker and selectedLatLng to the POI; the
        // camera does not move.
        googleMap.setOnPoiClickListener(new GoogleMap.OnPoiClickListener() {
            @Override
            public final void onPoiClick(PointOfInterest pointOfInterest) {
                googleMap.clear();
                LatLng poiLatLng = pointOfInterest.latLng;
                selectedLatLng = new LatLng(poiLatLng.latitude, poiLatLng.longitude);
                googleMap.addMarker(new MarkerOptions().position(selectedLatLng).anchor(0.5f, 1.0f));
                Address reverseGeocode = s0_2.t(ActivitySearchLocation.this, selectedLatLng);
                if (reverseGeocode != null) {
                    reverseGeocode.getAddressLine(0);
                }
            }
        });

        // A plain map tap does the same with the tapped point, also without moving the camera.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public final void onMapClick(LatLng latLng) {
                selectedLatLng = latLng;
                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(selectedLatLng).anchor(0.5f, 1.0f));
                Address reverseGeocode = s0_2.t(ActivitySearchLocation.this, selectedLatLng);
                if (reverseGeocode != null) {
                    reverseGeocode.getAddressLine(0);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters this listener so the LocationManager stops calling back into a destroyed
        // activity; the field is null if requestLocation never got past its permission check.
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
