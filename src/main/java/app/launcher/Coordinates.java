package app.launcher;

/**
 * A saved location: latitude, longitude and the place's label.
 */
public final class Coordinates {
    public final double latitude;
    public final double longitude;
    public final String label;

    public Coordinates(double latitude, double longitude, String label) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
    }

    @Override
    public String toString() {
        return "Coordinates(" + latitude + ", " + longitude + ", " + label + ")";
    }
}
