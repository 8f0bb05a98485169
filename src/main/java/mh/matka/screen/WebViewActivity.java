/*
 * Shows a payment page from the "payment_url" intent extra in a full-screen WebView. UPI and
 * payment-app scheme links are handed to whatever installed app handles them. The activity closes
 * itself with a toast once a page finishes loading whose URL contains payshopstatus.php or equals
 * redirectUrl. Without the extra, the activity closes before anything loads.
 */
package mh.matka.screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    android.webkit.WebView webView;
    String paymentUrl = "";
    String redirectUrl = "https://payments.example/api/payshopstatus.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new android.webkit.WebView(this);
        setContentView(webView);

        WebSettings settings = webView.getSettings();
        // The page runs with JavaScript, DOM storage and script-opened windows enabled.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        paymentUrl = getIntent().getStringExtra("payment_url");
        if (paymentUrl == null) {
            finish();
            return;
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                Log.d("WebView", "Intercepted URL: " + url);

                if (url.startsWith("upi:") ||
                        url.startsWith("paytmmp:") ||
                        url.startsWith("phonepe:") ||
                        url.startsWith("tez:") ||
                        url.startsWith("intent:")) {
                    // If no app handles the scheme, startActivity throws
                    // ActivityNotFoundException. It is logged, and true is still returned, so the
                    // WebView never tries to load the scheme itself.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("WebView", "Error opening app: " + e.getMessage());
                    }
                    return true;
                }
                // Returning false lets the WebView load ordinary http and https links in place.
                return false;
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                Log.e("TAG", "onPageFinished: "+url );
                if (url!=null&&(url.contains("payshopstatus.php") ||  url.equals(redirectUrl))) {
                    Toast.makeText(WebViewActivity.this, "Payment completed", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        webView.loadUrl(paymentUrl);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // destroy() frees the WebView's native resources and runs before super.onDestroy().
            webView.destroy();
        }
        super.onDestroy();
    }
}
