// Stand-in for a YouTube player component: a plain view that shows the loaded video id; no video is played.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class YoutubePlayer extends AndroidViewComponent {
  final TextView view;
  final Handler main = new Handler(Looper.getMainLooper());

  public YoutubePlayer(ComponentContainer container) {
    super(container);
    view = new TextView(container.$form());
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void Initialize() {
    main.post(() -> EventDispatcher.dispatchEvent(this, "Initialized"));
  }

  public void LoadVideo(String videoId) {
    view.setText(videoId);
    final boolean empty = videoId.isEmpty();
    main.post(() -> EventDispatcher.dispatchEvent(this, empty ? "Error" : "StateChanged", empty ? "empty video id" : "playing"));
  }
}
