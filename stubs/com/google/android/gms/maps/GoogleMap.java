// Stand-in for the Maps SDK map (a renderer, not rebuilt): keeps camera and markers, draws dots, turns a tap into a map click.
// The plain surface has no tiles; a tap's point follows the Web Mercator projection at the camera's zoom.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnPoiClickListener {
        void onPoiClick(PointOfInterest pointOfInterest);
    }

    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private OnMapClickListener mapClickListener;
    private View surface;

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        redraw();
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps straight to the new camera, whereas the SDK's map animates the move.
        moveCamera(update);
    }

    /**
     * Returns nothing, whereas the SDK's map returns the added Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
        redraw();
    }

    public void clear() {
        markers.clear();
        redraw();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnPoiClickListener(OnPoiClickListener listener) {
        // The plain surface shows no points of interest, so this listener is never called.
    }

    private void redraw() {
        if (surface != null) surface.invalidate();
    }

    /** World size in pixels at the current zoom: 256 dp tiles, doubling per level. */
    private double worldSize(View view) {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private double[] project(LatLng point, double size) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return new double[]{(point.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    View createSurface(Context context) {
        surface = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(Color.rgb(0xDD, 0xE8, 0xD5));
                double size = worldSize(this);
                double[] centre = project(target, size);
                paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                for (MarkerOptions marker : markers) {
                    double[] at = project(marker.getPosition(), size);
                    canvas.drawCircle((float) (at[0] - centre[0] + getWidth() / 2.0),
                            (float) (at[1] - centre[1] + getHeight() / 2.0), 12 * getResources().getDisplayMetrics().density, paint);
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Every finger lift counts as a click, even at the end of a drag, and a drag never
                // pans. The SDK's map pans on a drag and reports a click only for a tap.
                if (event.getAction() == MotionEvent.ACTION_UP && mapClickListener != null) {
                    double size = worldSize(this);
                    double[] centre = project(target, size);
                    double x = centre[0] + event.getX() - getWidth() / 2.0;
                    double y = centre[1] + event.getY() - getHeight() / 2.0;
                    double longitude = x / size * 360 - 180;
                    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
                    mapClickListener.onMapClick(new LatLng(latitude, longitude));
                }
                return true;
            }
        };
        return surface;
    }
}
