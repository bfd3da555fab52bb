/*
 * Per-row click handler for PhotoGridAdapter that opens the stored app link in a viewer such as
 * the store, and toasts if nothing can open it.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MoreAppClickListener implements View.OnClickListener {

    final int position;
    final PhotoGridAdapter adapter;

    MoreAppClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //Open market
        try {
            Intent browse = new Intent(Intent.ACTION_VIEW);
            // The index is captured when the row is bound and looked up in the adapter's current
            // list when the click happens.
            browse.setData(Uri.parse(adapter.apps.get(position).getAppLink()));
            adapter.context.startActivity(browse);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

}
