package au.com.garvavo.nearbyfriends;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import au.com.garvavo.nearbyfriends.utils.Utils;

import com.facebook.ads.AudienceNetworkAds;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Splash screen Activity
 */
public class SplashActivity extends AppCompatActivity {
    JSONObject jSONObject;
    JSONArray jSONArray;
    private int HttpResult=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The ad SDK is initialized once at launch, before any screen that loads ads.
        AudienceNetworkAds.initialize(this);//initial facebook audience network ads

        Utils.versionName = BuildConfig.VERSION_NAME;

        // The device id is stored globally because every web request sends it as the "hardwareId"
        // header.
        Utils.hardwareId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);


        //retrieve setting value from shared settings
        SharedPreferences sharedPreferences=getSharedPreferences("settings", MODE_PRIVATE);
        // A missing key reads as "0", so a fresh install always goes to the welcome screen.
        String isAppUsedFirstTime = sharedPreferences.getString("isAppUsedFirstTime", "0");//0 means the first time the user uses the app


        //judge whether it is the first time to use the app or not
        if (isAppUsedFirstTime.equalsIgnoreCase("0")){
            //go to the welcome screen
            Intent intent = new Intent(SplashActivity.this,MainActivity.class);
            startActivity(intent);
        }
        else{
            //go to the sign in screen
            Intent intent = new Intent(SplashActivity.this,LoginActivity.class);
            startActivity(intent);
        }
        finish();

    }
}
