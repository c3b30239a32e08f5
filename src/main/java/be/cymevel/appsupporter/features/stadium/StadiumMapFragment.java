/*
 * Shows the stadium map in a zoomable, pannable subsampling image view and picks the image asset
 * from the configured service language.
 */
package be.cymevel.appsupporter.features.stadium;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class StadiumMapFragment extends Fragment {

    /**
     * Factory with no arguments, so the fragment carries no Bundle state.
     */
    public static StadiumMapFragment newInstance() {
        return new StadiumMapFragment();
    }

    SubsamplingScaleImageView mImageView;

    public StadiumMapFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_stadium_map, container, false);
        mImageView = v.findViewById(R.id.fragment_stadium_map);

        // Read each time the view is created, so the language in effect at that moment decides the
        // image. A null code would throw at the switch.
        String languageCode = SupporterApplication.getInstance().getStandardService().getServiceConfiguration().getLanguageCode();

        // Only "nl" selects the _nl asset; "fr" and every other code fall back to the same default
        // image.
        switch (languageCode) {
            case "fr":
                mImageView.setImage(ImageSource.asset("stadium_map_land.jpg"));
                break;
            case "nl":
                mImageView.setImage(ImageSource.asset("stadium_map_land_nl.jpg"));
                break;
            default:
                mImageView.setImage(ImageSource.asset("stadium_map_land.jpg"));

        }

        return v;
    }
}
