/*
 * Plain holder for one listed app's name, icon image address and store link, filled by the load
 * listeners from the JSON keys appname, appimage and applink.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

public class PhotoItem {
    private String appName;
    private String appImage;
    private String appLink;

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
