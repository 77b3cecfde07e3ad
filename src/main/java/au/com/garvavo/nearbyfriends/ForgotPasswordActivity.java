/*
 * Starts a password reset for a user who is not signed in. The save button checks the email input
 * and starts a background task that POSTs the email, account type and app name to the account
 * service. The task shows a non-cancelable loading dialog while it runs and leaves the HTTP status
 * in a field that onPostExecute reads on the UI thread. Status 200 shows a confirmation and opens
 * the login screen; anything else shows a network error and keeps the user here.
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

public class ForgotPasswordActivity extends AppCompatActivity {
    JSONArray _jSONArray;
    JSONObject _jSONObject;

    private Button forgotpassword_btn_leftarrow;
    private Button forgotpassword_btn_save;
    private EditText forgotpassword_editext_email;

    private int _HttpResult = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);

        forgotpassword_btn_leftarrow = findViewById(R.id.forgotpassword_btn_leftarrow);
        forgotpassword_btn_leftarrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        forgotpassword_editext_email = findViewById(R.id.forgotpassword_editext_email);
        forgotpassword_btn_save = findViewById(R.id.forgotpassword_btn_save);
        forgotpassword_btn_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The only format check is the presence of "@": "a@" passes, while "abc" is
                // rejected.
                if (!forgotpassword_editext_email.getText().toString().contains("@")){
                    Toast.makeText(getApplicationContext(), "Email format is incorrect.",
                            Toast.LENGTH_LONG).show();
                }else{
                    new forgotPassword().execute();
                }
            }
        });






    }

    private class forgotPassword extends AsyncTask<URL, Integer, Long> {
        /**
         * Created when the task object is built on the UI thread, before execute() runs
         * onPreExecute.
         */
        private ProgressDialog mProgressDialog = new ProgressDialog(ForgotPasswordActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("onPreExecute", "onPreExecute");

            // Non-cancelable so the user cannot leave the dialog mid-request; the custom layout
            // goes in after show() so the dialog's own content does not overwrite it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_progress_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected Long doInBackground(URL... params) {
            Log.d("doInBackground", "doInBackground");
            // Reset so a thrown exception leaves 0, which onPostExecute reports as a network
            // error.
            _HttpResult = 0;

            // *******************************************
            // call Post Wth Header data
            // *******************************************
            try {
                String urlString = Utils.remoteRestApiAddressWithPort +
                        "restphp/AssembleAccountResourcephp/forgotPassword.php";
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(10000);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Content-Type", "application/json");
                // With no session yet, logintoken carries the fixed value "ForgotPassword" and no
                // accountid header is sent, unlike the signed-in screens; headers must precede
                // connect().
                conn.setRequestProperty("logintoken", "ForgotPassword");
                conn.setRequestProperty("versionName", Utils.versionName);
                conn.setRequestProperty("hardwareId", Utils.hardwareId);
                conn.setRequestProperty("isEncoded", "YES");
                conn.setRequestProperty("apptype", "Android");
                conn.connect();

                JSONObject jo = new JSONObject();
                // The email is sent exactly as typed, untrimmed; the account type is derived from
                // Utils.appName by Utils.getAccountType.
                jo.put("email", forgotpassword_editext_email.getText().toString());
                jo.put("accounttype", Utils.getAccountType(Utils.appName));
                jo.put("appName", Utils.appName);

                OutputStreamWriter out
                        = new OutputStreamWriter(conn.getOutputStream());
                out.write(jo.toString());
                out.flush();
                out.close();

                // Blocks until the server replies; a failure anywhere above skips this line.
                _HttpResult = conn.getResponseCode();
                Log.d("HttpResult", String.valueOf(_HttpResult));

            } catch (Exception e) {
                Log.d("Login with FaceBook", e.toString());
            }

            // The return value is unused; onPostExecute reads _HttpResult instead.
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

            // Only status 200 counts as success; 0 from an exception or any other code shows the
            // network error and the user stays on this screen.
            if(_HttpResult == HttpURLConnection.HTTP_OK) {
                Toast.makeText(ForgotPasswordActivity.this, "Password sent to email successfully.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                startActivity(intent);
            }
            else {
                Toast.makeText(ForgotPasswordActivity.this, "Network Error", Toast.LENGTH_LONG).show();
            }

        }
    }



}
