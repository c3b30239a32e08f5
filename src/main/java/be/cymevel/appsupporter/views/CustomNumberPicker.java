/*
 * NumberPicker that uses reflection on the platform's private mSelectionDivider field to replace
 * the selection divider with the app's own drawable. It also clears the long-click listener.
 */
package be.cymevel.appsupporter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import be.cymevel.appsupporter.R;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
        init();
        // Only this constructor clears the click listener; the attribute constructor does not.
        setOnClickListener(null);
    }

    private void init() {
        Class<?> c = null;
        try {
            c = Class.forName("android.widget.NumberPicker");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Field f = null;
        try {
            // If the field does not exist on a platform version, f stays null and the picker keeps
            // its stock divider.
            f = c.getDeclaredField("mSelectionDivider");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (f != null) {
            try {
                f.setAccessible(true);
                f.set(this, getResources().getDrawable(R.drawable.main_horizontal_divider));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        this.setOnLongClickListener(null);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
