// Replaces App Inventor's component runtime interface HandlesEventDispatching (not served).
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component component, String eventName, boolean handled, Object[] args);
}
