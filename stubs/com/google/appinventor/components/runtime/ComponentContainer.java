// Replaces App Inventor's component runtime interface ComponentContainer (not served).
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
