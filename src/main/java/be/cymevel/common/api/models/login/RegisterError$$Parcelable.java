/*
 * Parcels a RegisterError by writing its Message string and its ModelState map, then rebuilds it
 * from a Parcel. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read. Other wrappers can call write and read with a shared map, so an
 * instance that appears again is written once and later referenced by id. The map goes out as an
 * entry count, or -1 for null, followed by a key string and a length-prefixed string array for
 * each entry.
 */
package be.cymevel.common.api.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegisterError$$Parcelable
    implements Parcelable, ParcelWrapper<be.cymevel.common.api.models.login.RegisterError>
{

    private be.cymevel.common.api.models.login.RegisterError registerError$$0;

    /**
     * Android uses this to rebuild the wrapper from a parcel, starting a fresh identity map for
     * each one.
     */
    public final static Parcelable.Creator<RegisterError$$Parcelable> CREATOR = new Creator<RegisterError$$Parcelable>() {


        public RegisterError$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new RegisterError$$Parcelable(be.cymevel.common.api.models.login.RegisterError$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public RegisterError$$Parcelable[] newArray(int size) {
            return new RegisterError$$Parcelable[size] ;
        }

    } ;

    public RegisterError$$Parcelable(be.cymevel.common.api.models.login.RegisterError registerError$$2) {
        registerError$$0 = registerError$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Uses a new identity map, so repeats are only detected within this one write.
        be.cymevel.common.api.models.login.RegisterError$$Parcelable.write(registerError$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(be.cymevel.common.api.models.login.RegisterError registerError$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(registerError$$1);
        // An instance already written with this map emits only its id and none of its fields.
        if (identity$$0  != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(registerError$$1));
            // Message is written before the map count, and read takes them in that same order.
            parcel$$1 .writeString(registerError$$1 .Message);
            if (registerError$$1 .ModelState == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(registerError$$1 .ModelState.size());
                // The entries are raw Map.Entry values, so the key and value are cast. For
                // example, {"model.Email": ["a","b"]} writes 1, "model.Email", 2, "a", "b".
                for (java.util.Map.Entry string$$Array$$147: registerError$$1 .ModelState.entrySet()) {
                    parcel$$1 .writeString(((String) string$$Array$$147 .getKey()));
                    // A null array value is written as -1 so read restores null rather than an
                    // empty array.
                    if (string$$Array$$147 .getValue() == null) {
                        parcel$$1 .writeInt(-1);
                    } else {
                        parcel$$1 .writeInt(((String[]) string$$Array$$147 .getValue()).length);
                        for (String string$$148: ((String[]) string$$Array$$147 .getValue())) {
                            parcel$$1 .writeString(string$$148);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public be.cymevel.common.api.models.login.RegisterError getParcel() {
        return registerError$$0;
    }

    public static be.cymevel.common.api.models.login.RegisterError read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // A reserved id marks an object whose read has not finished, so the read stops
                // rather than returning a partial instance.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((be.cymevel.common.api.models.login.RegisterError) identityMap$$1 .get(identity$$1));
        } else {
            // Stores the new empty instance under a reserved key before reading fields, so the map
            // holds it during nested reads.
            int key$$21 = identityMap$$1 .reserve();
            be.cymevel.common.api.models.login.RegisterError registerError$$2 = new be.cymevel.common.api.models.login.RegisterError();
            identityMap$$1 .put(key$$21, registerError$$2);
            registerError$$2 .Message = parcel$$3 .readString();
            int int$$22 = parcel$$3 .readInt();
            java.util.HashMap<java.lang.String, java.lang.String[]> stringButArrayOfStringmap$$0;
            // A negative count, as written for a null map, restores ModelState as null.
            if ((int$$22 < 0)) {
                stringButArrayOfStringmap$$0 = null;
            } else {
                // MapsUtil turns the entry count into an initial HashMap capacity.
                stringButArrayOfStringmap$$0 = new java.util.HashMap<java.lang.String, java.lang.String[]>((int) MapsUtil.initialHashMapCapacity(int$$22));
                for (int count$$12 = 0; (count$$12 <int$$22); count$$12 ++) {
                    java.lang.String class$$7 = parcel$$3 .readString();
                    int int$$23 = parcel$$3 .readInt();
                    java.lang.String[] class$$8;
                    if ((int$$23 < 0)) {
                        class$$8 = null;
                    } else {
                        class$$8 = new java.lang.String[int$$23];
                        for (int count$$11 = 0; (count$$11 <int$$23); count$$11 ++) {
                            // Each slot is filled in the same order the strings were written.
                            class$$8 [count$$11] = parcel$$3 .readString();
                        }
                    }
                    stringButArrayOfStringmap$$0 .put(class$$7, class$$8);
                }
            }
            registerError$$2 .ModelState = stringButArrayOfStringmap$$0;
            // Maps the id read at the start to the finished object for later back-references.
            identityMap$$1 .put(identity$$1, registerError$$2);
            return registerError$$2;
        }
    }

}
