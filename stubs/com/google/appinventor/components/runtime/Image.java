// Replaces App Inventor's Image component (not served): an ImageView showing an asset picture.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
  final ImageView view;

  public Image(ComponentContainer container) {
    super(container);
    view = new ImageView(container.$form());
    view.setScaleType(ImageView.ScaleType.FIT_XY);
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void Picture(String path) throws IOException {
    // Assets only, failures throw; App Inventor's Image also loads URLs, logging failures.
    try (InputStream in = container.$form().getAssets().open(path)) {
      view.setImageBitmap(BitmapFactory.decodeStream(in));
    }
  }
}
