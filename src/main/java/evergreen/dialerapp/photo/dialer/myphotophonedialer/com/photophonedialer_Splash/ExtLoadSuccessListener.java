/*
 * Volley success callback that parses the response's "moreapp" array into PhotoItem entries and
 * appends them to the static LetsGoActivity.items list. It then shuffles that list and installs a
 * new ExtGridAdapter with EXTActivity's layout manager. Any parse or lookup failure is caught and
 * printed, so the list keeps the entries added before the failure and no adapter is set.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import com.android.volley.Response;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

class ExtLoadSuccessListener implements Response.Listener<String> {

    final EXTActivity activity;

    ExtLoadSuccessListener(EXTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        if (response != null) {
            try {
                JSONObject mainObject = new JSONObject(response);
                JSONArray moreAppArray = mainObject.getJSONArray("moreapp");

                for (int n = 0; n < moreAppArray.length(); n++) {

                    JSONObject object = moreAppArray.getJSONObject(n);

                    String app_name = object.getString("appname");
                    String app_image = object.getString("appimage");
                    String app_link = object.getString("applink");

                    PhotoItem item = new PhotoItem();
                    item.setAppName(app_name);
                    item.setAppImage(app_image);
                    item.setAppLink(app_link);

                    // The list is static and is not cleared here, so each response adds to entries
                    // left by earlier ones.
                    LetsGoActivity.items.add(item);

                    // An entry whose link equals this app's own store URL, ignoring case, is
                    // removed right after it is added, so the app does not list itself.
                    if (("https://play.google.com/store/apps/details?id=" + activity.getPackageName()).equalsIgnoreCase(app_link)) {
                        LetsGoActivity.items.remove(item);
                    }
                }

                Collections.shuffle(LetsGoActivity.items);

                activity.adapter = new ExtGridAdapter(activity, LetsGoActivity.items);
                activity.recyclerView.setLayoutManager(activity.layoutManager);
                activity.recyclerView.setAdapter(activity.adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
