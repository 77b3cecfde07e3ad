/*
 * Holds the app's process-wide state as mutable public static fields, and a set of stateless
 * helpers that check and convert strings. The state covers the signed-in user's profile, location,
 * screen size, ad flags, request token and block list, with no synchronization. Most helpers
 * depend only on their arguments. isSelectedPersonInsideYourBlockList reads the shared block list,
 * and checkBirthdayFormat relies on calculateAgeByBirthday. Other helpers keep account IDs in
 * dash-separated lists, validate numbers and dates, convert dp and px, read streams and hash
 * passwords with MD5.
 */
package au.com.garvavo.nearbyfriends.utils;

import android.content.Context;
import android.graphics.Bitmap;

import au.com.garvavo.nearbyfriends.BuildConfig;
import au.com.garvavo.nearbyfriends.data.model.DatingPeople;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {
    /**
     * Each element is expected to be a JSON object, or its string form, carrying a "toaccount_id"
     * key; the lookup below also tolerates this being set to null.
     */
    public static JSONArray yourBlockListArray = new JSONArray();

    public static Boolean isWifiAndLocationServiceAvailable =false;

        /**
         * Read once when the class loads, so setting the system property later has no effect on
         * this value.
         */
        public static String remoteRestApiAddressWithPort = System.getProperty("nearbyfriends.api", "https://www.remote-service.example/");
    public static DatingPeople currentCommunicatePerson=new DatingPeople();
    public static String globalSearchKeyword ="";
    public static String globalActivityNameFrom = "";
    public static int globalScreenWidth = 0;
    public static int globalScreenHeight = 0;
    public static String globalAddress = "";
    public static String globalGmtTimeZoneName = "";
    /**
     * Coordinates are kept as strings and stay "0" until a location is stored.
     */
    public static String globalLatitude = "0";
    public static String globalLongitude = "0";
    public static String globalId = "";
    public static String globalFirstname = "";
    public static String globalLastname = "";
    public static String globalBirthday = "";
    public static String globalAge = "";
    public static String globalJob = "";
    public static String globalEmail = "";
    public static String globalPassword = "";
    public static String globalSex = "";
    public static String globalAboutMe = "";
    public static String globalPicture = "";
    public static String globalPictureSmall = "";
    public static String globalShowFlag = "";
    public static String globalLoginUserType = "";
    public static Bitmap globalPictureSmallBitmap;

    public static String isMainAdsViewed="NO";
    public static String adsInterval="5";
    public static String isStartAppInitiated ="0";
    public static String isMyRewaredVideoAdsWorking="YES";

    public static String datingPeopleListgepositiongetFromaccount_id = "0";
    public static String datingPeopleListgepositiongetToaccount_id = "0";

      public static String appName="australiadating";

    public static String accountType = "";
    public static String requestHeaderToken="";

    /**
     * Copied from the build configuration when the class is initialised.
     */
    public static String versionName=BuildConfig.VERSION_NAME;
    public static String hardwareId ="";

    /**
     * Scans linearly and compares IDs without regard to case. An element that fails to parse or
     * lacks the key is logged and skipped instead of ending the search. A null id throws inside
     * the try on every element, so the result is false, as it is for a null or empty list.
     */
    public static Boolean isSelectedPersonInsideYourBlockList(String id) {
        Boolean rtValue = false;
        for (int i = 0; yourBlockListArray != null && i < yourBlockListArray.length(); i++) {
            try {
                // getString turns a stored JSONObject into its text, which is then parsed again,
                // so both object and string elements work.
                if (id.equalsIgnoreCase(new JSONObject(yourBlockListArray.getString(i)).get("toaccount_id").toString())) {
                    rtValue = true;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rtValue;
    }

    /**
     * The parameter hides the static appName field. Unknown names and "cupid" both give "usa",
     * while "usa" itself maps to a different value. A null argument throws NullPointerException.
     */
    public static String getAccountType (String appName ) {
        String rtValue = "usa";

        if (appName.equalsIgnoreCase("usa")) rtValue = "FlirtDating";
        else if (appName.equalsIgnoreCase("cupid")) rtValue = "usa";
        else if (appName.equalsIgnoreCase("australia")) rtValue = "australia";
        else if (appName.equalsIgnoreCase("muslim")) rtValue = "muslim";
        else if (appName.equalsIgnoreCase("canada")) rtValue = "canada";
        else if (appName.equalsIgnoreCase("africa")) rtValue = "africa";
        else if (appName.equalsIgnoreCase("australiadating")) rtValue = "australiadating";
        else if (appName.equalsIgnoreCase("france")) rtValue = "france";
        else if (appName.equalsIgnoreCase("uk")) rtValue = "uk";
        else if (appName.equalsIgnoreCase("german")) rtValue = "german";
        else if(appName.equalsIgnoreCase("europe")) rtValue = "europe";
        else return rtValue;

        return rtValue;
    }

    /**
     * For example, at density 2.0, 100 px becomes 50 dp; pxFromDp below does the reverse.
     */
    public static float dpFromPx(final Context context, final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
    /**
     * Reads 4096-char chunks until read returns -1. A zero-length read appends nothing and the
     * loop goes on. The stream is not closed here, and other IOExceptions reach the caller.
     */
    public static String convertStreamToUTF8String(InputStream stream) throws IOException {
        String result = "";
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
            char[] buffer = new char[4096];
            int readedChars = 0;
            while (readedChars != -1)
            {
                readedChars = reader.read(buffer);
                if (readedChars > 0) {
                    sb.append(buffer, 0, readedChars);
                }
            }
            result = sb.toString();
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Matching is exact per segment, ignoring case: "12-7-30" contains "7" but not "3". An empty
     * list splits into one empty segment, so only an empty id matches.
     */
    public static Boolean checkIdInBusinessIdList(String account_id, String businessIdList) {
        Boolean isInBusinessidList = false;
        int accountPos=-1;
        String arrayList[] = businessIdList.split("-");
        for(int k = 0 ; k < arrayList.length ; k ++) {
            if(arrayList[k].equalsIgnoreCase(account_id)) {
                accountPos=k;
                break;
            }
        }
        if(accountPos!=-1)isInBusinessidList=true;
        return  isInBusinessidList;
    }

    /**
     * Only the first match is dropped, so duplicates survive. "12-7-30" minus "7" builds "12-30-",
     * then the trailing dash is cut to give "12-30". With no match the list is rebuilt unchanged,
     * except that split drops trailing empty segments ("12-" becomes "12").
     */
    public static String removeIdFromBusinessIdList(String account_id, String businessIdList) {
        int accountPos=-1;
        String arrayList[] = businessIdList.split("-");
        for(int k = 0 ; k < arrayList.length ; k ++) {
            if(arrayList[k].equalsIgnoreCase(account_id)) {
                accountPos=k;
                break;
            }
        }

        String newbusinessIdList="";
        for (int i=0;i<arrayList.length;i++){
            if(accountPos == i) continue;
            newbusinessIdList += arrayList[i]+"-";
        }
        if(newbusinessIdList.length()>=1)newbusinessIdList=newbusinessIdList.substring(0,newbusinessIdList.length()-1);
        return newbusinessIdList;
    }

    /**
     * Appends without checking for duplicates: "" gives "7", and "12" gives "12-7".
     */
    public static String addIdToBusinessIdList(String account_id, String businessIdList) {
        String newbusinessIdList=account_id;
        if(businessIdList.length()>=1) newbusinessIdList = businessIdList+"-"+account_id;
        return newbusinessIdList;
    }

    /**
     * True only for 0 to 999999999 inclusive. Negative numbers, text, null and values past int
     * range make parseInt throw or fail the range check. A leading "+" is accepted by parseInt.
     */
    public static boolean isInteger(String s) {
        boolean isValidInteger = false;

        try
        {
            int value = Integer.parseInt(s);
            if(value <0 || value>999999999) isValidInteger=false;
            else isValidInteger=true;
        }
        catch (Exception ex)
        {
            isValidInteger = false;
        }

        return isValidInteger;
    }

    /**
     * Inclusive range 18 to 150; non-numeric or null input gives false.
     */
    public static Boolean isAgeWithinRange(String ageStr) {
        Boolean isValid= false;
        try {
            int age = Integer.parseInt(ageStr);
            if(age<18||age>150) isValid =false;
            else isValid=true;
        }catch (Exception ex){
            isValid=false;
        }
        return isValid;
    }

    /**
     * SimpleDateFormat is lenient by default, so "13/01/2000" rolls over to January 2001. The date
     * is read as midnight in the device's default time zone. On a parse failure null is returned,
     * so callers must handle it; the division truncates milliseconds to seconds.
     */
    public static Long convertDateToEpochTime(String dateString) {
        Long epochSecond=null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date = sdf.parse(dateString);
            epochSecond = date.getTime()/1000;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return epochSecond;
    }

    /**
     * Hashes the bytes in the platform default charset. BigInteger.toString(16) drops leading
     * zeros, so the hex can be shorter than 32 characters. Null input or any failure returns "".
     */
    public static String encodePlainText(String plainTextPassword) {
        String md5HashString="";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md5HashString = plainTextPassword;
            byte[] bytes;
            bytes = md5HashString.getBytes();
            byte[] messageDigest = md.digest(bytes);
            BigInteger number = new BigInteger(1, messageDigest);
            md5HashString = number.toString(16);
        }catch (Exception e) {
            e.printStackTrace();
            md5HashString = "";
        }
        return  md5HashString;
    }

    /**
     * Expects "yyyy-MM-dd": the year comes from the first four characters, and the count drops by
     * one when this year's birthday is still ahead. For "1976-03-05" checked on 4 March 2025,
     * 2025-1976=49, same month with day 4<5, so 48. Malformed input throws; only
     * checkBirthdayFormat catches that.
     */
    public static String calculateAgeByBirthday(String birthday) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        String year=birthday.substring(0,4);
        int age = currentYear-Integer.valueOf(year);
        String dateArray[] = birthday.split("-");
        // Calendar.MONTH is zero-based, hence +1. Because && binds tighter than ||, this reads as
        // an earlier month, or the same month with an earlier day.
        if (calendar.get(Calendar.MONTH) + 1 < Integer.valueOf(dateArray[1])
                || calendar.get(Calendar.MONTH) + 1 == Integer.valueOf(dateArray[1])
                && calendar.get(Calendar.DAY_OF_MONTH) < Integer.valueOf(dateArray[2])) age--;
        return String.valueOf(age);
    }

    /**
     * Accepts ages 18 to 150, months 1 to 12 and days 1 to 31 without a per-month check, so
     * "2000-02-31" passes. Any parse or index exception yields false.
     */
    public static Boolean checkBirthdayFormat(String birthday) {
        Boolean isOk = false;
        try {
            String dateArray[] = birthday.split("-");
            String month= dateArray[1];
            String day= dateArray[2];
            int age = Integer.valueOf(calculateAgeByBirthday(birthday));
            if(age>=18&&age<=150&&Integer.valueOf(month)>=1&&Integer.valueOf(month)<=12
                    &&Integer.valueOf(day)>=1&&Integer.valueOf(day)<=31)
                isOk=true;
            else isOk=false;
        }catch (Exception ex) {
            isOk =false;
        }
        return isOk;
    }

    /**
     * Returns only the first run of consecutive digits: "ab12c34" gives "12", and text without
     * digits gives "". Character.isDigit also counts non-ASCII digits.
     */
    public static String extractNumber(final String str) {
        String returnVal = "";
        try {
            if (str == null || str.isEmpty()) return "";
            StringBuilder sb = new StringBuilder();
            boolean found = false;
            for (char c : str.toCharArray()) {
                if (Character.isDigit(c)) {
                    sb.append(c);
                    found = true;
                } else if (found) {
                    // If we already found a digit before and this char is not a digit, stop looping
                    break;
                }
            }
            returnVal = sb.toString();
        }catch (Exception e){

        }
        return returnVal;
    }
    /**
     * Prints the age for a fixed birthday as a manual check of calculateAgeByBirthday.
     */
    public static void main(String[] args ) {
        System.out.println(calculateAgeByBirthday("1976-03-05"));
    }
}
