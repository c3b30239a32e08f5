package be.melnenix.oauthlibrary.service;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import be.melnenix.oauthlibrary.volley.VolleyManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Headless fragment that runs one request. It reads its arguments, builds its request and queues
 * it through the VolleyManager. It is retained across configuration changes, so the outcome
 * reaches the current host activity (a ServiceFragmentWithIdListener) under the tag the fragment
 * was added with; an outcome that arrives between two hosts waits for the next one. The fragment
 * removes itself once the outcome is handed over.
 */
public abstract class EndlessServiceFragment<T> extends Fragment implements Response.Listener<T>, Response.ErrorListener {

    public static final String KEY_SHOW_POPUP_ERROR = "key_show_popup_error";

    private boolean mShowPopupError;
    private Request mRequest;
    private Delivery mPendingDelivery;

    private interface Delivery {
        void to(ServiceFragmentWithIdListener listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        handleAgrs();
        mRequest = getRequest();
        mRequest.setTag(getTagFragment());
        VolleyManager.getInstance(requireContext()).addToRequestQueue(mRequest);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mPendingDelivery != null) {
            Delivery delivery = mPendingDelivery;
            mPendingDelivery = null;
            deliver(delivery);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The host is gone for good: its answer is no longer wanted.
        if (mRequest != null) {
            mRequest.cancel();
        }
    }

    /** Reads the arguments; subclasses read theirs after calling super. */
    protected void handleAgrs() {
        if (getArguments() != null) {
            mShowPopupError = getArguments().getBoolean(KEY_SHOW_POPUP_ERROR, false);
        }
    }

    protected abstract Request getRequest();

    protected abstract String getTagFragment();

    protected void adviseOnSuccessResponse(final T response) {
        deliver(new Delivery() {
            @Override
            public void to(ServiceFragmentWithIdListener listener) {
                listener.onSuccessResponse(getTag(), response);
            }
        });
    }

    /** An error without a network response (no connection, timeout) can be retried later. */
    protected void adviseOnErrorResponse(final VolleyError error) {
        deliver(new Delivery() {
            @Override
            public void to(ServiceFragmentWithIdListener listener) {
                listener.onErrorResponse(getTag(), error, mShowPopupError, error == null || error.networkResponse == null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Delivery delivery) {
        if (!isAdded()) {
            mPendingDelivery = delivery;
            return;
        }
        if (getActivity() instanceof ServiceFragmentWithIdListener) {
            delivery.to((ServiceFragmentWithIdListener) getActivity());
        }
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
