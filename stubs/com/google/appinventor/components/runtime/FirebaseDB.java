// In-process replacement for App Inventor's FirebaseDB component: one process-wide store stands in for the Firebase server.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDB extends AndroidNonvisibleComponent {
  static final Map<String, Object> store = new ConcurrentHashMap<>();
  static final Set<FirebaseDB> clients = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
  final Handler main = new Handler(Looper.getMainLooper());
  String url = "";
  String bucket = "";

  public FirebaseDB(ComponentContainer container) {
    super(container);
    clients.add(this);
  }

  public void FirebaseURL(String url) {
    this.url = url;
  }

  public void ProjectBucket(String bucket) {
    this.bucket = bucket;
  }

  String key(String tag) {
    return url + "/" + bucket + "/" + tag;
  }

  // Stores the value, then tells every client of the same database and bucket, as the server would.
  public void StoreValue(final String tag, final Object value) {
    store.put(key(tag), value);
    synchronized (clients) {
      for (final FirebaseDB client : clients) {
        if (client.key(tag).equals(key(tag))) {
          main.post(() -> EventDispatcher.dispatchEvent(client, "DataChanged", tag, value));
        }
      }
    }
  }

  public void GetValue(final String tag, Object valueIfTagNotThere) {
    final Object value = store.getOrDefault(key(tag), valueIfTagNotThere);
    main.post(() -> EventDispatcher.dispatchEvent(this, "GotValue", tag, value));
  }
}
