/*
 * Two zero-argument thunks compare captured variables using the YAIL "=" primitive: checkTag tests
 * $tag against "MONEY", and checkValue tests $value against Home.NUM_ZERO. Each thunk is a
 * ModuleMethod whose selector routes Kawa's match0/apply0 dispatch to the matching method.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Home$frame0 extends ModuleBody {
  /**
   * Holds the value read by checkTag. A Package instance here makes checkTag signal an error.
   */
  Object $tag;
  /**
   * Selector 1 is what match0 and apply0 use to reach checkTag, and the final 0 gives no
   * arguments.
   */
  final ModuleMethod checkTagThunk = new ModuleMethod(this, 1, null, 0);
  
  Object checkTag() throws Throwable {
    // An unbound variable is represented by a Package instance
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(!($tag instanceof Package) ? $tag : runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.SYM_TAG), " is not bound in the current context" }), "Unbound Variable"), "MONEY"), Home.TAG_EQUAL_ARG_TYPES, "=");
  }
  
  Object $value;
  /**
   * Selector 2 routes dispatch to checkValue.
   */
  final ModuleMethod checkValueThunk = new ModuleMethod(this, 2, null, 0);
  
  /**
   * An unbound $value signals a runtime error instead of being compared with Home.NUM_ZERO.
   */
  Object checkValue() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(!($value instanceof Package) ? $value : runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.SYM_VALUE), " is not bound in the current context" }), "Unbound Variable"), Home.NUM_ZERO), Home.VALUE_EQUAL_ARG_TYPES, "=");
  }
  
  @Override
  public int match0(ModuleMethod method, CallContext context) {
    // Selectors 1 and 2 are accepted with pc set to 0; any other selector is left to ModuleBody.
    switch (method.selector) {
      case 1:
        context.proc = method;
        context.pc = 0;
        return 0; 
      case 2:
        context.proc = method;
        context.pc = 0;
        return 0; 
    } 
    return super.match0(method, context);
  }
  
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selectors must match those in match0, or a matched thunk would fall through to ModuleBody
    // here.
    switch (method.selector) {
      case 1:
        return checkTag();
      case 2:
        return checkValue();
    } 
    return super.apply0(method);
  }
}
