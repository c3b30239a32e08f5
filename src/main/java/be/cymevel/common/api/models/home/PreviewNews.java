/*
 * Adds HTML body content to a news item while keeping all of News's fields, equality and Parcel
 * layout.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewNews extends News {

    private String HtmlContent;

    public PreviewNews() {
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The getClass check above means a PreviewNews never equals a plain News; super.equals
        // then compares the inherited fields before HtmlContent.
        if (!super.equals(o)) return false;

        PreviewNews that = (PreviewNews) o;

        return HtmlContent != null ? HtmlContent.equals(that.HtmlContent) : that.HtmlContent == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (HtmlContent != null ? HtmlContent.hashCode() : 0);
        return result;
    }

    protected PreviewNews(Parcel in) {
        super(in);
        // HtmlContent sits after every News field in the parcel, so it is read only once super(in)
        // has consumed them.
        HtmlContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(HtmlContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Its own CREATOR is required, because using News.CREATOR would rebuild a plain News and leave
     * HtmlContent unread.
     */
    public static final Parcelable.Creator<PreviewNews> CREATOR = new Parcelable.Creator<PreviewNews>() {
        @Override
        public PreviewNews createFromParcel(Parcel in) {
            return new PreviewNews(in);
        }

        @Override
        public PreviewNews[] newArray(int size) {
            return new PreviewNews[size];
        }
    };
}
