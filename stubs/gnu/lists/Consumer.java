// Replaces the old Kawa runtime's gnu.lists.Consumer (where a module's values are written).
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
