/*
 * Lists the people who viewed the account's profile, fetched page by page from the server.
 * onCreate may first load and show a full-screen ad when enough time has passed since the last
 * one, then builds the list and starts ShowViewedByListTask for page 1. Flinging to the bottom of
 * the list loads the next page, and swipe-to-refresh reloads from page 1. currentPageNumber is
 * shared by the scroll handler, the refresh listener and the task. The task snapshots it when
 * constructed, then either merges its rows into datingPeopleList or rolls the counter back.
 */
package au.com.garvavo.nearbyfriends;

import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.garvavo.nearbyfriends.customlistview.CustomViewedByListView;
import au.com.garvavo.nearbyfriends.data.model.DatingPeople;
import au.com.garvavo.nearbyfriends.utils.ImageHelper;
import au.com.garvavo.nearbyfriends.utils.Utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * In this class we can see the list of people who have viewed our profile.
 */
public class ViewedByActivity extends AppCompatActivity implements AbsListView.OnScrollListener {
    /**
     * Backing list for the adapter. It changes only in onPostExecute on the UI thread, after which
     * the adapter is replaced or notified.
     */
    List<DatingPeople> datingPeopleList;
    public   CustomViewedByListView adapter;
    JSONObject _jSONObject;
    JSONArray _jSONArray;
    private int _HttpResult=0;
    /**
     * Last page requested, starting at 1; each task copies it when created.
     */
    private Integer currentPageNumber = 1;
    /**
     * Set by a fling and cleared when a load starts, so reaching the bottom loads one page per
     * fling rather than on every onScroll call.
     */
    boolean flungSinceLastLoad;
    Button viewedby_btn_leftarrow;
    /**
     * Created only when the ad interval has elapsed; otherwise it stays null, which onDestroy
     * checks.
     */
    private InterstitialAd interstitialAd;
    private final String TAG = "ViewedByActivity";
    private SwipeRefreshLayout swipeContainer_viewedby;
    ImageView viewedby_oops_nomessagecontactedlist;
    ListView listView_viewedby;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING){
            flungSinceLastLoad=true;
        }
        Log.i("Scroll State", ""+scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last item is visible when visibleItemCount equals the count from the first visible
        // item to the end. Example: totalItemCount 20, firstVisibleItem 14, visibleItemCount 6
        // gives 6 == 20 - 14.
        if(visibleItemCount == (totalItemCount - firstVisibleItem) && flungSinceLastLoad)
        {
            // isScrollCompleted
            flungSinceLastLoad = false;
            Log.i("Scroll", "Ended");
            // The page number goes up before the task runs, and a failed request rolls it back.
            currentPageNumber+=1;
            new ShowViewedByListTask().execute();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad with the activity; skipped when no ad was created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewed_by);

        //show facebook ads
        SharedPreferences settings=getSharedPreferences("settings",MODE_PRIVATE);
        // Stored as epoch seconds; "0" means no ad has been recorded yet.
        String epochTimeShowAds = settings.getString("lastepochtimeshowads", "0");
        SharedPreferences.Editor editor;
        // An ad loads when none is recorded or when the elapsed seconds reach Utils.adsInterval
        // times 60. Example: adsInterval "30" needs 1800 seconds, so a last showing 1000 seconds
        // ago does not qualify.
        if (epochTimeShowAds.equalsIgnoreCase("0")||(System.currentTimeMillis()/1000-Integer.valueOf(epochTimeShowAds))>=(Integer.valueOf(Utils.adsInterval)*60)){

            this.interstitialAd = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");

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

                // The ad is shown as soon as it finishes loading.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad

                    interstitialAd.show();//show ads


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

            // load a fullscreen ad
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            //initialize the last show ads flag value
            editor = settings.edit();
            // The timestamp is written as soon as loading starts, not when the ad is displayed, so
            // a load error still starts a new interval.
            editor.putString("lastepochtimeshowads", String.valueOf(System.currentTimeMillis()/1000));
            editor.putString("whatadswillshow", "facebook");
            editor.commit();
        }

        //back button onclick listener
        viewedby_btn_leftarrow=findViewById(R.id.viewedby_btn_leftarrow);
        viewedby_btn_leftarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewedByActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });

        datingPeopleList = new ArrayList<>();
        adapter = new CustomViewedByListView(this, datingPeopleList);
        listView_viewedby = findViewById(R.id.listView_viewedby);
        //when the list scroll to the bottom event
        listView_viewedby.setOnScrollListener(this);

        //swipe listener listener
        swipeContainer_viewedby=findViewById(R.id.swipeContainer_viewedby);
        swipeContainer_viewedby.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes onPostExecute replace the data and attach
                // a new adapter instead of appending.
                currentPageNumber = 1;
                new ShowViewedByListTask().execute();
                // The swipe spinner stops at once; the task's progress dialog shows the load
                // instead.
                swipeContainer_viewedby.setRefreshing(false);
            }
        });
        swipeContainer_viewedby.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        viewedby_oops_nomessagecontactedlist=findViewById(R.id.viewedby_oops_nomessagecontactedlist);
        // Initial load: currentPageNumber is still 1, so this task installs the adapter.
        new ShowViewedByListTask().execute();

    }

    /**
     * Get the viewed by people list
     */
    private class ShowViewedByListTask extends AsyncTask<URL, Integer, Long> {
        private ProgressDialog mProgressDialog=new ProgressDialog(ViewedByActivity.this);
        /**
         * Copied at construction on the UI thread. Later scroll or refresh changes to
         * currentPageNumber do not alter which page this task requests or how it merges.
         */
        private final int pageNumber = currentPageNumber;
        private final List<DatingPeople> rows = new ArrayList<>();

        /**
         * Same blocking dialog as the settings task: shown first, then its content replaced by the
         * loading layout over a transparent window.
         */
        protected void onPreExecute(){
            super.onPreExecute();
            Log.d("onPreExecute","onPreExecute");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_progress_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        /**
         * Runs off the UI thread. The status goes into the shared _HttpResult, reset to 0 first so
         * an exception before the response leaves a non-OK value. The returned value is always 0,
         * and onPostExecute ignores it.
         */
        protected Long doInBackground(URL... urls){
            Log.d("doInBackground","doInBackground");
            _HttpResult=0;
            try{
                String urlString = Utils.remoteRestApiAddressWithPort + "restphp/AssembleViewedByResourcephp/GetViewedByList.php";
                URL url = new URL(urlString);
                HttpURLConnection urlConnection= (HttpURLConnection)url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setConnectTimeout(10*1000);
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("logintoken", Utils.requestHeaderToken);
                urlConnection.setRequestProperty("isEncoded", "YES");
                urlConnection.setRequestProperty("apptype", "Android");
                urlConnection.setRequestProperty("accountid", Utils.globalId);
                urlConnection.setRequestProperty("versionName", Utils.versionName);
                urlConnection.setRequestProperty("hardwareId", Utils.hardwareId);
                urlConnection.connect();

                JSONObject jsonObjectToSringify = new JSONObject();
                jsonObjectToSringify.put("appName", Utils.appName);
                jsonObjectToSringify.put("id", Utils.globalId);
                // The page number is sent as a string, for example "3" for the third page.
                jsonObjectToSringify.put("pageNumber", String.valueOf(pageNumber));

                OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
                out.write(jsonObjectToSringify.toString());
                out.flush();
                out.close();

                // getResponseCode() completes the request. For a status of 400 or above,
                // getInputStream() throws, so no row is gathered.
                _HttpResult = urlConnection.getResponseCode();
                Log.d("_HttpResult",String.valueOf(_HttpResult));

                InputStream in = urlConnection.getInputStream();
                // The body must be a JSON array. Each element is read back through getString and
                // parsed again as an object, and a missing key makes get() throw.
                JSONArray jsonArray = new JSONArray(Utils.convertStreamToUTF8String(in));

                for(int i=0;i<jsonArray.length();i++){
                    JSONObject _obj = new JSONObject(jsonArray.getString(i));
                    DatingPeople dp = new DatingPeople();
                    dp.setId(_obj.get("id").toString());
                    dp.setPicturesmall(_obj.get("picturesmall").toString());
                    dp.setFirstname(_obj.get("firstname").toString());
                    dp.setLastname(_obj.get("lastname").toString());
                    dp.setLatestviewtime(_obj.get("latestviewtime").toString());
                    dp.setIsviewedflag(_obj.get("isviewedflag").toString());
                    // The bitmap is obtained here on the background thread from the picturesmall
                    // value, with one call per row, before the page reaches the UI.
                    Bitmap pb = ImageHelper.getBitmap(_obj.get("picturesmall").toString());
                    dp.setProfilePictureBitmapSmall(pb);

                    // Rows whose bitmap comes back null are dropped from the page.
                    if (pb!=null){
                        // The page's rows are kept apart here and added to the adapter's list
                        // in onPostExecute, on the UI thread.
                        rows.add(dp);
                    }

                }


            }
            catch(Exception e){
                // Failures are only logged. If the status was already 200, the rows gathered
                // before the failure are still merged.
                Log.d("Error:",e.toString());
            }
            return 0l;
        }
        protected void onProgressUpdate(Integer... args){
            Log.d("onProgressUpdate","onProgressUpdate");
        }

        /**
         * Runs on the UI thread and applies the page only when this run recorded HTTP 200.
         */
        protected void onPostExecute(Long result){
            Log.d("onPostExecute","onPostExecute");

            // Any exception from dismissing is swallowed, so the result handling below still runs.
            try{
                mProgressDialog.dismiss();
                mProgressDialog=null;
            }
            catch(Exception exception){
                //do nothing..
            }
            //if responsecode = 200 processing the result else showing the exception.

            if (_HttpResult==HttpURLConnection.HTTP_OK){
                // Page 1 replaces the list and later pages append. An empty page 1 leaves the list
                // empty and shows the not-found image.
                if (pageNumber==1) datingPeopleList.clear();
                datingPeopleList.addAll(rows);
                //if the arraylist is blank
                if (datingPeopleList.size()>=1){
                    viewedby_oops_nomessagecontactedlist.setVisibility(View.GONE);
                }
                else{
                    //show up not found pic
                    viewedby_oops_nomessagecontactedlist.setVisibility(View.VISIBLE);
                }

                // Page 1 gets a fresh adapter with dividers removed; later pages only notify the
                // existing adapter.
                if (pageNumber==1){
                    adapter = new CustomViewedByListView(ViewedByActivity.this, datingPeopleList);
                    listView_viewedby.setAdapter(adapter);
                    listView_viewedby.setDivider(null);
                    listView_viewedby.setDividerHeight(0);
                }
                else{
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            else{
                // Example: a failed page 4 sets currentPageNumber to 3, so the next fling asks for
                // page 4 again. A failed page 1 keeps the old list.
                if (pageNumber>1) currentPageNumber = pageNumber-1;
                Toast.makeText(ViewedByActivity.this, "Network Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
