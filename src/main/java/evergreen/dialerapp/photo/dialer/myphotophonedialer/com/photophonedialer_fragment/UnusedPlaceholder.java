/*
 * Declares an empty package-private class with no fields or methods.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

class UnusedPlaceholder {
}
