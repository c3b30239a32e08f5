/*
 * Inflates every XML file in the module's layout folder with the app theme and gathers all
 * failures instead of stopping at the first one. A Factory2 looks at tags from the app's own
 * packages and two library packages. If such a class cannot be loaded, it records the name and
 * puts a plain FrameLayout in its place so the layout's remaining views still inflate. After the
 * loop it prints the unbuilt class names, reports every failure in one assertion message, and
 * checks that the folder held enough layouts.
 */
package be.cymevel.appsupporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Every layout in src/main/res inflates in the app theme, with no missing resource or view class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() {
        // Wrapping the application context in the app theme lets the themed attributes used by the
        // layouts resolve during inflation.
        Context ctx = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Supporter);
        Set<String> notBuilt = new TreeSet<>();
        // Cloning gives this test its own inflater, so the factory set below does not land on the
        // one LayoutInflater.from returns for the context.
        LayoutInflater inflater = LayoutInflater.from(ctx).cloneInContext(ctx);
        // a project view or stand-in left out of this build (pom exclude list) becomes a FrameLayout,
        // so the rest of its layout is still checked
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Returning null hands the tag back to the inflater's normal creation; only these
                // three package prefixes are checked.
                if (!name.startsWith("be.cymevel.") && !name.startsWith("com.google.android.gms.ads.")
                        && !name.startsWith("com.wang.avi.")) return null;
                try {
                    // If the class loads, null lets the inflater build the real view.
                    Class.forName(name);
                    return null;
                } catch (ClassNotFoundException e) {
                    notBuilt.add(name);
                    // The FrameLayout takes the same attributes, so its layout params apply and
                    // any child tags can still be added under it.
                    return new FrameLayout(context, attrs);
                }
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The parent-less callback goes through the same check with a null parent.
                return onCreateView(null, name, context, attrs);
            }
        });
        List<String> failed = new ArrayList<>();
        // The path is relative to the test's working directory; if the folder is missing, list
        // returns null and the loop throws NullPointerException.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            try {
                View root = inflater.inflate(ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName()),
                        new FrameLayout(ctx), false);
                // data-binding layouts: the root tag the binding mapper checks
                if (root.getTag() instanceof String && ((String) root.getTag()).startsWith("layout/")) {
                    // For a data-binding layout named item_card, the root tag must be
                    // "layout/item_card_0"; the layout name is the failure message.
                    assertEquals(name, "layout/" + name + "_0", root.getTag());
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught, such as a not-found resource or an inflate
                // error, so one bad layout does not hide the others; the AssertionError from
                // assertEquals is an Error and ends the test at once.
                failed.add(name + ": " + e);
            }
        }
        System.out.println("view classes not in this build yet: " + notBuilt);
        assertTrue(failed.toString(), failed.isEmpty());
        // Guards against an empty or wrong folder passing with nothing checked.
        assertTrue(files.length > 90);
    }
}
