// Stand-in for TourGuide's Overlay: the settings of the dimmed layer around the target view.
package tourguide.tourguide;

public class Overlay {
    public enum Style {
        Rectangle
    }

    int backgroundColor;
    boolean disableClick;
    Style style;

    public Overlay setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public Overlay disableClick(boolean disableClick) {
        this.disableClick = disableClick;
        return this;
    }

    public Overlay setStyle(Style style) {
        this.style = style;
        return this;
    }
}
