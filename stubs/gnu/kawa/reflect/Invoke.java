// Replaces the old Kawa runtime's gnu.kawa.reflect.Invoke (calls Java constructors and methods by name).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke extends Procedure {
  // (make class-name args...) builds an instance with the constructor the arguments fit.
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
    Object[] rest = java.util.Arrays.copyOfRange(args, 1, args.length);
    for (Executable constructor : type.getConstructors()) {
      Object[] converted = convert(constructor, rest);
      if (converted != null) {
        try {
          return type.getConstructor(constructor.getParameterTypes()).newInstance(converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no constructor of " + type.getName() + " fits " + rest.length + " arguments");
  }

  // Calls target's public method of that name whose parameters the arguments fit.
  public static Object invoke(Object target, String name, Object[] args) throws Throwable {
    // The first fitting method in getMethods order wins, and Java leaves that order unspecified,
    // so overloads with the same count may be picked differently from run to run; Kawa instead
    // ranks the fitting methods and takes the most specific.
    for (Method method : target.getClass().getMethods()) {
      Object[] converted = method.getName().equals(name) ? convert(method, args) : null;
      if (converted != null) {
        try {
          Object result = method.invoke(target, converted);
          // Reflection may box a boolean afresh; callers compare with Boolean.FALSE by identity.
          return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no method " + name + " of " + target.getClass().getName() + " fits " + args.length + " arguments");
  }

  static Object[] convert(Executable executable, Object[] args) {
    Class<?>[] types = executable.getParameterTypes();
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      if (arg instanceof Number && (type == int.class || type == long.class || type == float.class || type == double.class)) {
        Number n = (Number) arg;
        converted[i] = type == int.class ? (Object) (int) n.longValue() : type == long.class ? (Object) n.longValue()
            : type == float.class ? (Object) n.floatValue() : (Object) n.doubleValue();
      } else if (type == boolean.class && arg instanceof Boolean) {
        converted[i] = arg;
      } else if (type == String.class && arg instanceof CharSequence) {
        converted[i] = arg.toString();
      } else if (!type.isPrimitive() && (arg == null || type.isInstance(arg))) {
        converted[i] = arg;
      } else {
        return null;
      }
    }
    return converted;
  }
}
