/*
 * Shows a three-column grid of items, and only when AdConfig.extActivityFlag is set. It reuses the
 * static list that LetsGoActivity keeps. When that list is empty, it asks the shared Volley queue
 * for AdConfig.itemsUrl and hands the reply to ExtLoadSuccessListener or ExtLoadErrorListener.
 * Back always opens ThankyouActivity and closes this screen.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;

public class EXTActivity extends AppCompatActivity {

    public  String requestTag = "string_req";
    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    ExtGridAdapter adapter;

   @Override
   protected void onCreate (Bundle savedInstanceState ) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_ext_item);

       recyclerView = findViewById(R.id.rv);
       recyclerView.setFocusable(false);
       layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

       if(AdConfig.extActivityFlag) {
           // An empty list means nothing has been fetched yet in this process. Only the request is
           // sent here, and no adapter or layout manager is attached on this path.
           if(LetsGoActivity.items.size()==0) loadItems();
           else {
               // The list is shuffled in place, so the order LetsGoActivity sees changes too,
               // because both hold the same list object.
               Collections.shuffle(LetsGoActivity.items);
               adapter = new ExtGridAdapter(this,LetsGoActivity.items);
               recyclerView.setLayoutManager(layoutManager);
               recyclerView.setAdapter(adapter);
           }
       }

   }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(EXTActivity.this, ThankyouActivity.class));
        // Finishing keeps this screen out of the back stack, so back from the thank-you screen
        // cannot return here.
        finish();
    }


    private void loadItems() {

        // making fresh volley request
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                AdConfig.itemsUrl, new ExtLoadSuccessListener(this), new ExtLoadErrorListener(this));


        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest, requestTag);
    }

}
