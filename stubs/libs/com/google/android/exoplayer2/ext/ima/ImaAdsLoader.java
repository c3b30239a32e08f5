// Stand-in for ExoPlayer's IMA extension (not served): an ads loader built with the options the app sets, which
// loads no ads (there is no ad server here).
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

public final class ImaAdsLoader {
    /** Told of an ad that could not be loaded or played. */
    public interface AdErrorListener {
        void onAdError(Exception error);
    }

    private final Context context;
    private final long adPreloadTimeoutMs;
    private final AdErrorListener adErrorListener;

    private ImaAdsLoader(Builder builder) {
        this.context = builder.context;
        this.adPreloadTimeoutMs = builder.adPreloadTimeoutMs;
        this.adErrorListener = builder.adErrorListener;
    }

    public static final class Builder {
        private final Context context;
        private long adPreloadTimeoutMs = -1;
        private boolean focusSkipButtonWhenAvailable;
        private boolean playAdBeforeStartPosition;
        private AdErrorListener adErrorListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setAdPreloadTimeoutMs(long adPreloadTimeoutMs) {
            this.adPreloadTimeoutMs = adPreloadTimeoutMs;
            return this;
        }

        public Builder setFocusSkipButtonWhenAvailable(boolean focus) {
            this.focusSkipButtonWhenAvailable = focus;
            return this;
        }

        public Builder setPlayAdBeforeStartPosition(boolean play) {
            this.playAdBeforeStartPosition = play;
            return this;
        }

        public Builder setAdErrorListener(AdErrorListener adErrorListener) {
            this.adErrorListener = adErrorListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(this);
        }
    }
}
