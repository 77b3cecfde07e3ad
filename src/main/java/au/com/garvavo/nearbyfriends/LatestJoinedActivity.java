package au.com.garvavo.nearbyfriends;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.garvavo.nearbyfriends.customlistview.CustomLatest100ListView;
import au.com.garvavo.nearbyfriends.data.model.DatingPeople;
import au.com.garvavo.nearbyfriends.utils.ImageHelper;
import au.com.garvavo.nearbyfriends.utils.Utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatestJoinedActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    private InterstitialAd interstitialAd;
    private final String TAG = LatestJoinedActivity.class.getSimpleName(); // For LOG

    Button latest100_btn_leftarrow;
    ListView listView_latest100;
    public CustomLatest100ListView adapter; // CustomLatest100ListView class, fed with datingPeopleList
    List<DatingPeople> datingPeopleList;
    private SwipeRefreshLayout swipeContainer_latest100;
    boolean flungSinceLastLoad;
    JSONArray _jSONArray;
    JSONObject _jSONObject;
    private int _HttpResult = 0;
    private Integer currentPageNumber = 1;

    // Functions for loading more pages when the end of the list is reached
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Only a fling arms loading of the next page; slow dragging to the bottom does not.
        if (scrollState == OnScrollListener.SCROLL_STATE_FLING) {
            flungSinceLastLoad = true;
        }

        Log.i("Scroll State", "" + scrollState);

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {

        int loadedItems = visibleItemCount + firstVisibleItem;

        // Loading more needs two things: the last item is visible, and the list was flung since
        // the last load. Clearing flungSinceLastLoad here keeps repeated onScroll callbacks at the
        // bottom from starting several tasks for one fling.
        if ((loadedItems == totalItemCount) && flungSinceLastLoad) {
            flungSinceLastLoad = false;
            Log.i("Scroll", "Ended");

            // The page number is raised before the request, so the task sends the new value; a
            // failed page lowers it again. It keeps climbing past 5 on later flings, and only
            // pages 2 to 5 are fetched this way. For example, four flings at the bottom load
            // pages 2, 3, 4 and 5, and a fifth fling loads nothing.
            currentPageNumber = currentPageNumber + 1;
            if (currentPageNumber <= 5) {
                new ShowLatest100ListTask().execute();
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_joined);

        SharedPreferences sharedPref = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String currentEpoch = sharedPref.getString("lastepochtimeshowads", "0"); // Get String
        // Ads show when no time is stored ("0") or when enough seconds have passed. adsInterval is
        // in minutes, so it is multiplied by 60 to compare with epoch seconds. For example, with
        // adsInterval "30" the ad shows again once 1800 seconds have passed since the stored time.
        if ( currentEpoch.equalsIgnoreCase("0") || ((System.currentTimeMillis()/1000) - Integer.valueOf(currentEpoch)) >= (Integer.valueOf(Utils.adsInterval))*60 ) { // CurrentTime - last ads shown epoch time > interval time. Then, it will show ads
            // "0" means the user has not seen full screen ads before
            this.interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID"); // Create ads object
            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e(TAG, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(TAG, "Interstitial ad dismissed.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                // The ad is shown as soon as it finishes loading, so it may appear over the list
                // while data is still loading.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d(TAG, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d(TAG, "Interstitial ad impression logged!");
                }
            };

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            // Save the current epoch to Shared Preference, so that we don't show the full screen ads for certain amount of time
            SharedPreferences.Editor editor = sharedPref.edit();
            // The time is saved when the ad load is requested, not when the ad is displayed. A
            // failed load still starts the waiting period.
            editor.putString("lastepochtimeshowads", String.valueOf(System.currentTimeMillis()/1000));
            editor.putString("whatadswillshow", "facebook"); // Which ads will be shown this time
            editor.commit(); // Update and save the change
        }

        // initialize btn
        latest100_btn_leftarrow = findViewById(R.id.latest100_btn_leftarrow);
        // add OnClickListener
        latest100_btn_leftarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Go to the previous page
                Intent myIntent = new Intent(LatestJoinedActivity.this, MainActivity.class);
                LatestJoinedActivity.this.startActivity(myIntent);

            }
        });

        // Initialize listView_latest100, and feed in data
        datingPeopleList = new ArrayList<>();
        adapter = new CustomLatest100ListView(LatestJoinedActivity.this, datingPeopleList);
        listView_latest100 = findViewById(R.id.listView_latest100);
        listView_latest100.setOnScrollListener(this);

        // pull to refresh
        swipeContainer_latest100 = findViewById(R.id.swipeContainer_latest100);
        // Setup refresh listener which triggers new data loading
        swipeContainer_latest100.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reload from the first page; its rows replace the list once they arrive.
                // Resetting to 1 makes onPostExecute attach a new adapter, and it also restarts
                // the 5-page limit for scrolling.
                currentPageNumber = 1;
                new ShowLatest100ListTask().execute();


                // This hides the swipe spinner at once; the progress dialog of the task shows
                // loading instead.
                swipeContainer_latest100.setRefreshing(false);

            }
        });
        // Configure the refreshing colors
        swipeContainer_latest100.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        new ShowLatest100ListTask().execute();
    }


    /**
     * Each execution fetches one page, numbered by currentPageNumber when the task is made, of
     * the latest joined accounts. It collects the page's rows and then adds them to
     * datingPeopleList and updates the list view on the UI thread.
     */
    private class ShowLatest100ListTask extends AsyncTask<URL, Integer, Long> {

        private ProgressDialog mProgressDialog;
        private final int pageNumber = currentPageNumber;
        private final List<DatingPeople> rows = new ArrayList<>();

        public ShowLatest100ListTask() {
            mProgressDialog = new ProgressDialog(LatestJoinedActivity.this);
        }

        protected void onPreExecute() {
            super.onPreExecute();

            Log.d("onPreExecute", "onPreExecute");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            // setContentView must come after show(), because the dialog window is only ready once
            // it is shown.
            mProgressDialog.setContentView(R.layout.dialog_progress_loading); // ProgressBar will not display unless using custom progress bar file
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        }

        @Override
        protected Long doInBackground(URL... urls) {

            Log.d("doInBackground", "doInBackground");
            _HttpResult = 0;
            try {
                String phpServerURL = Utils.remoteRestApiAddressWithPort + "restphp/AssembleAccountResourcephp/GetLatestJoin100.php";
                URL url = new URL(phpServerURL);
                HttpURLConnection client = (HttpURLConnection) url.openConnection();
                client.setRequestMethod("POST"); // HTTP POST
                client.setConnectTimeout(10000);
                client.setDoInput(true);
                client.setDoOutput(true);
                client.setUseCaches(false);


                // Set Header
                client.setRequestProperty("Content-Type", "application/json");
                // These headers identify the account and the app install to the server, and they
                // must be set before connect().
                client.setRequestProperty("logintoken", Utils.requestHeaderToken);
                client.setRequestProperty("isEncoded", "YES");
                client.setRequestProperty("apptype", "Android");
                client.setRequestProperty("accountid", Utils.globalId);


                // Add app version and hardware id headers
                client.setRequestProperty("versionName", Utils.versionName);
                client.setRequestProperty("hardwareId", Utils.hardwareId);
                client.connect();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appName", Utils.appName);
                jsonObject.put("pageNumber", String.valueOf(pageNumber));

                // Send request
                OutputStreamWriter wr = new OutputStreamWriter(client.getOutputStream());
                wr.write(jsonObject.toString());
                wr.flush();
                wr.close();


                // _HttpResult is a field shared across tasks; each task resets it first, so an
                // exception before this line leaves 0.
                _HttpResult = client.getResponseCode(); //get the response code

                Log.d("_HttpResult", String.valueOf(_HttpResult));


                // Read Response Body(in JSON Format) from input stream
                String result = Utils.convertStreamToUTF8String(client.getInputStream());


                // Convert String to JSONArray
                JSONArray myJsonArray = new JSONArray(result);

                // Each page's rows are collected on the background thread and added to
                // datingPeopleList in onPostExecute, on the UI thread, before notifyDataSetChanged.
                // Page 1 replaces the list and builds a fresh adapter around it.
                for (int i = 0; i < myJsonArray.length(); i++) {
                    // Each element is read as a string and parsed again, so an element may be
                    // either a JSON object or a string holding JSON.
                    JSONObject userdetail = new JSONObject(myJsonArray.getString(i));

                    DatingPeople _objectDatingPeople = new DatingPeople(); // Create an object for each latest joined person.

                    // Store it in _objectDatingPeople
                    _objectDatingPeople.setId(userdetail.get("id").toString());
                    _objectDatingPeople.setPicturesmall(userdetail.get("picturesmall").toString());
                    _objectDatingPeople.setFirstname(userdetail.get("firstname").toString());
                    _objectDatingPeople.setLastname(userdetail.get("lastname").toString());
                    _objectDatingPeople.setCreatedtime(userdetail.get("createdtime").toString());

                    // The picture is downloaded here, on the background thread, for each row. If
                    // the download gives null, the row has no bitmap.
                    Bitmap mIconSmall = ImageHelper.getBitmap(userdetail.get("picturesmall").toString());
                    if (mIconSmall != null) {
                        _objectDatingPeople.setProfilePictureBitmapSmall(mIconSmall);
                    }

                    rows.add(_objectDatingPeople); // Add to this page's rows


                }

            } catch (Exception e) {
                // Any failure, such as network, HTTP or JSON errors, ends up here. Rows collected
                // before the failure are dropped unless the status was 200.
                Log.d("Error:", e.toString());
            }

            return 0L;


        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            Log.d("onProgressUpdate", "onProgressUpdate");

        }

        @Override
        protected void onPostExecute(Long result) {

            Log.d("onPostExecute", "onPostExecute");
            // A destroyed activity has no window left to update
            if (isDestroyed()) return;

            mProgressDialog.dismiss();
            mProgressDialog = null;

            // Only a 200 response updates the list view; any other code shows a toast instead.
            if (_HttpResult == HttpURLConnection.HTTP_OK) {
                if (pageNumber == 1) datingPeopleList.clear();
                datingPeopleList.addAll(rows);
                if (pageNumber == 1) {
                    adapter = new CustomLatest100ListView(LatestJoinedActivity.this, datingPeopleList);
                    listView_latest100.setAdapter(adapter);

                    // Remove the divider
                    listView_latest100.setDivider(null);
                    listView_latest100.setDividerHeight(0);
                } else {
                    // adapter is set in onCreate, so it is normally not null here.
                    if (adapter != null) {
                        // Use the existing adapter if adapter already exists
                        adapter.notifyDataSetChanged();
                    }

                }

            } else {
                if (pageNumber > 1) currentPageNumber = pageNumber - 1;
                Toast.makeText(LatestJoinedActivity.this, "Network Error", Toast.LENGTH_SHORT).show();
            }


        }
    }


}
