// Replaces the old Kawa runtime's gnu.lists.VoidConsumer (a Consumer that discards values).
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  public void writeObject(Object value) {
  }
}
