/*
 * Helpers the screens share, built on one Context: the backend roots, the app-wide Volley queue,
 * the "sawmi" preferences, toasts, tagged debug logs, yyyy-MM-dd dates and a blocking HTTP
 * liveness probe. Instance methods use the Context given to the constructor. requestQueue is
 * static, takes its own Context and reaches the Application through it.
 */
package mh.matka;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.RequestQueue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shared helpers of the screens: the backend address, the "sawmi" preferences, toasts, logs and
 * the yyyy-MM-dd dates the history screens send.
 */
public class Common {
    /** Root of the PHP API, ending with "/". Points at the stand-in server on this machine. */
    public static String baseUrl = "http://127.0.0.1:8080/";
    /** The same server's root, probed for liveness before login. */
    public static String domainCheckUrl = "http://127.0.0.1:8080/";

    private static final String TAG = "matka";

    /**
     * Kept for the object's whole life, and toasts and preferences go through it, so a Common
     * built from an activity holds on to that activity.
     */
    private final Context context;

    public Common(Context context) {
        this.context = context;
    }

    /** The app's one request queue (MatkaApplication's): its threads start once and serve every request. */
    public static RequestQueue requestQueue(Context context) {
        // Casts the application context, so the manifest's Application must be MatkaApplication;
        // any other class throws ClassCastException.
        return ((MatkaApplication) context.getApplicationContext()).getRequestQueue();
    }

    /** The app's one preferences file; Login, Register, Splash and logout use it by name. */
    public SharedPreferences getPreference() {
        return context.getSharedPreferences("sawmi", Context.MODE_PRIVATE);
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void printLog(String msg) {
        // A null message goes to String.valueOf(Object), which logs the text "null" instead of
        // throwing.
        Log.d(TAG, String.valueOf(msg));
    }

    /** Today as yyyy-MM-dd. */
    public String getCurrentDate() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device language is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    /** The first day of the current month as yyyy-MM-dd. */
    public String getFirstDateOfCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the day changes and month and year stay, so any day of a month yields that month's
        // 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Blocking HTTP probe: true when url answers with a 2xx or 3xx status, false on any other
     * status or on any failure. Never throws; call it off the main thread.
     */
    public boolean isDomainWorking(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            // Redirects are not followed, so a 3xx status on its own counts as alive.
            connection.setInstanceFollowRedirects(false);
            // Connect and read timeouts of 5000 ms each limit the wait on a dead host to about ten
            // seconds.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            return code >= 200 && code < 400;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
