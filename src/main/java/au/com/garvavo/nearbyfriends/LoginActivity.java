/*
 * Signs a user in, either with an email and password typed into the form or automatically from a
 * login type remembered in the "settings" preferences. onCreate sends a first-time user to
 * MainActivity. Otherwise it asks for fine-location permission; once that is granted it wires the
 * form, starts location updates, fills Utils.globalLatitude/Longitude from the last known fix and
 * tries an automatic re-login. Both login paths fill fields such as accounttype, email and
 * loginpassword, then run the login AsyncTask. That task posts them as JSON to the REST back end,
 * copies the reply into static Utils fields and saves the login in preferences. On HTTP 200 it
 * starts a second task that loads the block list and then opens the next screen.
 */
package au.com.garvavo.nearbyfriends;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import au.com.garvavo.nearbyfriends.utils.Connectivity;
import au.com.garvavo.nearbyfriends.utils.CrashHandler;
import au.com.garvavo.nearbyfriends.utils.Utils;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.ProfileTracker;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity shares state with the rest of the app mainly through static Utils fields and the
 * static loginActivity reference rather than through Intent extras.
 */
public class LoginActivity extends AppCompatActivity implements
        View.OnClickListener {

    public static final String TAG = "WelcomeActivity";
    /**
     * Status code of the latest request, written on a worker thread by both AsyncTasks and read in
     * the login task's onPostExecute. If a request fails before a code is read, the value from the
     * earlier request stays; initially that is 0, which lands in the "Login not successful"
     * branch.
     */
    private int httpResult = 0;
    private String _message = "";
    public static final String LOGIN = "LOGIN";
    public static final String CREATE_USER_KEY = "CREATE_NEW_USER";
    public static final String CREATE_USER_VALUE = "NEW_USER_VALUE";
    public static final String SHOW_SKIP = "show_skip";
    public static final String TEMP_USER = "temp_user";


    /**
     * Request code passed to requestPermissions in onCreate and matched again in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_FINE_LOCATION = 168;
    private LocationManager locationManager = null;
    private LocationListener locationListener = null;
    /**
     * Last known fix read once in onCreate; when it is null, Utils.globalLatitude/Longitude are
     * left unchanged.
     */
    private Location currentLocation = null;
    private String locationProvider = null;
    /**
     * Set to this instance at the start of every onCreate, so it always points at the newest
     * LoginActivity created.
     */
    public static LoginActivity loginActivity;

    public static String latitude;
    public static String longitude;
    public static String name;
    public static String gender;
    public static String age;
    public static String facebook_id;


    private String gmail_picture = "";
    private String gmail_firstname = "";
    private String gmail_lastname = "";
    private String gmail_email = "";
    private static final int RC_SIGN_IN = 901;
    /**
     * Set from the "istemppassword" field of a successful login reply; the value "1" routes the
     * user to ChangePasswordActivity instead of MainActivity.
     */
    private String istemppassword = "0";
    private String birthday = "";
    /**
     * Chooses the request body: "Facebook" or "Gmail" send profile fields, while anything else
     * sends email plus password. It is set from the form path to
     * Utils.getAccountType(Utils.appName), or from the stored LoginUserType.
     */
    private String accounttype = "";
    private String email = "";
    /**
     * Holds the encoded password, either from Utils.encodePlainText on the typed text or read back
     * from preferences. The stored copy was saved after encoding, so re-login sends it as is
     * without encoding it again.
     */
    private String loginpassword = "";

    /**
     * These four profile fields are filled only from preferences during a Facebook/Gmail re-login;
     * the form path never sets them.
     */
    private String picture = "";
    private String firstname = "";
    private String lastname = "";
    private String sex = "";


    private LoginButton loginButton;
    Button login_btn_continuewithfacebook;

    private AccessToken accessToken;
    private AccessTokenTracker accessTokenTracker;
    private CallbackManager callbackManager;
    private ProfileTracker profileTracker;


    private static final int REQUEST_CONTACT_CODE = 444;


    Button login_btn_forgotpassword;

    EditText login_editext_username;
    EditText login_editext_password;
    Button login_btn_loginwithcupiddatingaccount;


    private GoogleApiClient mGoogleApiClient;
    private View googleLogin;
    Button login_btn_continuewithgmail;
    TextView login_txt_createaccount;


    RelativeLayout relativeLayout_LoginActivity;

    ScrollView login_scrollview;

    ImageView loginactivity_wifi_signal;

    TextView loginactivity_wifi_unavailable;
    TextView loginactivity_wifi_refresh;

    private JSONObject loginResponse;
    private JSONObject jsonObject;
    private JSONArray _jSONArray;

    /**
     * Display country of the device locale, computed just before auto re-login and sent with every
     * login request.
     */
    private String gmttimezonename = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginActivity = LoginActivity.this;
        Display display = this.getWindowManager().getDefaultDisplay();
        Utils.globalScreenWidth = display.getWidth();
        Utils.globalScreenHeight = display.getHeight();



        // isAppUsedFirstTime defaults to "0" when it was never written, so a fresh install goes to
        // MainActivity. In that case none of the setup below runs and this activity is not
        // finished.
        SharedPreferences settings = LoginActivity.this.getSharedPreferences("settings", MODE_PRIVATE);
        String isAppUsedFirstTime = settings.getString("isAppUsedFirstTime", "0");
        if (isAppUsedFirstTime.equalsIgnoreCase("0")) {
            Intent welcomeIntent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(welcomeIntent);
        } else {
            CrashHandler crashHandler = new CrashHandler();
            crashHandler.initilizeCrashHandler();


            relativeLayout_LoginActivity = findViewById(R.id.relativeLayout_LoginActivity);
            login_scrollview = findViewById(R.id.login_scrollview);
            loginactivity_wifi_signal = findViewById(R.id.loginactivity_wifi_signal);
            loginactivity_wifi_unavailable = findViewById(R.id.loginactivity_wifi_unavailable);
            loginactivity_wifi_refresh = findViewById(R.id.loginactivity_wifi_refresh);
            // Refresh starts a new LoginActivity, so onCreate and the permission check run again;
            // the current instance is not finished.
            loginactivity_wifi_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent loginIntent = new Intent(LoginActivity.this, LoginActivity.class);
                    startActivity(loginIntent);
                }
            });

            // Without the permission, only the request is made and all form and location setup
            // below is skipped. onRequestPermissionsResult then either restarts this screen or
            // shows the no-signal views, which were looked up above precisely so that callback can
            // use them.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {


                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_FINE_LOCATION);


            } else {

            login_btn_forgotpassword = findViewById(R.id.login_btn_forgotpassword);
            login_btn_forgotpassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent forgotpasswordIntent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                    startActivity(forgotpasswordIntent);
                }
            });

            login_editext_username = findViewById(R.id.login_editext_username);
            login_editext_password = findViewById(R.id.login_editext_password);
            login_btn_loginwithcupiddatingaccount = findViewById(R.id.login_btn_loginwithcupiddatingaccount);
            login_btn_loginwithcupiddatingaccount.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Validation is minimal: the username only needs an "@", and the trimmed
                    // password must be longer than one character, so "a" is rejected and "ab" is
                    // accepted.
                    if (!login_editext_username.getText().toString().contains("@")) {
                        Toast.makeText(getApplicationContext(),
                                "Email format is incorrect.",
                                Toast.LENGTH_LONG).show();
                    } else if (login_editext_password.getText()
                            .toString().trim().length() <= 1) {
                        Toast.makeText(getApplicationContext(),
                                "Password is required.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        // The email is kept exactly as typed here, but after a successful login
                        // the copy saved to preferences is trimmed.
                        accounttype = Utils.getAccountType(Utils.appName);
                        email = login_editext_username
                                .getText().toString();
                        loginpassword = Utils.encodePlainText(login_editext_password
                                .getText().toString());

                        // The task's progress dialog is not cancelable, which keeps the user from
                        // tapping again while a login is in flight.
                        new loginWithFacebookOrGmailOrAssembleAccount().execute();
                    }
                }
            });


            login_txt_createaccount = findViewById(R.id.login_txt_createaccount);

            // "Don't have an account? " is 23 characters long, so the span from 23 to 30 covers
            // exactly the 7 characters of "Sign Up" at the end of the 30-character text.
            SpannableString ss = new SpannableString("Don't have an account? Sign Up");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {


                    Intent createaccountIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                    startActivity(createaccountIntent);

                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    // Draws the link in this ARGB colour without an underline; the transparent
                    // highlight set below stops a background flash when it is tapped.
                    textPaint.setColor(Color.argb(225, 134, 216, 97));
                    textPaint.setUnderlineText(false);
                }
            };
            // Make only "Sign Up" clickable
            ss.setSpan(clickableSpan, 23, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            login_txt_createaccount.setText(ss);


            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            login_txt_createaccount.setMovementMethod(LinkMovementMethod.getInstance());
            login_txt_createaccount.setHighlightColor(Color.TRANSPARENT);

            // If getSystemService fails, locationManager stays null; the later calls on it then
            // throw and are caught by the try blocks that follow.
            try {
                getApplicationContext();
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // All callbacks are empty: the location is read once below through
            // getLastKnownLocation, not from these updates.
            locationListener = new LocationListener() {
                public void onLocationChanged(Location location) {

                }

                public void onStatusChanged(String provider, int status,
                                            Bundle extras) {

                }

                public void onProviderEnabled(String provider) {

                }

                public void onProviderDisabled(String provider) {

                }
            };
            Criteria criteria = new Criteria();
            try {


                // On Wi-Fi the network provider is used directly. Otherwise getBestProvider picks
                // the best enabled provider for default Criteria, and it can return null when none
                // is enabled; requestLocationUpdates then throws and the toast below is shown.
                if (Connectivity.isConnectedWifi(getApplicationContext())) {
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                } else {
                    locationProvider = locationManager.getBestProvider(criteria,
                            true);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Zero minimum time and distance ask for updates as often as the provider gives
                // them; onDestroy removes the registration.
                locationManager.requestLocationUpdates(locationProvider,
                        0, 0, locationListener);

                currentLocation = locationManager
                        .getLastKnownLocation(locationProvider);

                // The white background, visible form and hidden no-signal views are set only when
                // there is a Wi-Fi or mobile connection and a fix exists; otherwise this code
                // leaves those views as they were.
                if (Connectivity.isConnectedWifi(getApplicationContext()) || Connectivity.isConnectedMobile(getApplicationContext())) {
                    if (currentLocation != null) {

                        Utils.globalLatitude = String
                                .valueOf(currentLocation.getLatitude());
                        Utils.globalLongitude = String.valueOf(currentLocation
                                .getLongitude());

                        relativeLayout_LoginActivity.setBackgroundColor(Color.WHITE);
                        login_scrollview.setVisibility(View.VISIBLE);
                        loginactivity_wifi_signal.setVisibility(View.GONE);
                        loginactivity_wifi_unavailable.setVisibility(View.GONE);
                        loginactivity_wifi_refresh.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                // Any failure in this block, such as a null provider or a null locationManager,
                // ends here and shows the connection message.
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "Please check your Internet Connection.",
                        Toast.LENGTH_LONG).show();
            }


            // This must run before autoReloginByRemember, because the login task it starts sends
            // gmttimezonename.
            replaceGmtTimeZoneNameWithCountryNameForManuallyHandleWhenLocationXYAreBoth0();


            autoReloginByRemember();
            }
        }

    }

    /**
     * Reads the locale's country as display text; for an en_AU locale shown in English this gives
     * "Australia". If that fails, the exception's text is stored instead, so the field is never
     * left unset by this method.
     */
    private void replaceGmtTimeZoneNameWithCountryNameForManuallyHandleWhenLocationXYAreBoth0() {
        try {
            gmttimezonename = getResources().getConfiguration().locale.getDisplayCountry();

        } catch (Exception e) {
            gmttimezonename = e.toString();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // When permission is granted, a fresh LoginActivity is started and this one finished,
            // so onCreate runs again and takes the branch that sets up the form. When it is denied
            // or cancelled (empty arrays), the form is hidden and the no-signal views with the
            // refresh button are shown.
            case MY_PERMISSIONS_REQUEST_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();

                } else {


                    relativeLayout_LoginActivity.setBackgroundColor(Color.parseColor("#2f9998"));
                    login_scrollview.setVisibility(View.GONE);
                    loginactivity_wifi_signal.setVisibility(View.VISIBLE);
                    loginactivity_wifi_unavailable.setVisibility(View.VISIBLE);
                    loginactivity_wifi_refresh.setVisibility(View.VISIBLE);

                }
                return;
            }

        }
    }


    /**
     * Reads the remembered LoginUserType and always copies it to Utils.globalLoginUserType. It
     * re-logs in only when the type matches this app's own account type, "Facebook" or "Gmail";
     * for any other value nothing is sent and the form waits for input.
     */
    private void autoReloginByRemember() {
        SharedPreferences settings = LoginActivity.this.getSharedPreferences("settings", MODE_PRIVATE);
        String loginUserType = settings.getString("LoginUserType", "");
        Utils.globalLoginUserType = loginUserType;
        if (loginUserType.equalsIgnoreCase(Utils.getAccountType(Utils.appName))) {
            accounttype = loginUserType;
            // The saved email is put back into the field because a successful own-account login
            // saves the email by reading this field; the saved value is therefore rewritten
            // unchanged.
            login_editext_username.setText(settings.getString("email", ""));

            email = login_editext_username
                    .getText().toString();
            loginpassword = settings.getString("loginpassword", "");

            new loginWithFacebookOrGmailOrAssembleAccount().execute();

        }


        else if(loginUserType.equalsIgnoreCase("Facebook") || loginUserType.equalsIgnoreCase("Gmail")){

            // Only fields from the last successful social login are restored; no password is
            // involved on this path.
            accounttype = loginUserType;
            email = settings.getString("email", "");
            picture = settings.getString("picture", "");
            firstname = settings.getString("firstname", "");
            lastname = settings.getString("lastname", "");
            sex = settings.getString("sex", "");
            new loginWithFacebookOrGmailOrAssembleAccount().execute();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the paths that never create these objects, such as a first run or
        // missing permission.
        if (locationManager != null && locationListener != null) locationManager.removeUpdates(locationListener);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Fetches the signed-in user's block list and stores the parsed JSON array in
     * Utils.yourBlockListArray. It uses the token and id that the login reply placed in Utils, so
     * it is started only after a 200 login.
     */
    private class loadYourBlockList extends AsyncTask<URL, Integer, Long> {

        private ProgressDialog mProgressDialog = new ProgressDialog(LoginActivity.this);

        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("onPreExecute", "onPreExecute");

        }

        protected Long doInBackground(URL... params) {
            Log.d("doInBackground", "doInBackground");


            try {
                String restURL = Utils.remoteRestApiAddressWithPort
                        + "restphp/AssembleBlockListResourcephp/yourblocklist.php";


                URL url = new URL(restURL);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(10000);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Content-Type", "application/json");
                // Utils.requestHeaderToken comes from the "logintoken" field of the login reply,
                // unlike the login request, which sends a fixed header value.
                conn.setRequestProperty("logintoken", Utils.requestHeaderToken);
                conn.setRequestProperty("isEncoded", "YES");
                conn.setRequestProperty("apptype",
                        "Android");
                conn.setRequestProperty("accountid",
                        Utils.globalId);

                conn.setRequestProperty("versionName",
                        Utils.versionName);
                conn.setRequestProperty("hardwareId",
                        Utils.hardwareId);
                conn.connect();

                JSONObject params1 = new JSONObject();
                params1.put("appName",
                        Utils.appName);
                params1.put("id",
                        Utils.globalId);

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(params1.toString());
                wr.flush();
                wr.close();


                // This also overwrites the shared httpResult. HttpURLConnection.getInputStream
                // throws for error statuses such as 4xx, so an error reply ends in the catch and
                // the previous block list stays in place.
                httpResult = conn.getResponseCode();
                String res = Utils.convertStreamToUTF8String(conn
                        .getInputStream());


                // A reply that is not a JSON array throws here, and Utils.yourBlockListArray keeps
                // its old value.
                Utils.yourBlockListArray = new JSONArray(res);


            } catch (Exception e) {
                Log.d("loadYourBlockList:", e.toString());
            }
            // The returned value is not read by onPostExecute.
            return Long.valueOf(0);

        }

        protected void onProgressUpdate(Integer... progress) {
            Log.d("onProgressUpdate", "onProgressUpdate");

        }

        protected void onPostExecute(Long result) {
            Log.d("onPostExecute", "onPostExecute");


        }
    }

    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    //Login to Facebook or Gmail or Assemble Rest API
    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    private class loginWithFacebookOrGmailOrAssembleAccount extends AsyncTask<URL, Integer, Long> {

        /**
         * Shown in onPreExecute and dismissed in onPostExecute, covering the whole request.
         */
        private ProgressDialog mProgressDialog = new ProgressDialog(LoginActivity.this);

        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("onPreExecute", "onPreExecute");

            //Progress Dialog
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();

            // The custom loading layout and transparent window background are applied after
            // show(), replacing the default dialog look.
            mProgressDialog.setContentView(R.layout.dialog_progress_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }

        protected Long doInBackground(URL... params) {
            Log.d("doInBackground", "doInBackground");
            try {

                // request to login back-end
                String restURL = Utils.remoteRestApiAddressWithPort
                        + "restphp/AssembleAccountResourcephp/loginWithFacebookOrGmailOrAssembleAccount.php";


                URL url = new URL(restURL);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(10000);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Content-Type", "application/json");


                // The header carries a fixed value here, because a real token only exists once
                // this login succeeds.
                conn.setRequestProperty("logintoken", "Login");
                conn.setRequestProperty("versionName",
                        Utils.versionName);
                conn.setRequestProperty("hardwareId",
                        Utils.hardwareId);
                conn.setRequestProperty("isEncoded", "YES");
                conn.setRequestProperty("apptype",
                        "Android");
                conn.connect();


                JSONObject params1 = new JSONObject();
                params1.put("appName",
                        Utils.appName);

                // Social logins send profile fields instead of a password, and the picture is sent
                // as a constant address rather than the stored picture field. Both shapes carry
                // the current Utils latitude/longitude and gmttimezonename.
                if(accounttype.equalsIgnoreCase("Facebook") || accounttype.equalsIgnoreCase("Gmail")) {
                    params1.put("accounttype", accounttype);
                    params1.put("email", email);
                    params1.put("picture", "https://images.example/indexbackground/no_image.jpg");
                    params1.put("firstname", firstname);
                    params1.put("lastname", lastname);
                    params1.put("sex", sex);
                    params1.put("latitude",
                            Utils.globalLatitude);
                    params1.put("longitude",
                            Utils.globalLongitude);
                    params1.put("gmttimezonename",
                            gmttimezonename);

                }
                else {
                    params1.put("email", email);
                    // The account type is recomputed from Utils.appName here rather than taken
                    // from the accounttype field.
                    params1.put("accounttype", Utils.getAccountType(Utils.appName));
                    params1.put("loginpassword", loginpassword);
                    params1.put("latitude",
                            Utils.globalLatitude);
                    params1.put("longitude",
                            Utils.globalLongitude);
                    params1.put("gmttimezonename",
                            gmttimezonename);

                }


                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(params1.toString());
                wr.flush();
                wr.close();


                // RESPONSE CODE - 200 IS SUCCESS
                httpResult = conn.getResponseCode();


                // JSONObject.get throws for a missing key, so one absent field stops the copying
                // below and skips saving preferences. Fields assigned before it keep their new
                // values, and httpResult stays 200, so onPostExecute still treats the login as a
                // success.
                if (httpResult == HttpURLConnection.HTTP_OK) {

                    String res = Utils.convertStreamToUTF8String(conn
                            .getInputStream());

                    loginResponse = new JSONObject(res);
                    istemppassword = loginResponse.get("istemppassword").toString();
                    Utils.globalId = loginResponse.get("id").toString();
                    Utils.globalFirstname = loginResponse.get("firstname").toString();
                    Utils.globalLastname = loginResponse.get("lastname").toString();
                    Utils.globalBirthday = loginResponse.get("birthday").toString();
                    Utils.globalAge = loginResponse.get("age").toString();
                    Utils.globalJob = loginResponse.get("job").toString();
                    Utils.globalEmail = loginResponse.get("email").toString();
                    Utils.globalSex = loginResponse.get("sex").toString();
                    Utils.globalAboutMe = loginResponse.get("aboutme").toString();
                    Utils.globalPicture = loginResponse.get("picture").toString();
                    Utils.globalPictureSmall = loginResponse.get("picturesmall").toString();
                    Utils.globalShowFlag = loginResponse.get("showflag").toString();
                    // Later requests, including loadYourBlockList, send this token in their
                    // logintoken header.
                    Utils.requestHeaderToken = loginResponse.get("logintoken").toString();


                    // For an own-account login, the type, the trimmed email from the form and the
                    // already encoded password are saved so autoReloginByRemember can repeat this
                    // login on the next launch.
                    if (accounttype.equalsIgnoreCase(Utils.getAccountType(Utils.appName))) {
                        SharedPreferences settings = LoginActivity.this.getSharedPreferences("settings", MODE_PRIVATE);
                        SharedPreferences.Editor edit = settings.edit();

                        edit.putString("LoginUserType", Utils.getAccountType(Utils.appName));
                        edit.putString("email", String.valueOf(login_editext_username.getText().toString().trim()));
                        edit.putString("loginpassword", loginpassword);

                        edit.commit();
                        Utils.globalLoginUserType = Utils.getAccountType(Utils.appName);
                    }



                    // For a social login, the values stored are the ones returned by the server,
                    // not the ones that were sent.
                    if(accounttype.equalsIgnoreCase("Facebook") || accounttype.equalsIgnoreCase("Gmail")) {



                        SharedPreferences settings = LoginActivity.this.getSharedPreferences("settings", MODE_PRIVATE);
                        SharedPreferences.Editor edit = settings.edit();

                        edit.putString("LoginUserType", accounttype);
                        edit.putString("email", loginResponse.get("email").toString());
                        edit.putString("picture", loginResponse.get("picture").toString());
                        edit.putString("firstname", loginResponse.get("firstname").toString());
                        edit.putString("lastname", loginResponse.get("lastname").toString());
                        edit.putString("sex", loginResponse.get("sex").toString());

                        edit.commit();
                        Utils.globalLoginUserType = accounttype;


                    }


                }
                Log.d("_HttpResult", String.valueOf(httpResult));

            } catch (Exception e) {
                // Network, JSON and preference errors all end here; httpResult then keeps the last
                // value assigned, which decides the toast shown in onPostExecute.
                Log.d("Login with FaceBook", e.toString());
            }
            return Long.valueOf(0);

        }

        protected void onProgressUpdate(Integer... progress) {
            Log.d("onProgressUpdate", "onProgressUpdate");

        }

        protected void onPostExecute(Long result) {
            Log.d("onPostExecute", "onPostExecute");


            try {
                mProgressDialog.dismiss();
                // The reference is cleared after dismissing; the catch keeps a dismiss failure
                // from stopping the result handling below.
                mProgressDialog = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }



            // This compares text, so the reminder appears only when both values are exactly "0";
            // the login result is handled below either way.
            if(Utils.globalLatitude.equalsIgnoreCase("0") && Utils.globalLongitude.equalsIgnoreCase("0")){
                Toast.makeText(LoginActivity.this,
                        "Please turn on location service.",
                        Toast.LENGTH_LONG).show();
            }



            System.out.println(httpResult);
            // The block list load runs on its own while the next screen starts; navigation does
            // not wait for it.
            if (httpResult == HttpURLConnection.HTTP_OK) {


                new loadYourBlockList().execute();


                // Utils.globalActivityNameFrom records this screen as the origin before the
                // password change screen is opened.
                if (istemppassword.equalsIgnoreCase("1")) {
                    Utils.globalActivityNameFrom = "LoginActivity";
                    Intent aInt = new Intent(
                            LoginActivity.this,
                            ChangePasswordActivity.class);
                    startActivity(aInt);

                } else {
                    // With or without a birthday, MainActivity is started.
                    if (Utils.globalBirthday.equalsIgnoreCase("")) {
                        Intent intent = new Intent(LoginActivity.this,
                                MainActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(LoginActivity.this,
                                MainActivity.class);
                        startActivity(intent);
                    }

                }


            } else if (httpResult == HttpURLConnection.HTTP_NOT_MODIFIED) {
                // A 304 reply from the login endpoint is treated as a signal that this app version
                // is out of date.
                Toast.makeText(LoginActivity.this,
                        "Please download the latest version from Google Play Store.",
                        Toast.LENGTH_LONG).show();
            } else {
                // Every other outcome falls here, including 0 when no status code was ever read.
                Toast.makeText(LoginActivity.this,
                        "Login not successful.",
                        Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * This method is required by View.OnClickListener; the views use the anonymous listeners
     * attached in onCreate instead.
     */
    @Override
    public void onClick(View v) {
    }
}
