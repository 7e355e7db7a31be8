// Replaces App Inventor's component runtime interface Component (not served).
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
