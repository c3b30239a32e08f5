/*
 * Screen that reports whether Google Play services can be used. It builds a
 * GooglePlayServiceChecker with itself as both context and listener, then forwards the saved state
 * and activity results to it. The checker answers through canUseGooglePlayService or
 * googlePlayServiceNotAvalaible, and each of these overwrites the single text view with a fixed
 * message.
 */
package be.cymevel.appsupporter.features;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.utils.GooglePlayServiceChecker;

public class NotificationActivity extends AppCompatActivity implements GooglePlayServiceChecker.GooglePlayServiceCheckerListener {

    GooglePlayServiceChecker mGooglePlayChecker;

    TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);

        // Looked up before the checker's onCreate runs, so a callback coming from the checker
        // already finds the view set.
        mTextView = findViewById(R.id.activity_notification_text);

        // The checker is created in every onCreate, so mGooglePlayChecker is non-null by the time
        // onActivityResult is called.
        mGooglePlayChecker = new GooglePlayServiceChecker(this, this);
        mGooglePlayChecker.onCreate(savedInstanceState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mGooglePlayChecker.onActivityResult(requestCode, resultCode, data)){

        }
    }

    @Override
    public void canUseGooglePlayService() {
        mTextView.setText("Google Play Service is OK !");
    }

    @Override
    public void googlePlayServiceNotAvalaible() {
        mTextView.setText("Google Play Service is NOT AVALAIBLE !");
    }

}
