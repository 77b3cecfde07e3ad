/*
 * Shows the people the signed-in account has exchanged messages with, loaded one page at a time
 * from a REST endpoint, and may load an interstitial ad when it opens. onCreate builds the views,
 * uses a stored timestamp to decide whether to load an ad, and starts the first
 * ShowMessageContactedListTask. Each task posts the page number it copied when it was created,
 * parses the JSON array in the background, and merges the rows into datingPeopleList on the UI
 * thread. After a fling reaches the bottom, onScroll asks for the next page, and pull-to-refresh
 * starts again at page 1. currentPageNumber is shared by these paths: scrolling and refresh set
 * it, each task copies it, and a failed page moves it back.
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

import au.com.garvavo.nearbyfriends.customlistview.CustomMessageContactedListView;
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
 * Registers itself in onCreate as the scroll listener of its own ListView, which is how later
 * pages get loaded.
 */
public class MessageContactedListActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    private final String TAG = "MessageContactedListActivity";
    List<DatingPeople> datingPeopleList;
    CustomMessageContactedListView adapter;
    ListView listView_messagecontactedlist;
    ImageView messagecontactedlist_oops_nomessagecontactedlist;
    /**
     * Status code of the latest request. 0 means no response code was read, and onPostExecute
     * treats that like any other non-200 code.
     */
    private int httpResult = 0;
    JSONObject jsonObject;
    JSONArray jsonArray;
    /**
     * Page the next task will request. It starts at 1, onScroll raises it, refresh resets it, and
     * a failed page after the first lowers it again.
     */
    private Integer currentPageNumber = 1;
    private SwipeRefreshLayout swipeContainer_messagecontactedlist;
    /**
     * A fling sets this and starting a load clears it, so one fling loads at most one page,
     * however many onScroll calls follow at the bottom.
     */
    boolean flungSinceLastLoad;
    /**
     * Created only when the ad interval has passed, so it can stay null for the whole life of the
     * activity.
     */
    private InterstitialAd interstitialAd;


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A slow drag to the bottom never sets the flag, so only a fling can load the next page.
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
            flungSinceLastLoad = true;

        Log.i("Scroll State", scrollState+"");
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // After a fling reaches the end of the list, load the next page
        if(visibleItemCount == (totalItemCount - firstVisibleItem) && flungSinceLastLoad){
            flungSinceLastLoad = false;
            Log.i("Scroll", "Ended");
            // The page number advances before the request; a failed load rolls it back, so the
            // next fling asks for the same page again.
            currentPageNumber++;
            new ShowMessageContactedListTask().execute();
        }
    }

    @Override
    protected void onDestroy() {

        // Null whenever onCreate skipped the ad because the interval had not yet passed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_contacted_list);


        SharedPreferences sp = getSharedPreferences("settings", MODE_PRIVATE);

        // Stored as epoch seconds in a string. The default "0" means no ad has been requested yet,
        // and that case skips the arithmetic.
        String lastshownepochtime = sp.getString("lastepochtimeshowads", "0");
        // Utils.adsInterval is counted in minutes. With an interval of 5 the gap must reach 300
        // seconds, so an ad last requested at second 1000 is due again at 1300 but not at 1299.
        if(lastshownepochtime.equalsIgnoreCase("0") || System.currentTimeMillis() / 1000 - (Integer.valueOf(lastshownepochtime)) >= 60 * Integer.valueOf(Utils.adsInterval)) {

            interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");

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

                // The ad is shown as soon as it finishes loading. A failed load only reaches
                // onError, and nothing is shown.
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

            // The time is saved when the load is requested, not when the ad appears, so a load
            // that fails still starts a new interval.
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("lastepochtimeshowads", String.valueOf(System.currentTimeMillis() / 1000));
            editor.putString("whatadswillshow", "facebook");
            editor.commit();
        }

        Button button_goback = findViewById(R.id.messagecontactedlist_btn_leftarrow);
        button_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing this activity, which stays on the back
                // stack.
                Intent intent_to_default_contacted_list = new Intent(MessageContactedListActivity.this, MainActivity.class);
                startActivity(intent_to_default_contacted_list);
            }
        });

        datingPeopleList = new ArrayList<>();
        // Not attached to the ListView here. A successful page-1 result in onPostExecute builds a
        // new adapter and sets it.
        adapter = new CustomMessageContactedListView(this, datingPeopleList);
        listView_messagecontactedlist = findViewById(R.id.listView_messagecontactedlist);
        listView_messagecontactedlist.setOnScrollListener(this);

        // Lookup the swipe container view
        swipeContainer_messagecontactedlist = findViewById(R.id.swipeContainer_messagecontactedlist);
        // Setup refresh listener which triggers new data loading
        swipeContainer_messagecontactedlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                                                // Setting the page back to 1 makes onPostExecute
                                                // replace the list and build a new adapter instead
                                                // of notifying the old one.
                                                currentPageNumber = 1;
                                                new ShowMessageContactedListTask().execute();
                                                // The swipe spinner stops at once, because execute
                                                // has already run onPreExecute and the task's own
                                                // progress dialog now shows the wait.
                                                swipeContainer_messagecontactedlist.setRefreshing(false);
            }
        });
        // Configure the refreshing colors
        swipeContainer_messagecontactedlist.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Made visible only when a successful load leaves the list empty.
        messagecontactedlist_oops_nomessagecontactedlist = findViewById(R.id.messagecontactedlist_oops_nomessagecontactedlist);

        // currentPageNumber is still 1 here, so this first request is for page 1 and onPostExecute
        // attaches the adapter.
        new ShowMessageContactedListTask().execute();
    }

    /**
     * Loads one page of contacted people and appends it to datingPeopleList on the UI thread. Each
     * page adds to what is already loaded; page 1 replaces it.
     */
    private class ShowMessageContactedListTask extends AsyncTask<URL, Integer, Long> {
        /**
         * The user cannot cancel this dialog, so it blocks the screen until onPostExecute
         * dismisses it.
         */
        private ProgressDialog mProgressDialog = new ProgressDialog(MessageContactedListActivity.this);
        /**
         * Copied when the task is constructed, so a later change to currentPageNumber from
         * scrolling or refresh does not alter which page this task sends or how onPostExecute
         * merges it.
         */
        private final int pageNumber = currentPageNumber;
        /**
         * Filled on the background thread. Its rows reach datingPeopleList only if the status code
         * is 200.
         */
        private final List<DatingPeople> rows = new ArrayList<>();

        @Override
        protected void  onPreExecute() {
            super.onPreExecute();
            Log.d("onPreExecute", "onPreExecute");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_progress_loading);

            mProgressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        @Override
        protected Long doInBackground(URL... urls) {
            Log.d("doInBackground", "doInBackground");
            // Reset so that an exception before the response code is read leaves 0, which
            // onPostExecute treats as a failure.
            httpResult = 0;

            try {
                String url = Utils.remoteRestApiAddressWithPort + "restphp/AssembleMessageContactedListResourcephp/GetMessageContactListForMainPage.php";
                URL mUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10 * 1000);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Content-Type", "application/json");
                // The session token, account id, app version and hardware id travel as headers.
                // The body carries the app name, account id and page number.
                connection.setRequestProperty( "logintoken", Utils.requestHeaderToken );
                connection.setRequestProperty("isEncoded", "YES");
                connection.setRequestProperty("apptype", "Android");
                connection.setRequestProperty("accountid", Utils.globalId );
                connection.setRequestProperty("versionName", Utils.versionName );
                connection.setRequestProperty("hardwareId", Utils.hardwareId );
                connection.connect();

                JSONObject object = new JSONObject();
                object.put("appName", Utils.appName);
                object.put("id", Utils.globalId);
                // Sent as a JSON string, for example "2", not as a number.
                object.put("pageNumber", String.valueOf(pageNumber));

                OutputStreamWriter os = new OutputStreamWriter(connection.getOutputStream());

                os.write(object.toString());
                os.flush();
                os.close();
                // Read before the body. For an error status, getInputStream throws, the catch ends
                // the page, and httpResult keeps that code, so onPostExecute reports a network
                // error.
                httpResult = connection.getResponseCode();
                Log.d("_HttpResult", String.valueOf(httpResult));
                InputStream inputStream = connection.getInputStream();
                String responseContainer = Utils.convertStreamToUTF8String(inputStream);
                // The body must be a JSON array. Any other body throws before a row is added, and
                // a 200 status then counts as an empty successful page.
                jsonArray = new JSONArray(responseContainer);

                for (int i = 0; i < jsonArray.length(); i++) {

                    // Each element is read as a string and parsed again into its own JSONObject.
                    JSONObject messageObject = new JSONObject(jsonArray.getString(i));

                    DatingPeople people = new DatingPeople();

                    // get throws on any missing key. The catch below then ends the whole page, and
                    // rows already read are still shown.
                    people.setId(messageObject.get("id").toString());
                    people.setFromaccount_id(messageObject.get("fromaccount_id").toString());
                    people.setToaccount_id(messageObject.get("toaccount_id").toString());
                    people.setPicturesmall(messageObject.get("picturesmall").toString());
                    people.setFirstname(messageObject.get("firstname").toString());
                    people.setLastname(messageObject.get("lastname").toString());
                    people.setLastestlogintime(messageObject.get("lastestlogintime").toString());
                    people.setIsviewedflag(messageObject.get("isviewedflag").toString());

                    // Downloads the picture on the background thread. A null result leaves the row
                    // without a bitmap.
                    Bitmap bitmap = ImageHelper.getBitmap(messageObject.get("picturesmall").toString());
                    if (bitmap != null)
                        people.setProfilePictureBitmapSmall(bitmap);

                    // The adapter's list is changed only in onPostExecute, on the UI thread.
                    rows.add(people);
                }
            } catch (Exception e){
                Log.d("Error:", e.toString());
            }

            return 0L;
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            Log.d("onProgressUpdate", "onProgressUpdate");
        }

        @Override
        protected void onPostExecute(Long result) {
            Log.d("onPostExecute", "onPostExecute");
            try {
                // An exception while dismissing the dialog is ignored, so the results below are
                // still applied.
                mProgressDialog.dismiss();
                mProgressDialog = null;
            } catch (Exception e) {}

            // Only 200 counts as success; each task resets httpResult, so a failure on a later
            // page does not pass with the code from an earlier page.
            if(httpResult == HttpURLConnection.HTTP_OK) {
                // Page 1 replaces the list, so a refresh does not duplicate rows. Pages 2 and up
                // append after the rows already shown.
                if(pageNumber == 1) datingPeopleList.clear();
                datingPeopleList.addAll(rows);

                // The placeholder depends on the whole merged list, not on this page alone. An
                // empty later page keeps it hidden while earlier rows remain.
                if(datingPeopleList.size() >= 1){
                    messagecontactedlist_oops_nomessagecontactedlist.setVisibility(View.GONE);
                }else{
                    messagecontactedlist_oops_nomessagecontactedlist.setVisibility(View.VISIBLE);
                }

                if(pageNumber == 1) {
                    // The new adapter wraps the same datingPeopleList object, so later pages only
                    // need to notify it.
                    adapter = new CustomMessageContactedListView(MessageContactedListActivity.this, datingPeopleList);
                    listView_messagecontactedlist.setAdapter(adapter);
                    listView_messagecontactedlist.setDivider(null);
                    listView_messagecontactedlist.setDividerHeight(0);
                }else{
                    // Stays null only if no page-1 load has succeeded, and in that case there is
                    // nothing on screen to refresh.
                    if(adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }else{
                // For example, if page 3 fails, currentPageNumber becomes 2 and the next fling
                // asks for page 3 again. A failed page 1 has nothing to roll back to.
                if(pageNumber > 1) currentPageNumber = pageNumber - 1;
                Toast.makeText(MessageContactedListActivity.this, "Network Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
