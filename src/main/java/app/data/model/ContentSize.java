/*
 * A width and height pair read by Gson from the keys width and height, compared by value on both
 * numbers.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public final class ContentSize {
    @SerializedName("height")
    public final int height;
    @SerializedName("width")
    public final int width;

    public ContentSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentSize) {
                ContentSize contentSize = (ContentSize) obj;
                if (this.width == contentSize.width && this.height == contentSize.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is width*31 + height, so different pairs can collide. For example, (1, 0) and (0,
     * 31) both hash to 31, and only equals tells them apart.
     */
    public int hashCode() {
        return (this.width * 31) + this.height;
    }

    public String toString() {
        return "ContentSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
