// Replaces the old Kawa runtime's gnu.mapping.Environment (a named table of bindings).
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Getting an unbound symbol throws IllegalStateException here, unlike Kawa, which throws
 * UnboundLocationException.
 */
public class Environment {
  final String name;
  final Map<Symbol, Object> bindings = new HashMap<>();

  Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  public void put(Symbol key, Object value) {
    bindings.put(key, value);
  }

  public boolean isBound(Symbol key) {
    return bindings.containsKey(key);
  }

  public Object get(Symbol key) {
    if (!bindings.containsKey(key)) {
      throw new IllegalStateException("unbound variable " + key + " in " + name);
    }
    return bindings.get(key);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
