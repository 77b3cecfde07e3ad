/*
 * Lets a new user create an account from an email address and a password. The save button runs two
 * local checks and then starts signUpNewDatingAccount, which posts the email, an account type, the
 * app name and the encoded password to a sign-up endpoint. On a 200 response, the server's message
 * text decides the outcome: a duplicate email gets a toast, and any other message tells the user
 * to activate the account by email and opens LoginActivity. Any other status, or a failure before
 * a status is read, shows a network error.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import au.com.garvavo.nearbyfriends.utils.Utils;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {

    private EditText createaccount_editext_email, createaccount_editext_password;
    private Button createaccount_btn_leftarrow, createaccount_btn_save;
    /**
     * Status of the latest sign-up request. It stays 0 when no response code was read.
     */
    private int httpResult = 0;
    private JSONObject jsonObject;
    private JSONArray jsonArray;
    /**
     * Server message from the latest response. It stays empty when the request or parsing fails.
     */
    private String message = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        createaccount_btn_leftarrow = findViewById(R.id.createaccount_btn_leftarrow);
        createaccount_btn_leftarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_backtologin = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent_backtologin);
            }
        });

        createaccount_editext_email = findViewById(R.id.createaccount_editext_email);
        createaccount_editext_password = findViewById(R.id.createaccount_editext_password);

        createaccount_btn_save = findViewById(R.id.createaccount_btn_save);
        createaccount_btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only email check is that the text contains "@". For example, "a@" passes.
                if (createaccount_editext_email.getText().toString().contains("@") == false) {
                    Toast.makeText(getApplicationContext(), "Email format is incorrect.", Toast.LENGTH_LONG).show();
                } else if (createaccount_editext_password.getText().toString().trim().length() <= 1) {
                    Toast.makeText(getApplicationContext(), "Password is required.", Toast.LENGTH_LONG).show();
                } else {
                    // Each tap that passes the checks starts a new task, and the field values are
                    // read when that task builds its request.
                    new signUpNewDatingAccount().execute();
                }
            }
        });
    }


    private class signUpNewDatingAccount extends AsyncTask<URL, Integer, Long> {
        /**
         * The user cannot cancel this dialog, so the screen is blocked until onPostExecute
         * dismisses it.
         */
        private ProgressDialog mProgressDialog = new ProgressDialog(RegisterActivity.this);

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
            // Both values are reset so that a failed request cannot reuse the status or message
            // from an earlier tap.
            httpResult = 0;
            message = "";

            try {

                String url = Utils.remoteRestApiAddressWithPort + "restphp/AssembleAccountResourcephp/signUpNewAssembleAccount.php";
                URL mUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10 * 1000);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/json");
                // Carries the fixed value Register in place of a session token, and no account id
                // header is sent.
                connection.setRequestProperty("logintoken", "Register");
                connection.setRequestProperty("versionName", Utils.versionName);
                connection.setRequestProperty("hardwareId", Utils.hardwareId);
                connection.setRequestProperty("isEncoded", "YES");
                connection.setRequestProperty("apptype", "Android");
                connection.connect();


                JSONObject object = new JSONObject();
                object.put("email", createaccount_editext_email.getText().toString());
                // The account type is derived from the app name by Utils.getAccountType.
                object.put("accounttype", Utils.getAccountType(Utils.appName));
                object.put("appName", Utils.appName);
                // The password goes through Utils.encodePlainText before it is sent, while the
                // email is sent exactly as typed.
                object.put("loginpassword", Utils.encodePlainText(createaccount_editext_password.getText().toString()));


                OutputStreamWriter os = new OutputStreamWriter(connection.getOutputStream());
                os.write(object.toString());

                os.flush();
                os.close();

                // Read before the body. For an error status, getInputStream throws, message stays
                // empty, and onPostExecute shows the network error.
                httpResult = connection.getResponseCode();
                InputStream inputStream = connection.getInputStream();

                String responseContainer = Utils.convertStreamToUTF8String(inputStream);
                jsonObject = new JSONObject(responseContainer);
                // If the body has no "message" key, this throws, and message stays empty.
                message = jsonObject.get("message").toString();

                Log.d("_HttpResult", String.valueOf(httpResult));



            }catch (Exception e){

                Log.d("Login with FaceBook", e.toString());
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
            mProgressDialog.dismiss();
            mProgressDialog = null;

            // Only 200 goes on to read the message. An exception before the status was read leaves
            // 0 and lands in the network-error branch.
            if(httpResult == HttpURLConnection.HTTP_OK) {

                // A substring match on the server text, so any message containing this phrase
                // counts as a duplicate email.
                if(message.contains("Email already exists")){
                    Toast.makeText(RegisterActivity.this, "Email already exists.", Toast.LENGTH_LONG).show();
                }else{
                    // Also reached when message is empty, as happens when a 200 body has no
                    // "message" key.
                    Toast.makeText(RegisterActivity.this, "Please activate account in email.", Toast.LENGTH_LONG).show();
                    Intent intent_go_to_login = new Intent(RegisterActivity.this, LoginActivity.class);
                    startActivity(intent_go_to_login);
                }
            }else{
                Toast.makeText(RegisterActivity.this, "Network Error", Toast.LENGTH_LONG).show();
            }
        }
    }

}
