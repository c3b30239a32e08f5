/*
 * A labelled bar: setPourcentage writes "label : N%" and fills the bar from 0 to N on a worker
 * thread, one step every 25 ms. Each call takes a new animation id, and an older animation stops
 * when it sees a newer id, so only the latest call moves the bar.
 */
package be.cymevel.appsupporter.features.prognostics;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import be.cymevel.appsupporter.R;

public class PrognosticsResultsProgressBar extends LinearLayout {

	private TextView mText;
	private ProgressBar mProgressBar;
	private int mProgressBarStatus;
	/**
	 * Incremented under the view's lock and read without the lock in the loop condition.
	 */
	private volatile int mAnimationId;
	private Handler progressBarHandler = new Handler();

	public PrognosticsResultsProgressBar(Context context) {
		super(context);
		initView();
	}

	public PrognosticsResultsProgressBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.prognostics_results_progress_bar_layout, this, true);
		mText = view.findViewById(R.id.pronostics_results_progress_bar_text);
		mProgressBar = view.findViewById(R.id.pronostics_results_progress_bar);
	}

	public void setPourcentage(int pourcentage, String label) {
		mText.setText(label + " : " + String.valueOf(pourcentage) + "%");
		// Fills the bar step by step up to the percentage on a background thread
		final int animationId;
		synchronized (this) {
			animationId = ++mAnimationId;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status = 0;
				// A value of 42 takes 42 steps, about 1.05 s. A value of 0 or less never enters
				// the loop and leaves the bar as it was.
				while(status < pourcentage && animationId == mAnimationId){
					status++;
					try{
						Thread.sleep(25);
					}catch (InterruptedException e){
						e.printStackTrace();
					}
					// The id check and the progress write share the lock used for the increment,
					// so an older thread cannot write after a newer call has taken its id.
					synchronized (PrognosticsResultsProgressBar.this) {
						if (animationId != mAnimationId) {
							return;
						}
						mProgressBarStatus = status;
						mProgressBar.setProgress(status);
					}
				}
			}
		}).start();
	}
}
