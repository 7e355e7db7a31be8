/*
 * Routes calls made through ModuleMethod handles to Top_Keywords, choosing the target by the
 * handle's integer selector and splitting the work by argument count. For each arity, the matchN
 * method checks the argument types, stores the arguments and the method in the CallContext, and
 * returns 0, or a negative code when a type does not fit. The applyN method then casts the
 * arguments and calls the Top_Keywords method for that selector. Selectors that a switch does not
 * list fall through to the ModuleBody implementation. Every non-static case dereferences
 * topKeywords, which the Top_Keywords constructor assigns right after it creates the frame.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Dispatches the module methods of Top_Keywords by selector.
 */
public class TopKeywordsFrame extends ModuleBody {
  /**
   * The form whose methods the selectors reach. It stays null until the Top_Keywords constructor
   * sets it, so any instance-method selector applied before then throws a NullPointerException.
   */
  Top_Keywords topKeywords;

  @Override
  public Object apply0(ModuleMethod $mth) throws Throwable {
    // These are the zero-argument selectors. Selector 17 returns the null thunk's null. Selector
    // 18 runs the form build and answers Values.empty because $define is void. Selectors 20 and 21
    // are the two event handlers. Selector 19 and selectors 22 to 33 are the static property
    // setters, paired so that the even selector of each pair is the REPL variant.
    switch ($mth.selector) {
      case 17:
      return Top_Keywords.nullThunk();
      case 18:
      topKeywords.$define(); return Values.empty;
      case 20:
      return topKeywords.Top_Keywords$Initialize();
      case 21:
      return topKeywords.Top_Keywords$BackPressed();
      case 19:
      return Top_Keywords.setFormProperties();
      case 23:
      return Top_Keywords.setCardView1Properties();
      case 22:
      return Top_Keywords.setCardView1PropertiesRepl();
      case 25:
      return Top_Keywords.setHorizontalArrangement1Properties();
      case 24:
      return Top_Keywords.setHorizontalArrangement1PropertiesRepl();
      case 27:
      return Top_Keywords.setCardView2Properties();
      case 26:
      return Top_Keywords.setCardView2PropertiesRepl();
      case 29:
      return Top_Keywords.setImage1Properties();
      case 28:
      return Top_Keywords.setImage1PropertiesRepl();
      case 31:
      return Top_Keywords.setLabel1Properties();
      case 30:
      return Top_Keywords.setLabel1PropertiesRepl();
      case 33:
      return Top_Keywords.setWebViewer1Properties();
      case 32:
      return Top_Keywords.setWebViewer1PropertiesRepl();
      default:
      return super.apply0($mth);
    }
  }

  @Override
  public int match0(ModuleMethod $mth, CallContext $ctx) {
    // No zero-argument selector needs a type check, so each case only records the method and sets
    // pc to 0, the argument count, as the other match methods also do.
    switch ($mth.selector) {
      case 17:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 18:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 20:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 21:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 19:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 23:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 22:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 25:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 24:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 27:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 26:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 29:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 28:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 31:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 30:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 33:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      case 32:
      $ctx.proc = $mth;
      $ctx.pc = 0;
      return 0;
      default:
      return super.match0($mth, $ctx);
    }
  }

  @Override
  public Object apply1(ModuleMethod $mth, Object $tp1) {
    try {
      switch ($mth.selector) {
        case 1:
        // Selector 4 with one argument uses the overload whose default is Boolean.FALSE. Selector
        // 6 turns the Java boolean into Boolean.TRUE or Boolean.FALSE for the Scheme caller. The
        // void targets answer Values.empty.
        return topKeywords.getSimpleName($tp1);
        case 2:
        topKeywords.androidLogForm($tp1); return Values.empty;
        case 4:
        return topKeywords.lookupInFormEnvironment((Symbol) $tp1);
        case 6:
        return topKeywords.isBoundInFormEnvironment((Symbol) $tp1) ? Boolean.TRUE : Boolean.FALSE;
        case 11:
        topKeywords.addToFormDoAfterCreation($tp1); return Values.empty;
        case 12:
        topKeywords.sendError($tp1); return Values.empty;
        case 13:
        topKeywords.processException($tp1); return Values.empty;
        default:
        return super.apply1($mth, $tp1);
      }
    } catch (Throwable t) {
      // Checked throwables from the casts or from the callees leave through rethrow unchecked, so
      // apply1 does not have to declare them.
      throw rethrow(t);
    }
  }

  @Override
  public int match1(ModuleMethod $mth, Object $tp1, CallContext $ctx) {
    switch ($mth.selector) {
      case 1:
      case 2:
      case 11:
      case 12:
      $ctx.value1 = $tp1; $ctx.proc = $mth; $ctx.pc = 1; return 0;
      case 4:
      case 6:
      // Methods that take a Symbol are type-checked here, so the cast in apply1 cannot fail. On a
      // mismatch the method returns a negative code instead of 0 and stores nothing in the
      // context.
      if ( !($tp1 instanceof Symbol)) return -786431;
      $ctx.value1 = $tp1; $ctx.proc = $mth; $ctx.pc = 1; return 0;
      case 13:
      // Through this path processException accepts only a Throwable, even though the Java method
      // itself takes any Object.
      if ( !($tp1 instanceof Throwable)) return -786431;
      $ctx.value1 = $tp1; $ctx.proc = $mth; $ctx.pc = 1; return 0;
      default:
      return super.match1($mth, $tp1, $ctx);
    }
  }

  @Override
  public Object apply2(ModuleMethod $mth, Object $tp1, Object $tp2) {
    try {
      switch ($mth.selector) {
        // Selectors 3, 4 and 7 cast the first argument to Symbol, which match2 has already
        // checked. Selector 4 here is the two-argument lookup that takes a default from the
        // caller.
        case 3:
        topKeywords.addToFormEnvironment((Symbol) $tp1, $tp2); return Values.empty;
        case 4:
        return topKeywords.lookupInFormEnvironment((Symbol) $tp1, $tp2);
        case 7:
        topKeywords.addToGlobalVarEnvironment((Symbol) $tp1, $tp2); return Values.empty;
        case 8:
        topKeywords.addToEvents($tp1, $tp2); return Values.empty;
        case 10:
        topKeywords.addToGlobalVars($tp1, $tp2); return Values.empty;
        case 16:
        return topKeywords.lookupHandler($tp1, $tp2);
        default:
        return super.apply2($mth, $tp1, $tp2);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public int match2(ModuleMethod $mth, Object $tp1, Object $tp2, CallContext $ctx) {
    switch ($mth.selector) {
      case 3:
      case 4:
      case 7:
      if ( !($tp1 instanceof Symbol)) return -786431;
      $ctx.value1 = $tp1; $ctx.value2 = $tp2; $ctx.proc = $mth; $ctx.pc = 2; return 0;
      case 8:
      case 10:
      case 16:
      $ctx.value1 = $tp1; $ctx.value2 = $tp2; $ctx.proc = $mth; $ctx.pc = 2; return 0;
      default:
      return super.match2($mth, $tp1, $tp2, $ctx);
    }
  }

  @Override
  public Object apply4(ModuleMethod $mth, Object $tp1, Object $tp2, Object $tp3, Object $tp4) {
    try {
      switch ($mth.selector) {
        case 9:
        topKeywords.addToComponents($tp1, $tp2, $tp3, $tp4); return Values.empty;
        case 14:
        return topKeywords.dispatchEvent((Component) $tp1, (String) $tp2, (String) $tp3, (Object[]) $tp4) ? Boolean.TRUE : Boolean.FALSE;
        case 15:
        // The third argument becomes a Java boolean by a reference comparison with Boolean.FALSE,
        // so any other value, null included, counts as handled.
        topKeywords.dispatchGenericEvent((Component) $tp1, (String) $tp2, $tp3 != Boolean.FALSE, (Object[]) $tp4); return Values.empty;
        default:
        return super.apply4($mth, $tp1, $tp2, $tp3, $tp4);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public int match4(ModuleMethod $mth, Object $tp1, Object $tp2, Object $tp3, Object $tp4, CallContext $ctx) {
    switch ($mth.selector) {
      case 9:
      $ctx.value1 = $tp1; $ctx.value2 = $tp2; $ctx.value3 = $tp3; $ctx.value4 = $tp4; $ctx.proc = $mth; $ctx.pc = 4; return 0;
      case 14:
      // The arguments are checked in order, and each position returns its own distinct negative
      // code. The method returns before storing any argument that comes after the first one to
      // fail.
      if ( !($tp1 instanceof Component)) return -786431; $ctx.value1 = $tp1; if ( !($tp2 instanceof String)) return -786430; $ctx.value2 = $tp2; if ( !($tp3 instanceof String)) return -786429; $ctx.value3 = $tp3; if ( !($tp4 instanceof Object[])) return -786428; $ctx.value4 = $tp4; $ctx.proc = $mth; $ctx.pc = 4; return 0;
      case 15:
      // Unlike selector 14, the third argument is not type-checked here, because apply4 turns any
      // value into a boolean.
      if ( !($tp1 instanceof Component)) return -786431; $ctx.value1 = $tp1; if ( !($tp2 instanceof String)) return -786430; $ctx.value2 = $tp2; $ctx.value3 = $tp3; if ( !($tp4 instanceof Object[])) return -786428; $ctx.value4 = $tp4; $ctx.proc = $mth; $ctx.pc = 4; return 0;
      default:
      return super.match4($mth, $tp1, $tp2, $tp3, $tp4, $ctx);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
    // declared RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
