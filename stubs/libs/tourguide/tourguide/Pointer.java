// Stand-in for TourGuide's Pointer: the marker drawn on the target view (drawn as nothing here).
package tourguide.tourguide;

public class Pointer {
}
