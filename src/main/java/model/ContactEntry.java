package model;

/**
 * One phone number of a device contact, as the contact queries read it.
 */
public class ContactEntry {
    private String name;
    private String number;
    private String photoUri;
    /**
     * Stays 0 until setPhotoId is called.
     */
    private long photoId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }
}
