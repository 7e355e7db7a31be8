/*
 * Routes calls on Home's ModuleMethods back to Home's code by selector number. The zero-argument
 * selectors 1, 2, 3, 5 and 6 go through match0 and apply0, and selector 4 goes through match2 and
 * apply2. The home field must be set before selector 2 or 4 runs, because both call instance
 * methods; Home's constructor sets it right after it creates the frame. Any other selector falls
 * back to the ModuleBody defaults.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

// Dispatches Home's module methods by the selectors its constructor gives them.
public class Home$frame extends ModuleBody {
  Home home;

  @Override
  public Object apply0(ModuleMethod $mth) throws Throwable {
    switch ($mth.selector) {
      case 1:
      return Home.nullThunk();
      case 2:
      // $define returns nothing, so an empty Values serves as its result.
      home.$define(); return Values.empty;
      case 3:
      return Home.setFormProperties();
      case 5:
      return Home.setFirebaseDatabase1PropertiesRepl();
      case 6:
      return Home.setFirebaseDatabase1Properties();
      default:
      return super.apply0($mth);
    }
  }

  @Override
  public int match0(ModuleMethod $mth, CallContext $ctx) {
    switch ($mth.selector) {
      case 1: case 2: case 3: case 5: case 6:
      $ctx.proc = $mth; $ctx.pc = 0; return 0;
      default:
      return super.match0($mth, $ctx);
    }
  }

  // Selector 4, the DataChanged handler, takes the event's tag and value.
  @Override
  public Object apply2(ModuleMethod $mth, Object $tp1, Object $tp2) throws Throwable {
    return $mth.selector == 4 ? home.Firebase_Database1$DataChanged($tp1, $tp2) : super.apply2($mth, $tp1, $tp2);
  }

  @Override
  public int match2(ModuleMethod $mth, Object $tp1, Object $tp2, CallContext $ctx) {
    if ($mth.selector != 4) return super.match2($mth, $tp1, $tp2, $ctx);
    // Both arguments are saved in the context before the method is recorded as matched.
    $ctx.value1 = $tp1; $ctx.value2 = $tp2; $ctx.proc = $mth; $ctx.pc = 2; return 0;
  }
}
