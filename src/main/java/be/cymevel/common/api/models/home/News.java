/*
 * Represents a news item with a title, hot flag, picture, video, share value and creation date,
 * which can be compared by value and sent through a Parcel. The two booleans travel as single
 * bytes, and the date goes through Java serialization. The other fields are written in declaration
 * order, and the Parcel constructor reads them back in exactly that order. PreviewNews depends on
 * this layout because it appends its own field after these. equals and hashCode cover the same
 * eight fields.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class News implements Parcelable {
    int Id;
    String Title;
    boolean IsHot;
    String Picture;
    String Video;
    boolean HasVideo;
    String Share;
    Date CreationDate;

    public News() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public boolean isHot() {
        return IsHot;
    }

    public void setIsHot(boolean isHot) {
        IsHot = isHot;
    }

    public Date getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(Date creationDate) {
        CreationDate = creationDate;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String video) {
        Video = video;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        HasVideo = hasVideo;
    }

    public String getShare() {
        return Share;
    }

    public void setShare(String share) {
        Share = share;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        News news = (News) o;

        // Primitive fields are compared first, then each reference field, where null equals only
        // null.
        if (Id != news.Id) return false;
        if (IsHot != news.IsHot) return false;
        if (HasVideo != news.HasVideo) return false;
        if (Title != null ? !Title.equals(news.Title) : news.Title != null) return false;
        if (CreationDate != null ? !CreationDate.equals(news.CreationDate) : news.CreationDate != null)
            return false;
        if (Picture != null ? !Picture.equals(news.Picture) : news.Picture != null) return false;
        if (Video != null ? !Video.equals(news.Video) : news.Video != null) return false;
        return Share != null ? Share.equals(news.Share) : news.Share == null;

    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31, with booleans contributing 1 or 0. For
        // Id 2, IsHot true and everything else null or false, the result starts at 2, becomes 62,
        // then 62*31+1 = 1923, before the later fields multiply it further.
        int result = Id;
        result = 31 * result + (Title != null ? Title.hashCode() : 0);
        result = 31 * result + (IsHot ? 1 : 0);
        result = 31 * result + (CreationDate != null ? CreationDate.hashCode() : 0);
        result = 31 * result + (Picture != null ? Picture.hashCode() : 0);
        result = 31 * result + (Video != null ? Video.hashCode() : 0);
        result = 31 * result + (HasVideo ? 1 : 0);
        result = 31 * result + (Share != null ? Share.hashCode() : 0);
        return result;
    }

    protected News(Parcel in) {
        Id = in.readInt();
        Title = in.readString();
        // A byte of 0 is false and any other value is true, mirroring the 1 or 0 written by
        // writeToParcel.
        IsHot = in.readByte() != 0;
        Picture = in.readString();
        Video = in.readString();
        HasVideo = in.readByte() != 0;
        Share = in.readString();
        // The cast is needed because readSerializable returns a Serializable; it reads the Date
        // written last by writeToParcel.
        CreationDate = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Title);
        dest.writeByte((byte) (IsHot ? 1 : 0));
        dest.writeString(Picture);
        dest.writeString(Video);
        dest.writeByte((byte) (HasVideo ? 1 : 0));
        dest.writeString(Share);
        dest.writeSerializable(CreationDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PreviewNews hides this with its own CREATOR, so each type unparcels into itself.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
