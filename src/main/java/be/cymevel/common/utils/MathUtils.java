/*
 * Returns the point at the given angle in degrees and distance from a centre, rounded to whole
 * pixels.
 */
package be.cymevel.common.utils;

import android.graphics.Point;

import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.round;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

public class MathUtils {

    public static Point getCircleIntersection(Point center, double beyondTheta, double radius) {
        // A negative radius is made positive, so it cannot flip the point to the opposite side.
        radius = abs(radius);
        beyondTheta = toRadians(beyondTheta);
        // Example: centre (100,100), angle 90, radius 50 gives x=100 and y=150.
        int x = (int) round(center.x + radius * cos(beyondTheta));
        int y = (int) round(center.y + radius * sin(beyondTheta));
        return new Point(x, y);
    }

}
