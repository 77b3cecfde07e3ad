/*
 * Lets a signed-in user set a new password. The save button checks the two inputs, then starts a
 * background task that POSTs the encoded password with the user's stored identity to the account
 * service. The task shows a non-cancelable loading dialog and records the HTTP status in a field
 * shared with the UI thread. On the UI thread that status becomes a message, and only status 200
 * leads on to the login screen. The back button returns to whichever screen the shared Utils state
 * names as the origin.
 */
package au.com.garvavo.nearbyfriends;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import au.com.garvavo.nearbyfriends.utils.Utils;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity {
    private JSONArray _jSONArray;
    private JSONObject _jSONObject;

    private Button changepassword_btn_leftarrow;
    private EditText changepassword_editext_password1;
    private EditText changepassword_editext_password2;
    private Button changepassword_btn_save;

    // http post response
    private int _HttpResult = 0;
    private String _message = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);

        changepassword_btn_leftarrow = findViewById(R.id.changepassword_btn_leftarrow);
        changepassword_btn_leftarrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back target comes from Utils.globalActivityNameFrom, compared
                // case-insensitively: "LoginActivity" returns to login, and any other value goes
                // to the main screen.
                if(Utils.globalActivityNameFrom.equalsIgnoreCase("LoginActivity")) {
                    Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ChangePasswordActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        changepassword_editext_password1 = findViewById(R.id.changepassword_editext_password1);
        changepassword_editext_password2 = findViewById(R.id.changepassword_editext_password2);

        changepassword_btn_save = findViewById(R.id.changepassword_btn_save);
        changepassword_btn_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field must be longer than one character after trimming, so " a " (trims to
                // "a") is rejected as missing. The match check below compares the untrimmed text,
                // so "abc" and "abc " count as different.
                if(changepassword_editext_password1.getText().toString().trim().length()>1 &&
                        changepassword_editext_password2.getText().toString().trim().length()>1 ){
                    if(!changepassword_editext_password1.getText().toString().equals(
                            changepassword_editext_password2.getText().toString())){
                        Toast.makeText(getApplicationContext(), "Two passwords don't match.",
                                Toast.LENGTH_LONG).show();
                    }else {
                        new changePassword().execute();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Password is required.",
                            Toast.LENGTH_LONG).show();
                }


            }
        });

    }

    private class changePassword extends AsyncTask<URL, Integer, Long> {
        /**
         * Built when the task is constructed on the UI thread, so the dialog belongs to this
         * activity's window.
         */
        private ProgressDialog mProgressDialog = new ProgressDialog(ChangePasswordActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("onPreExecute", "onPreExecute");

            // Not cancelable by back press or outside touch, so it stays up until onPostExecute
            // dismisses it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            // The custom layout is applied after show() so it replaces the content the dialog sets
            // up when first shown; the transparent background leaves only that layout visible.
            mProgressDialog.setContentView(R.layout.dialog_progress_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected Long doInBackground(URL... params) {
            Log.d("doInBackground", "doInBackground");
            // Reset to 0 so that if any step below throws, the status stays 0, which is not
            // HTTP_OK, and onPostExecute reports a network error rather than a result from an
            // earlier press.
            _HttpResult = 0;

            // *******************************************
            // call Post Wth Header data
            // *******************************************
            try {
                String urlString = Utils.remoteRestApiAddressWithPort +
                        "restphp/AssembleAccountResourcephp/changePassword.php";
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Headers are all set before connect() because HttpURLConnection rejects request
                // properties once connected; the connect timeout is 10000 ms, that is 10 seconds.
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(10000);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("logintoken", Utils.requestHeaderToken);
                conn.setRequestProperty("accountid", Utils.globalId);
                conn.setRequestProperty("isEncoded", "YES");
                conn.setRequestProperty("versionName", Utils.versionName);
                conn.setRequestProperty("hardwareId", Utils.hardwareId);
                conn.setRequestProperty("apptype", "Android");
                conn.connect();

                JSONObject jo = new JSONObject();
                // Identity comes from the shared Utils state, not this screen; only the first
                // password input is sent, which the click handler already checked equals the
                // second.
                jo.put("email", Utils.globalEmail);
                jo.put("accounttype", Utils.getAccountType(Utils.appName));
                jo.put("appName", Utils.appName);
                jo.put("loginpassword", Utils.encodePlainText(changepassword_editext_password1.getText().toString()));


                OutputStreamWriter out
                        = new OutputStreamWriter(conn.getOutputStream());
                out.write(jo.toString());
                out.flush();
                out.close();

                // Closing the writer completes the body, and getResponseCode then blocks until the
                // server's status line arrives.
                _HttpResult = conn.getResponseCode();
                Log.d("_HttpResult", String.valueOf(_HttpResult));

            } catch (Exception e) {
                Log.d("Login with FaceBook", e.toString());
            }

            // The return value is ignored; the outcome reaches the UI thread only through
            // _HttpResult.
            return 0L;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.d("onProgressUpdate", "onProgressUpdate");
        }

        @Override
        protected void onPostExecute(Long result) {
            Log.d("onPostExecute", "onPostExecute");

            mProgressDialog.dismiss();
            mProgressDialog = null;

            // Any status other than 200, including 0 from a thrown exception, shows the same error
            // and leaves the user on this screen.
            if(_HttpResult == HttpURLConnection.HTTP_OK) {
                Toast.makeText(ChangePasswordActivity.this, "Password is changed successfully.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                startActivity(intent);
            }
            else {
                Toast.makeText(ChangePasswordActivity.this, "Network Error", Toast.LENGTH_LONG).show();
            }

        }
    }


}
