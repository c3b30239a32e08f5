/*
 * Checks that a list mixing a Parcelable class and its subclass survives a round trip through
 * ParcelableUtils. The list is written with writeToParcel and read back with
 * readArrayListFromParcel, and each element keeps its exact runtime class and its field. Event and
 * Goal each carry one int and declare their own CREATOR, so a reader that looks up the creator by
 * each element's class can rebuild a Goal as a Goal.
 */
package be.cymevel.common.utils;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A list of several Parcelable subclasses comes back with each element's own class. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableUtilsTest {

    public static class Event implements Parcelable {
        final int minute;

        Event(int minute) {
            this.minute = minute;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(minute);
        }

        /**
         * This creator builds only Event objects, so a Goal rebuilt through it would come back as
         * the base class.
         */
        public static final Creator<Event> CREATOR = new Creator<Event>() {
            public Event createFromParcel(Parcel in) { return new Event(in.readInt()); }
            public Event[] newArray(int size) { return new Event[size]; }
        };
    }

    public static class Goal extends Event {
        Goal(int minute) {
            super(minute);
        }

        /**
         * This field hides Event's inherited CREATOR. A reflective lookup of CREATOR on Goal would
         * otherwise reach Event's field and build an Event.
         */
        public static final Creator<Goal> CREATOR = new Creator<Goal>() {
            public Goal createFromParcel(Parcel in) { return new Goal(in.readInt()); }
            public Goal[] newArray(int size) { return new Goal[size]; }
        };
    }

    @Test
    public void keepsTheSubclassOfEachElement() {
        ArrayList<Event> events = new ArrayList<>();
        events.add(new Event(3));
        events.add(new Goal(17));
        Parcel parcel = Parcel.obtain();
        ParcelableUtils.writeToParcel(parcel, 0, events);
        // Rewinds the parcel so the read starts at the first written byte rather than after the
        // data just written.
        parcel.setDataPosition(0);

        ArrayList<Event> read = ParcelableUtils.readArrayListFromParcel(parcel);

        // Exact class equality, not instanceof, catches a Goal returned as a plain Event. The
        // minute of 17 shows the int was read with the subclass's creator.
        assertEquals(Event.class, read.get(0).getClass());
        assertEquals(Goal.class, read.get(1).getClass());
        assertEquals(17, read.get(1).minute);
    }
}
