// Replaces the old Kawa runtime's gnu.expr.ModuleBody, which no served Kawa has in this form.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody implements Runnable {
  public void run(CallContext ctx) {
  }

  public void run() {
    run(CallContext.getInstance());
  }

  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
    ctx.consumer = saved;
    if (th != null) {
      throw ModuleBody.<RuntimeException>sneaky(th);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> T sneaky(Throwable th) throws T {
    throw (T) th;
  }

  public int match0(ModuleMethod proc, CallContext ctx) {
    return matchN(proc, new Object[0], ctx);
  }

  public int match1(ModuleMethod proc, Object a, CallContext ctx) {
    return matchN(proc, new Object[] { a }, ctx);
  }

  public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) {
    return matchN(proc, new Object[] { a, b }, ctx);
  }

  public int match3(ModuleMethod proc, Object a, Object b, Object c, CallContext ctx) {
    return matchN(proc, new Object[] { a, b, c }, ctx);
  }

  public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) {
    return matchN(proc, new Object[] { a, b, c, d }, ctx);
  }

  // Accepts any call whose argument count fits the method's arity (min | max << 12, max -1 for any).
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    // Unlike Kawa's ModuleBody, a successful match here stores no arguments in ctx.values, and too
    // few or too many arguments give one shared code.
    int min = proc.numArgs & 0xfff, max = proc.numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      return ModuleMethod.NO_MATCH_WRONG_COUNT | args.length;
    }
    ctx.proc = proc;
    ctx.pc = args.length;
    return 0;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    return applyN(proc, new Object[0]);
  }

  public Object apply1(ModuleMethod proc, Object a) throws Throwable {
    return applyN(proc, new Object[] { a });
  }

  public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable {
    return applyN(proc, new Object[] { a, b });
  }

  public Object apply3(ModuleMethod proc, Object a, Object b, Object c) throws Throwable {
    return applyN(proc, new Object[] { a, b, c });
  }

  public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d) throws Throwable {
    return applyN(proc, new Object[] { a, b, c, d });
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw new IllegalArgumentException("no method for selector " + proc.selector + " with " + args.length + " arguments");
  }
}
