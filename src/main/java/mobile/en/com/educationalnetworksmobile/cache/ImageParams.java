/*
 * An immutable holder: all four values are fixed in the constructor, and only width and height
 * have getters.
 */
package mobile.en.com.educationalnetworksmobile.cache;

/**
 * The size an item's image is shown at, worked out once from the screen width and kept in
 * ImageCache under the image path, with the item's record id and type.
 */
public class ImageParams {

    private final String recId;
    private final int width;
    private final int height;
    private final int type;

    /**
     * No value is checked here, so zero or negative sizes pass through as given.
     */
    public ImageParams(String recId, int width, int height, int type) {
        this.recId = recId;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
