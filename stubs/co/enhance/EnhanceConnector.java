// Stand-in for the Enhance ad service's EnhanceConnector component: no ads, plain placeholders when shown.
package co.enhance;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class EnhanceConnector extends AndroidNonvisibleComponent {
  // No ad is ready unless a test marks one ready.
  public static boolean interstitialReady;
  public static boolean bannerReady;

  public EnhanceConnector(ComponentContainer container) {
    super(container);
  }

  public boolean IsInterstitialReady() {
    return interstitialReady;
  }

  public boolean IsBannerAdReady() {
    return bannerReady;
  }

  public void ShowInterstitialAd() {
    placeholder("Interstitial ad", ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER).setOnClickListener(v -> ((ViewGroup) v.getParent()).removeView(v));
  }

  public void ShowBannerAdWithPosition(String position) {
    placeholder("Banner ad", ViewGroup.LayoutParams.WRAP_CONTENT, "Top".equalsIgnoreCase(position) ? Gravity.TOP : Gravity.BOTTOM);
  }

  /**
   * Ads here are only TextViews laid over the content frame, with no ad network request, unlike
   * the real connector.
   */
  TextView placeholder(String text, int height, int gravity) {
    TextView ad = new TextView(form);
    ad.setText(text);
    ad.setGravity(Gravity.CENTER);
    ad.setTextColor(Color.WHITE);
    ad.setBackgroundColor(Color.DKGRAY);
    ((FrameLayout) form.findViewById(android.R.id.content)).addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
    return ad;
  }
}
