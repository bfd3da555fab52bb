// Stand-in for the Audience Network SDK (no ad service here): only the members the app calls.
package com.facebook.ads;

public interface Ad {
}
