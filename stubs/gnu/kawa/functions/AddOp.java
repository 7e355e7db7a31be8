// Replaces the old Kawa runtime's gnu.kawa.functions.AddOp (the + procedure).
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp();

  // Whole numbers add exactly; once any argument has a fraction the sum is a double.
  @Override
  public Object applyN(Object[] args) {
    long whole = 0;
    double sum = 0;
    boolean exact = true;
    for (Object arg : args) {
      Number n = (Number) arg;
      exact &= !(n instanceof Double || n instanceof Float);
      whole += n.longValue();
      sum += n.doubleValue();
    }
    return exact ? (Object) whole : (Object) sum;
  }
}
