/*
 * Serves as the first main screen after the splash. It shows a full-screen three-column grid of
 * items and asks for storage, audio, phone-state and contact permissions. The item list is static,
 * so it outlives this activity and is shared with EXTActivity. A list that is still empty triggers
 * one fetch through the shared Volley queue, and a filled one is reshuffled on each create.
 * Permission handling runs alongside the grid setup, which does not wait for the user's answer.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Collections;

public class LetsGoActivity extends AppCompatActivity {

    public  String requestTag = "string_req";
    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    private ImageView menuButton;
    /**
     * Lives for the whole process, so a list filled once is reused by later creates here and in
     * EXTActivity.
     */
    public static ArrayList<PhotoItem> items = new ArrayList<PhotoItem>();

    PhotoGridAdapter adapter;

    /**
     * The empty body ignores the back key, so this screen can only be left through its own
     * controls.
     */
    @Override
    @SuppressLint({"WrongConstant", "NewApi"})
    public void onBackPressed() {
    }

   @Override
   @SuppressLint("WrongConstant")
   protected void onCreate (Bundle savedInstanceState ) {
       super.onCreate(savedInstanceState);
       // Fullscreen must be set before setContentView so the layout is drawn without the status
       // bar.
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);

       setContentView(R.layout.activity_letsgo);

       recyclerView = findViewById(R.id.rv);
       recyclerView.setFocusable(false);
       layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
       menuButton = findViewById(R.id.menubutton);
       menuButton.setOnClickListener(new BackClickListener(this));
       // The permission request is asynchronous, so the grid setup below runs at once, whatever
       // the user later answers.
       if(!hasPermissions())
       {
           requestPermissions();
       }
       // When AdConfig.mainActivityFlag is false the grid is left empty, and no request is made.
       if(AdConfig.mainActivityFlag) {
           if(items.size()==0) loadItems();
           else {
               // Reshuffling on every create shows the same items in a new order each time this
               // screen opens.
               Collections.shuffle(items);
               adapter = new PhotoGridAdapter(this,items);
               recyclerView.setLayoutManager(layoutManager);
               recyclerView.setAdapter(adapter);
           }
       }
   }


    private void loadItems() {

        // making fresh volley request
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                AdConfig.itemsUrl, new ItemsLoadListener(this), new ItemsErrorListener(this));


        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest, requestTag);
    }


    /**
     * The order of this array fixes the grantResults indexes read in onRequestPermissionsResult,
     * so adding, removing or reordering entries must be matched there. Request code 1 routes the
     * answer to case 1 below.
     */
    private void requestPermissions(){

        // ask for required permissions
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS},
                1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1:{
                // The platform passes an empty grantResults when the dialog was interrupted, and
                // then nothing is checked or re-asked.
                if (grantResults.length > 0){
                    // Each check reads its own result, in the order requestPermissions asks.
                    boolean writeExtSDAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readExtSDAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    boolean recordAudio = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean readPhone = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean readContact = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean writeContact = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                    // If any check is false, the whole request is sent again, so the dialog can
                    // repeat, but only while a denied permission may still be asked for: one
                    // denied for good answers at once, forever.
                    if (writeExtSDAccepted && readExtSDAccepted && recordAudio && readPhone && readContact && writeContact){
                        // all granted, nothing to do
                    } else {
                        // has been denied to access permissions, ask again
                        for (int i = 0; i < permissions.length; i++) {
                            // Example: if results come back granted, granted, denied, granted,
                            // granted, granted and the rationale check for RECORD_AUDIO is true,
                            // index 2 triggers a new request and the method returns. If the
                            // rationale check is false for every denied entry, the loop ends
                            // without asking again.
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                                requestPermissions();
                                return;
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Checks each permission in turn and returns false at the first one not granted, so true means
     * all six are held. The check order differs from the request array, which does not matter here
     * because every entry must pass.
     */
    public boolean hasPermissions(){
        // check if all the required permissions are granted
        int res;
        res = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (res != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        res = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (res != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        res = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        if (res != PackageManager.PERMISSION_GRANTED){
            return false;

        }
        res = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS);
        if (res != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        res = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
        if (res != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        res = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        if (res != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        return true;
    }

}
