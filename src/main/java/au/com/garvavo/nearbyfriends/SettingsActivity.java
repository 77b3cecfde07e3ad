/*
 * Shows and edits the account's match filters: which sexes to show, an age range, a distance
 * range, and whether the account appears to others. onCreate reads the first five values from the
 * private "settings" preferences and the visibility flag from Utils.globalShowFlag. It paints
 * three image toggles whose tag string ("orangetag" or "graytag") holds their on/off state, then
 * wires the buttons. Saving validates both ranges, writes the preferences synchronously, then
 * starts ShowMeOnMobileApp_UpdateTask. That task posts only the visibility flag to the server and
 * copies it into Utils.globalShowFlag once the server answers 200.
 */
package au.com.garvavo.nearbyfriends;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import au.com.garvavo.nearbyfriends.utils.Utils;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This Class display the current setting details for a account
 * We can chang the settings:
 * 1. Scheme for men or woman
 * 2. Age
 * 3. Distance
 * 4. Show me on Meet me
 */
public class SettingsActivity extends AppCompatActivity {
    JSONArray jSONArray;
    JSONObject jSONObject;
    Button settings_btn_leftarrow;
    private int HttpResult=0;
    ImageView settings_showme_men_radio;
    ImageView settings_showme_women_radio;
    EditText settings_showages_input_from;
    EditText settings_showages_input_to;
    EditText settings_showdistance_input_from;
    EditText settings_showdistance_input_to;
    ImageView settings_showme_on_meetme_radio;
    Button settings_btn_save;
    private String showMeOnMobileAppFlag;

    /**
     * Every view lookup below must come after setContentView, because findViewById searches the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        settings_btn_leftarrow=findViewById(R.id.settings_btn_leftarrow);
        settings_showme_men_radio=findViewById(R.id.settings_showme_men_radio);
        settings_showme_women_radio=findViewById(R.id.settings_showme_women_radio);
        settings_showages_input_from=findViewById(R.id.settings_showages_input_from);
        settings_showages_input_to=findViewById(R.id.settings_showages_input_to);
        settings_showdistance_input_from=findViewById(R.id.settings_showdistance_input_from);
        settings_showdistance_input_to=findViewById(R.id.settings_showdistance_input_to);

        // Single-line mode plus IME_ACTION_DONE makes the keyboard's action key finish input
        // instead of inserting a newline, so each field holds one number.
        settings_showages_input_from.setSingleLine(true);
        settings_showages_input_to.setSingleLine(true);
        settings_showdistance_input_from.setSingleLine(true);
        settings_showdistance_input_to.setSingleLine(true);
        settings_showages_input_from.setImeOptions(EditorInfo.IME_ACTION_DONE);
        settings_showages_input_to.setImeOptions(EditorInfo.IME_ACTION_DONE);
        settings_showdistance_input_from.setImeOptions(EditorInfo.IME_ACTION_DONE);
        settings_showdistance_input_to.setImeOptions(EditorInfo.IME_ACTION_DONE);
        settings_showme_on_meetme_radio=findViewById(R.id.settings_showme_on_meetme_radio);
        settings_btn_save=findViewById(R.id.settings_btn_save);

        //retrieve setting value from shared settings
        SharedPreferences settings=this.getSharedPreferences("settings", MODE_PRIVATE);
        // Values are stored as strings. With nothing saved yet, the user's own sex defaults to
        // hidden: globalSex "m" gives male "no", female "yes"; "f" gives male "yes", female "no";
        // any other value leaves both "yes".
        String settings_male = settings.getString("male", Utils.globalSex.equalsIgnoreCase("m")?"no":"yes");
        String settings_female = settings.getString("female", Utils.globalSex.equalsIgnoreCase("f")?"no":"yes");
        // Until the first save, the ranges default to 18 to 150 for age and 0 to 99999 for
        // distance.
        String settings_ageFrom = settings.getString("ageFrom", "18");
        String settings_ageTo = settings.getString("ageTo", "150");
        String settings_distanceFrom = settings.getString("distanceFrom", "0");
        String settings_distanceTo = settings.getString("distanceTo", "99999");

        //update UI
        if (settings_male.equalsIgnoreCase("yes")){
            settings_showme_men_radio.setTag("orangetag");
            settings_showme_men_radio.setImageResource(R.drawable.settings_radio_orange);
        }
        else{
            settings_showme_men_radio.setTag("graytag");
            settings_showme_men_radio.setImageResource(R.drawable.settings_radio_gray);
        }
        if (settings_female.equalsIgnoreCase("yes")){
            settings_showme_women_radio.setTag("orangetag");
            settings_showme_women_radio.setImageResource(R.drawable.settings_radio_orange);
        }
        else{
            settings_showme_women_radio.setTag("graytag");
            settings_showme_women_radio.setImageResource(R.drawable.settings_radio_gray);
        }
        settings_showages_input_from.setText(settings_ageFrom);
        settings_showages_input_to.setText(settings_ageTo);
        settings_showdistance_input_from.setText(settings_distanceFrom);
        settings_showdistance_input_to.setText(settings_distanceTo);
        // The visibility toggle starts from the in-memory Utils.globalShowFlag, where "1" means
        // shown; this activity never reads it from or writes it to the preferences.
        if (Utils.globalShowFlag.equalsIgnoreCase("1")){
            settings_showme_on_meetme_radio.setTag("orangetag");
            settings_showme_on_meetme_radio.setImageResource(R.drawable.settings_radio_orange);
        }
        else{
            settings_showme_on_meetme_radio.setTag("graytag");
            settings_showme_on_meetme_radio.setImageResource(R.drawable.settings_radio_gray);
        }

        //button back onclick listener
        settings_btn_leftarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity without calling finish() on this activity.
                Intent intent = new Intent(SettingsActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });

        //men onclick listener
        settings_showme_men_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns a missing tag into "null", which falls to the else branch
                // and switches the toggle on. The other two toggles follow the same rule.
                if (String.valueOf(settings_showme_men_radio.getTag()).equalsIgnoreCase("orangetag")){
                    settings_showme_men_radio.setImageResource(R.drawable.settings_radio_gray);
                    settings_showme_men_radio.setTag("graytag");
                }
                else{
                    settings_showme_men_radio.setImageResource(R.drawable.settings_radio_orange);
                    settings_showme_men_radio.setTag("orangetag");
                }
            }
        });
        //woman onclick listener
        settings_showme_women_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (String.valueOf(settings_showme_women_radio.getTag()).equalsIgnoreCase("orangetag")){
                    settings_showme_women_radio.setImageResource(R.drawable.settings_radio_gray);
                    settings_showme_women_radio.setTag("graytag");
                }
                else{
                    settings_showme_women_radio.setImageResource(R.drawable.settings_radio_orange);
                    settings_showme_women_radio.setTag("orangetag");
                }
            }
        });
        //showOnMeetmeAppFlag onclick listener
        settings_showme_on_meetme_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (String.valueOf(settings_showme_on_meetme_radio.getTag()).equalsIgnoreCase("orangetag")){
                    settings_showme_on_meetme_radio.setImageResource(R.drawable.settings_radio_gray);
                    settings_showme_on_meetme_radio.setTag("graytag");
                }
                else{
                    settings_showme_on_meetme_radio.setImageResource(R.drawable.settings_radio_orange);
                    settings_showme_on_meetme_radio.setTag("orangetag");
                }
            }
        });

        //save button onclick listener
        settings_btn_save.setOnClickListener(new View.OnClickListener() {
            // Checks run in order and stop at the first failure with a toast. The || short-circuit
            // means Integer.parseInt is reached only after both Utils checks accept their inputs.
            // Example: if "40" and "30" pass the checks, from "40" to "30" still fails because 40
            // > 30.
            @Override
            public void onClick(View view) {
                //validate the form ...
                if (!Utils.isAgeWithinRange(settings_showages_input_from.getText().toString())||!Utils.isAgeWithinRange(settings_showages_input_to.getText().toString())
                        ||Integer.parseInt(settings_showages_input_from.getText().toString())>Integer.parseInt(settings_showages_input_to.getText().toString())){
                    Toast.makeText(getApplicationContext(), "The age range is not correct", Toast.LENGTH_LONG).show();
                    return;
                }

                // Distances must be non-negative integers, "from" not above "to".
                if (!Utils.isInteger(settings_showdistance_input_from.getText().toString())||!Utils.isInteger(settings_showdistance_input_to.getText().toString())
                        ||Integer.parseInt(settings_showdistance_input_from.getText().toString())>Integer.parseInt(settings_showdistance_input_to.getText().toString())){
                    Toast.makeText(getApplicationContext(), "The distance range should be Integer", Toast.LENGTH_LONG).show();
                    return;
                }

                //save settings
                SharedPreferences settings=getSharedPreferences("settings",MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // Any tag other than "graytag" is stored as "yes".
                editor.putString( "male", (settings_showme_men_radio.getTag().toString().equalsIgnoreCase("graytag")?"no":"yes"));
                editor.putString( "female", (settings_showme_women_radio.getTag().toString().equalsIgnoreCase("graytag")?"no":"yes"));
                editor.putString( "ageFrom", settings_showages_input_from.getText().toString());
                editor.putString( "ageTo", settings_showages_input_to.getText().toString());
                editor.putString( "distanceFrom", settings_showdistance_input_from.getText().toString());
                editor.putString( "distanceTo", settings_showdistance_input_to.getText().toString());
                // commit() writes synchronously on the UI thread and its boolean result is
                // ignored; onCreate reads these keys on the next visit.
                editor.commit();

                //do webservice call
                new ShowMeOnMobileApp_UpdateTask().execute();
            }
        });

    }

    /**
     * Do webservice update show me on app flag
     * 0 means hidden
     * 1 means show
     */
    private class ShowMeOnMobileApp_UpdateTask extends AsyncTask<URL,Integer,Long>{
        /**
         * Both field initializers run when the task is constructed on the UI thread. The dialog is
         * therefore bound to this activity, and oneOrZero captures the toggle as it was when Save
         * was pressed; later taps do not change what is sent.
         */
        private ProgressDialog mProgressDialog=new ProgressDialog(SettingsActivity.this);
        String oneOrZero = settings_showme_on_meetme_radio.getTag().toString().equalsIgnoreCase("graytag")?"0":"1";

        /**
         * show() runs before setContentView so the dialog's own layout is built first and then
         * replaced by the loading layout. The transparent window background leaves only that
         * layout visible. The dialog cannot be cancelled, so the user waits until onPostExecute
         * dismisses it.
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
         * Runs off the UI thread. Returns the HTTP status as a long, or 0 when any step throws, so
         * a connection failure and a non-200 status both reach onPostExecute as not OK.
         */
        protected Long doInBackground(URL... urls){
            Log.d("doInBackground","doInBackground");
            try{
                // The path is appended to Utils.remoteRestApiAddressWithPort with no separator
                // added between them.
                String urlString = Utils.remoteRestApiAddressWithPort + "restphp/AssembleAccountResourcephp/showMeOnApp.php";
                URL url = new URL(urlString);
                HttpURLConnection urlConnection= (HttpURLConnection)url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setConnectTimeout(10*1000);
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Content-Type", "application/json");
                // Session and device details travel in headers, the same set ViewedByActivity
                // sends; accountid repeats the id placed in the body.
                urlConnection.setRequestProperty("logintoken", Utils.requestHeaderToken);
                urlConnection.setRequestProperty("isEncoded", "YES");
                urlConnection.setRequestProperty("apptype", "Android");
                urlConnection.setRequestProperty("accountid", Utils.globalId);
                urlConnection.setRequestProperty("versionName", Utils.versionName);
                urlConnection.setRequestProperty("hardwareId", Utils.hardwareId);
                // connect() opens the link before the body is built; the body is then sent through
                // getOutputStream().
                urlConnection.connect();

                // The body is a JSON object with appName, id and flag, where flag is the string
                // "0" (hidden) or "1" (shown).
                JSONObject jsonObjectToSringify = new JSONObject();
                jsonObjectToSringify.put("appName", Utils.appName);
                jsonObjectToSringify.put("id", Utils.globalId);
                jsonObjectToSringify.put("flag", oneOrZero);

                OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
                out.write(jsonObjectToSringify.toString());
                out.flush();
                out.close();
                // getResponseCode() is what actually completes the request; the code is the result.
                Log.d("HttpResult",String.valueOf(urlConnection.getResponseCode()));
                return (long) urlConnection.getResponseCode();

            }
            catch(Exception e){
                // Any failure, from a malformed URL to a timeout or a JSON error, is only logged
                // and falls through to return 0.
                Log.d("AccountDetail:",e.toString());
            }
            // A failed request has no status.
            return 0l;
        }
        protected void onProgressUpdate(Integer... args){
            Log.d("onProgressUpdate","onProgressUpdate");
        }

        /**
         * Runs on the UI thread after doInBackground. The dialog is dismissed before the result is
         * checked, so it closes whatever the outcome.
         */
        protected void onPostExecute(Long result){
            Log.d("onPostExecute","onPostExecute");
            mProgressDialog.dismiss();
            mProgressDialog = null;

            // The global flag and the success toast follow only a request the server accepted.
            if (result != HttpURLConnection.HTTP_OK) {
                Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
                return;
            }
            // The in-memory flag changes only after a 200. If the request fails, reopening the
            // screen shows the old visibility while the preferences already hold the new filters.
            Utils.globalShowFlag = oneOrZero;
            Toast.makeText(getApplicationContext(), "Save Settings Successfully", Toast.LENGTH_LONG).show();

        }

    }
}
