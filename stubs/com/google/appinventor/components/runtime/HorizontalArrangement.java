// Replaces App Inventor's HorizontalArrangement component (not served): a horizontal LinearLayout.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

public class HorizontalArrangement extends HVArrangement {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, LinearLayout.HORIZONTAL);
  }

  // The background picture, an asset of the app.
  public void Image(String path) throws IOException {
    try (InputStream in = $form().getAssets().open(path)) {
      layout.setBackground(new BitmapDrawable(layout.getResources(), in));
    }
  }
}
