// Replaces App Inventor's Clock component (not served): fires Timer on the main looper while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock extends AndroidNonvisibleComponent {
  final Handler main = new Handler(Looper.getMainLooper());
  int interval = 1000;
  boolean enabled = true;
  final Runnable tick = new Runnable() {
    public void run() {
      // Unlike App Inventor's Clock, this stub has no TimerAlwaysFires, so ticks continue while
      // the screen is paused.
      main.postDelayed(this, interval);
      EventDispatcher.dispatchEvent(Clock.this, "Timer");
    }
  };

  public Clock(ComponentContainer container) {
    super(container);
    main.postDelayed(tick, interval);
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    TimerEnabled(enabled);
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    main.removeCallbacks(tick);
    if (enabled) {
      main.postDelayed(tick, interval);
    }
  }
}
