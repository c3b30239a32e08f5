/*
 * Wraps a ProjectTeamId so it can be parcelled, using an IdentityCollection to write each distinct
 * instance only once per operation. Each top-level writeToParcel or createFromParcel starts with a
 * fresh collection, so shared references are recognised only within that single call. write and
 * read mirror each other: an identity key comes first, followed by the Id field only when the
 * instance is new.
 */
package be.cymevel.common.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectTeamId$$Parcelable implements Parcelable, ParcelWrapper<be.cymevel.common.api.models.ProjectTeamId> {

private be.cymevel.common.api.models.ProjectTeamId projectTeamId;

public ProjectTeamId$$Parcelable(be.cymevel.common.api.models.ProjectTeamId projectTeamId$$2) {
this.projectTeamId = projectTeamId$$2;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
write(projectTeamId, parcel$$2, flags, new IdentityCollection());
}

/**
 * An instance seen before in identityMap gets only its existing key written; a new one is
 * registered, and its new key is followed by its Id.
 */
public static void write(be.cymevel.common.api.models.ProjectTeamId projectTeamId, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
int identity = identityMap.getKey(projectTeamId);
if (identity != -1) {
parcel.writeInt(identity);
} else {
parcel.writeInt(identityMap.put(projectTeamId));
parcel.writeInt(projectTeamId.Id);
}
}

@Override
@SuppressWarnings("unchecked")
public be.cymevel.common.api.models.ProjectTeamId getParcel() {
return projectTeamId;
}

public static final Parcelable.Creator<be.cymevel.common.api.models.ProjectTeamId$$Parcelable> CREATOR = new Creator<ProjectTeamId$$Parcelable>() {
@Override
public be.cymevel.common.api.models.ProjectTeamId$$Parcelable[] newArray(int size) {
return new be.cymevel.common.api.models.ProjectTeamId$$Parcelable[size];
}

@Override
@SuppressWarnings("unchecked")
public be.cymevel.common.api.models.ProjectTeamId$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
return new be.cymevel.common.api.models.ProjectTeamId$$Parcelable(read(parcel$$1, new IdentityCollection()));
}
};

@SuppressWarnings("unchecked")
public static be.cymevel.common.api.models.ProjectTeamId read(android.os.Parcel parcel, IdentityCollection identityMap) {
int identity = parcel.readInt();
boolean reserved = identityMap.containsKey(identity);
if (reserved) {
if (identityMap.isReserved(identity)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
be.cymevel.common.api.models.ProjectTeamId projectTeamId = identityMap.get(identity);
return projectTeamId;
}
int reservation = identityMap.reserve();
be.cymevel.common.api.models.ProjectTeamId projectTeamId$$1 = new be.cymevel.common.api.models.ProjectTeamId();
identityMap.put(reservation, projectTeamId$$1);
projectTeamId$$1.Id = parcel.readInt();
identityMap.put(identity, projectTeamId$$1);
return projectTeamId$$1;
}
}
