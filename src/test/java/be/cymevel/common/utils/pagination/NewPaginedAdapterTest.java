/*
 * Checks that NewPaginedRecyclerView with a NewPaginedAdapter reports page requests through
 * IPaginationCallback as the list scrolls. RowAdapter supplies fixed-height TextView rows bound
 * from mItems. page() builds PaginedObject pages through Gson, and the test records every value
 * the callback receives, in order. The list is measured and laid out by hand, first empty and
 * again after page 1's twenty rows are added. It is then scrolled in two steps, expecting 1 after
 * the first and 1, 2 after the second.
 */
package be.cymevel.common.utils.pagination;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import be.cymevel.common.api.models.pagination.PaginedObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Scrolling a paged list to its end asks for the next page. */
@RunWith(RobolectricTestRunner.class)
public class NewPaginedAdapterTest {

    public static class Row implements Parcelable {
        /**
         * Gson fills this field from the JSON key "Name" that page() writes.
         */
        String Name;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Name);
        }
    }

    static class RowAdapter extends NewPaginedAdapter<Row> {
        RowAdapter(Context context, IPaginationCallback callback) {
            super(context, callback);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // A fixed 100-pixel height makes positions predictable: twenty rows span 2000 pixels
            // in an 800-pixel window.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mItems.get(position).Name);
        }
    }

    /**
     * Builds a page of size rows named "row <page>.<i>", with TotalPages fixed at 3. For example,
     * page(1, 2) yields Items [{"Name":"row 1.0"},{"Name":"row 1.1"}] and CurrentPage 1.
     */
    private static PaginedObject<Row> page(int page, int size) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < size; i++) {
            items.append(i == 0 ? "" : ",").append("{\"Name\":\"row ").append(page).append('.').append(i).append("\"}");
        }
        String json = "{\"Items\":[" + items + "],\"Pager\":{\"CurrentPage\":" + page + ",\"TotalPages\":3}}";
        // The anonymous TypeToken subclass keeps the Row type argument, so Gson builds Row items
        // rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<PaginedObject<Row>>() { }.getType());
    }

    @Test
    public void asksForTheNextPageAtTheEnd() {
        Context context = ApplicationProvider.getApplicationContext();
        List<Integer> requested = new ArrayList<>();
        // requested::add appends each int the callback receives, so the assertions see both the
        // values and their order.
        RowAdapter adapter = new RowAdapter(context, requested::add);
        NewPaginedRecyclerView list = new NewPaginedRecyclerView(context, null);
        list.setAdapter(adapter);
        // Robolectric does not lay views out by itself. Measuring and laying out at 480 by 800
        // gives the list a size before any rows exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        adapter.addPage(page(1, 20));
        // Laid out again after addPage so the twenty new rows get positions before scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // After 100 pixels, rows cover 100 to 900 of the 2000-pixel content. Only request 1 is
        // expected at this point.
        list.scrollBy(0, 100);
        assertEquals(List.of(1), requested);

        // This brings the offset to 1100, whose 800-pixel window ends at 1900. The test expects
        // the second request, 2, only after this scroll.
        list.scrollBy(0, 1000);
        assertEquals(List.of(1, 2), requested);
    }
}
