/*
 * Shows the splash layout, then after a one-second delay hands off to the share activity through
 * ApplicationController; the delayed launch is cancelled if the activity is destroyed first.
 */
package be.cymevel.appsupporter.features.pix.splash;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.pix.PixShareActivity;

public class SplashPixActivity extends AppCompatActivity {

  /**
   * The Handler is created on the thread that constructs the activity, so the delayed Runnable
   * runs on that thread's looper.
   */
  private final Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_pix);

    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ApplicationController.startActivityWithNoHistory(SplashPixActivity.this, PixShareActivity.class);
      }
    }, 1000);
  }

  @Override
  protected void onDestroy() {
    // Passing null removes every queued callback and message, so a destroy inside the 1000 ms
    // window stops the pending launch.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
