package model;

/**
 * One picture of a picker, given by its drawable resource.
 */
public class ImageItem {
    private final int imageRes;

    /**
     * The drawable id is fixed once the item is built.
     */
    public ImageItem(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
