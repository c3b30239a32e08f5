/*
 * Moves a ListPlayer across an Android Parcel by wrapping it and writing its four player lists in
 * a fixed order: Keepers, Attacker, Defender, Midst. To write, writeToParcel hands off to the
 * static write; to read, CREATOR.createFromParcel hands off to the static read. Each top-level
 * call uses one IdentityCollection that maps instances to integer ids. Every list goes out as a
 * count, or -1 for null, followed by each Player in its own Parcelable form. Read must consume
 * these values in exactly the order write emits them, or every later value is misread.
 */
package be.cymevel.common.api.models.listplayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ListPlayer$$Parcelable
    implements Parcelable, ParcelWrapper<be.cymevel.common.api.models.listplayer.ListPlayer>
{

    /**
     * The wrapped model: writeToParcel serializes it, and getParcel hands it back after
     * unparceling.
     */
    private be.cymevel.common.api.models.listplayer.ListPlayer listPlayer$$0;

    /**
     * Android uses this to rebuild the wrapper; because each call gets a fresh IdentityCollection,
     * id back-references resolve only within that one read.
     */
    public final static Parcelable.Creator<ListPlayer$$Parcelable> CREATOR = new Creator<ListPlayer$$Parcelable>() {


        public ListPlayer$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ListPlayer$$Parcelable(be.cymevel.common.api.models.listplayer.ListPlayer$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public ListPlayer$$Parcelable[] newArray(int size) {
            return new ListPlayer$$Parcelable[size] ;
        }

    } ;

    public ListPlayer$$Parcelable(be.cymevel.common.api.models.listplayer.ListPlayer listPlayer$$2) {
        listPlayer$$0 = listPlayer$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Starts a new identity map, so a shared instance is only detected inside this single
        // write.
        be.cymevel.common.api.models.listplayer.ListPlayer$$Parcelable.write(listPlayer$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Callers may pass their own IdentityCollection, so a ListPlayer that appears several times in
     * a larger graph is fully written once and later occurrences emit only its id.
     */
    public static void write(be.cymevel.common.api.models.listplayer.ListPlayer listPlayer$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written with this map; any other value is the id
        // it received on its first write.
        int identity$$0 = identityMap$$0 .getKey(listPlayer$$1);
        if (identity$$0  != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new id, which goes out before the fields
            // so read can register the rebuilt object under the same id.
            parcel$$1 .writeInt(identityMap$$0 .put(listPlayer$$1));
            // Null is encoded as -1 so read restores null rather than an empty list; a Keepers
            // list of two players writes 2 and then two Player parcelables, while a null Attacker
            // writes only -1.
            if (listPlayer$$1 .Keepers == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(listPlayer$$1 .Keepers.size());
                for (be.cymevel.common.api.models.listplayer.Player player$$12: listPlayer$$1 .Keepers) {
                    // writeParcelable records the Player class name and then Player's own
                    // writeToParcel output; readParcelable needs that name to find Player.CREATOR.
                    parcel$$1 .writeParcelable(player$$12, flags);
                }
            }
            if (listPlayer$$1 .Attacker == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(listPlayer$$1 .Attacker.size());
                for (be.cymevel.common.api.models.listplayer.Player player$$13: listPlayer$$1 .Attacker) {
                    parcel$$1 .writeParcelable(player$$13, flags);
                }
            }
            if (listPlayer$$1 .Defender == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(listPlayer$$1 .Defender.size());
                for (be.cymevel.common.api.models.listplayer.Player player$$14: listPlayer$$1 .Defender) {
                    parcel$$1 .writeParcelable(player$$14, flags);
                }
            }
            if (listPlayer$$1 .Midst == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(listPlayer$$1 .Midst.size());
                for (be.cymevel.common.api.models.listplayer.Player player$$15: listPlayer$$1 .Midst) {
                    parcel$$1 .writeParcelable(player$$15, flags);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public be.cymevel.common.api.models.listplayer.ListPlayer getParcel() {
        return listPlayer$$0;
    }

    /**
     * Reverses write: an id already in the map returns the instance built earlier, otherwise a new
     * ListPlayer is filled from the four count-prefixed lists.
     */
    public static be.cymevel.common.api.models.listplayer.ListPlayer read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id belongs to an object still being built further up this same read;
            // returning it would hand back a half-filled instance, so the read fails instead.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((be.cymevel.common.api.models.listplayer.ListPlayer) identityMap$$1 .get(identity$$1));
        } else {
            // Reserves a slot and stores the empty ListPlayer before any list is read, so the map
            // already holds it while nested values are read.
            int key$$24 = identityMap$$1 .reserve();
            be.cymevel.common.api.models.listplayer.ListPlayer listPlayer$$2 = new be.cymevel.common.api.models.listplayer.ListPlayer();
            identityMap$$1 .put(key$$24, listPlayer$$2);
            int int$$25 = parcel$$3 .readInt();
            ArrayList<be.cymevel.common.api.models.listplayer.Player> arrayList$$12;
            // Any negative count, not only -1, yields a null list, while a count of zero yields an
            // empty list.
            if ((int$$25 < 0)) {
                arrayList$$12 = null;
            } else {
                arrayList$$12 = new ArrayList<be.cymevel.common.api.models.listplayer.Player>(int$$25);
                for (int count$$2 = 0; (count$$2 <int$$25); count$$2 ++) {
                    // Passes this wrapper's class loader so Player's CREATOR can be resolved, then
                    // casts each element to Player.
                    arrayList$$12 .add(((be.cymevel.common.api.models.listplayer.Player) parcel$$3 .readParcelable(be.cymevel.common.api.models.listplayer.ListPlayer$$Parcelable.class.getClassLoader())));
                }
            }
            listPlayer$$2 .Keepers = arrayList$$12;
            int int$$26 = parcel$$3 .readInt();
            ArrayList<be.cymevel.common.api.models.listplayer.Player> arrayList$$13;
            if ((int$$26 < 0)) {
                arrayList$$13 = null;
            } else {
                arrayList$$13 = new ArrayList<be.cymevel.common.api.models.listplayer.Player>(int$$26);
                for (int count$$3 = 0; (count$$3 <int$$26); count$$3 ++) {
                    arrayList$$13 .add(((be.cymevel.common.api.models.listplayer.Player) parcel$$3 .readParcelable(be.cymevel.common.api.models.listplayer.ListPlayer$$Parcelable.class.getClassLoader())));
                }
            }
            listPlayer$$2 .Attacker = arrayList$$13;
            int int$$27 = parcel$$3 .readInt();
            ArrayList<be.cymevel.common.api.models.listplayer.Player> arrayList$$14;
            if ((int$$27 < 0)) {
                arrayList$$14 = null;
            } else {
                arrayList$$14 = new ArrayList<be.cymevel.common.api.models.listplayer.Player>(int$$27);
                for (int count$$4 = 0; (count$$4 <int$$27); count$$4 ++) {
                    arrayList$$14 .add(((be.cymevel.common.api.models.listplayer.Player) parcel$$3 .readParcelable(be.cymevel.common.api.models.listplayer.ListPlayer$$Parcelable.class.getClassLoader())));
                }
            }
            listPlayer$$2 .Defender = arrayList$$14;
            int int$$28 = parcel$$3 .readInt();
            ArrayList<be.cymevel.common.api.models.listplayer.Player> arrayList$$15;
            if ((int$$28 < 0)) {
                arrayList$$15 = null;
            } else {
                arrayList$$15 = new ArrayList<be.cymevel.common.api.models.listplayer.Player>(int$$28);
                for (int count$$5 = 0; (count$$5 <int$$28); count$$5 ++) {
                    arrayList$$15 .add(((be.cymevel.common.api.models.listplayer.Player) parcel$$3 .readParcelable(be.cymevel.common.api.models.listplayer.ListPlayer$$Parcelable.class.getClassLoader())));
                }
            }
            listPlayer$$2 .Midst = arrayList$$15;
            // Maps the id read at the start to the finished object, so later back-references
            // carrying that id return this instance.
            identityMap$$1 .put(identity$$1, listPlayer$$2);
            return listPlayer$$2;
        }
    }

}
