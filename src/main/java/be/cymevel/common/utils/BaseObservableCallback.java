package be.cymevel.common.utils;

import androidx.databinding.BaseObservable;

import java.util.concurrent.Callable;

/**
 * Base observable with access to a callback
 */
public class BaseObservableCallback<TCallback> extends BaseObservable {

    /**
     * May be null. The advise methods skip the callable while it is.
     */
    protected TCallback callback;

    public BaseObservableCallback() {
        this(null);
    }

    public BaseObservableCallback(TCallback callback) {
        this.callback = callback;
    }

    public void setCallback(TCallback callback) {
        this.callback = callback;
    }

    /** Perform action only if listener != null */
    public void adviseCallback(Callable callable) throws Exception {
        // The callable does not receive the callback, and any exception it throws propagates to
        // the caller.
        if (callback != null)
            callable.call();
    }

    /** Perform action only if listener != null */
    public <TResult>  TResult adviseCallbackWithResult(Callable<TResult> callable) throws Exception {
        if (callback != null)
            return callable.call();
        // Returns null when there is no callback, which callers cannot tell apart from a callable
        // that returned null.
        return null;
    }

}
