/*
 * Sends free-text feedback from the signed-in user to the feedback service. The submit handler
 * rejects blank text, copies the text into the content field and starts a background task. That
 * task shows a non-cancelable loading dialog, POSTs the text with the app name and account id, and
 * stores the HTTP status in a field read back on the UI thread. The result only produces a
 * message: the screen stays open and the typed text is left in place.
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

public class FeedbackActivity extends AppCompatActivity{

    JSONObject _jSONObject;
    JSONArray _jSONArray;
    Button feedback_btn_leftarrow;
    EditText feedback_content;
    Button feedback_btn_submit;
    private int _HttpResult = 0;
    String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);

        feedback_btn_leftarrow = findViewById(R.id.feedback_btn_leftarrow);
        feedback_content = findViewById(R.id.feedback_content);
        feedback_btn_submit = findViewById(R.id.feedback_btn_submit);

        feedback_btn_leftarrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeedbackActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        feedback_btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to length 0 and is rejected; accepted text is sent
                // untrimmed.
                if(feedback_content.getText().toString().trim().length()<1){
                    Toast.makeText(FeedbackActivity.this, "Please type a feedback.", Toast.LENGTH_SHORT).show();
                }else {
                    // Copied on the UI thread into a field, so the background task reads a plain
                    // string rather than the view.
                    content = feedback_content.getText().toString();
                    new addnewfeedback().execute();
                }

            }
        });

    }

    private class addnewfeedback extends AsyncTask<URL, Integer, Long> {
        private ProgressDialog mProgressDialog = new ProgressDialog(
                FeedbackActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("onPreExecute", "onPreExecute");

            // The dialog cannot be dismissed by the user; onPostExecute is the only place it is
            // closed. The layout is set after show() so the dialog's own content does not replace
            // it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_progress_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        @Override
        protected Long doInBackground(URL... params) {
            Log.d("doInBackground", "doInBackground");
            // Cleared first so a thrown exception leaves 0, which onPostExecute treats as failure.
            _HttpResult = 0;

            // *******************************************
            // call Post Wth Header data
            // *******************************************
            try
            {
                String urlString = Utils.remoteRestApiAddressWithPort +
                        "restphp/AssembleFeedbackResourcephp/addnewfeedback.php";
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(10000);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Content-Type", "application/json");
                // Headers must be set before connect(); the account id is sent both here and as
                // account_id in the JSON body.
                conn.setRequestProperty("logintoken", Utils.requestHeaderToken);
                conn.setRequestProperty("accountid", Utils.globalId);
                conn.setRequestProperty("versionName", Utils.versionName);
                conn.setRequestProperty("hardwareId", Utils.hardwareId);
                conn.setRequestProperty("isEncoded", "YES");
                conn.setRequestProperty("apptype", "Android");
                conn.connect();

                JSONObject jo = new JSONObject();
                jo.put("appName", Utils.appName);
                jo.put("content", content);
                jo.put("account_id", Utils.globalId);


                OutputStreamWriter out
                        = new OutputStreamWriter(conn.getOutputStream());
                out.write(jo.toString());
                out.flush();
                out.close();

                // Blocks until the server replies; if anything above throws, this line is skipped
                // and _HttpResult stays 0.
                _HttpResult = conn.getResponseCode();
                Log.d("HttpResult", String.valueOf(_HttpResult));

            }
            catch (Exception e)
            {
                Log.d("Checkout", e.toString());
            }



            // Ignored by onPostExecute, which decides from _HttpResult instead.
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

            // Only status 200 counts as sent; 0 from a failed request or any other code gets the
            // failure message, with no retry.
            if(_HttpResult == HttpURLConnection.HTTP_OK) {
                Toast.makeText(FeedbackActivity.this, "Thank you for your feedback.", Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(FeedbackActivity.this, "Feedback sent failed.", Toast.LENGTH_LONG).show();
            }


        }
    }
}
