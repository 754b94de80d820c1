// Stand-in for play-services-maps' GoogleMap: keeps what was added (public lists, read by tests)
// and draws it in its view by an equirectangular projection fitted to the markers and circles.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private static final double METRES_PER_DEGREE = 111320;

    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<CircleOptions> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final View view;
    private boolean myLocationEnabled;

    GoogleMap(View view) {
        this.view = view;
    }

    /**
     * This stub returns nothing, whereas Play services returns a Marker, and the real map exposes
     * no public lists of what was added.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
    }

    /**
     * This stub only stores the flag, with no permission check and no location dot, whereas Play
     * services throws SecurityException without location permission and shows the device's
     * position.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * This stub fits the drawing to everything added instead of following a camera as the real map
     * does.
     */
    void draw(Canvas canvas, int width, int height, float density) {
        canvas.drawColor(0xFFEEF0E8);
        // minLat, maxLat, minLng, maxLng
        double[] box = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
        for (MarkerOptions marker : markers) {
            extend(box, marker.getPosition(), 0);
        }
        for (CircleOptions circle : circles) {
            extend(box, circle.getCenter(), circle.getRadius() / METRES_PER_DEGREE);
        }
        if (box[0] > box[1]) {
            return;
        }
        double midLat = (box[0] + box[1]) / 2;
        double midLng = (box[2] + box[3]) / 2;
        double cos = Math.cos(Math.toRadians(midLat));
        float pad = 24 * density;
        // Pixels per degree of latitude.
        double scale = Math.min((width - 2 * pad) / Math.max((box[3] - box[2]) * cos, 1e-4),
                (height - 2 * pad) / Math.max(box[1] - box[0], 1e-4));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (CircleOptions circle : circles) {
            float x = (float) (width / 2f + (circle.getCenter().longitude - midLng) * cos * scale);
            float y = (float) (height / 2f - (circle.getCenter().latitude - midLat) * scale);
            float r = (float) (circle.getRadius() / METRES_PER_DEGREE * scale);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x, y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(x, y, r, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(217, 48, 37));
        for (MarkerOptions marker : markers) {
            float x = (float) (width / 2f + (marker.getPosition().longitude - midLng) * cos * scale);
            float y = (float) (height / 2f - (marker.getPosition().latitude - midLat) * scale);
            if (marker.getIcon() != null) {
                Bitmap icon = marker.getIcon().getBitmap();
                canvas.drawBitmap(icon, x - marker.getAnchorU() * icon.getWidth(), y - marker.getAnchorV() * icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 6 * density, paint);
            }
        }
    }

    private static void extend(double[] box, LatLng point, double degrees) {
        double lngDegrees = degrees / Math.cos(Math.toRadians(point.latitude));
        box[0] = Math.min(box[0], point.latitude - degrees);
        box[1] = Math.max(box[1], point.latitude + degrees);
        box[2] = Math.min(box[2], point.longitude - lngDegrees);
        box[3] = Math.max(box[3], point.longitude + lngDegrees);
    }
}
