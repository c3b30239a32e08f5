package be.melnenix.notification.models.registration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.Serializable;

/**
 * A device's push registration: the push token (PnsId) plus what the subclass adds. It is kept
 * as JSON in the shared preferences.
 */
public abstract class AbstractNotificationRegistration implements Serializable, Cloneable {
    private String PnsId;

    public String getPnsId() {
        return PnsId;
    }

    public void setPnsId(String pnsId) {
        PnsId = pnsId;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Fills this registration with the fields of the JSON; fields the JSON lacks keep their value.
     */
    public void loadFromJson(String json) {
        final AbstractNotificationRegistration self = this;
        new GsonBuilder()
                .registerTypeAdapter(getClass(), (InstanceCreator<AbstractNotificationRegistration>) type -> self)
                .create()
                .fromJson(json, getClass());
    }

    /**
     * A copy whose PnsId can change without touching this one (nested objects are shared).
     */
    @Override
    public AbstractNotificationRegistration clone() {
        try {
            return (AbstractNotificationRegistration) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
