/*
 * Routes Kawa procedure calls for the Read form to their Java code, using the integer selector
 * each ModuleMethod carries. The matchN methods check that N arguments fit a selector and store
 * them in a CallContext. The applyN methods switch on the same selector and call either a static
 * Read setter or thunk, or an instance method on the Read object held in $main. A match returns 0
 * after recording proc, the arguments and pc, or it returns a negative code that differs by
 * argument position. An apply casts its arguments and throws WrongType naming the procedure and
 * position when a cast fails, and selectors missing from a switch go to ModuleBody.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One instance serves every selector below, and the arity of a call picks which applyN and matchN
 * pair runs. A selector number must name the same target in the match and apply of one arity, or a
 * matched call would run the wrong code.
 */
public class Read$frame extends ModuleBody
{
  /**
   * Must be set before dispatching any selector that calls through it. The static Read property
   * setters and thunks never touch it, so they work even while it is null.
   */
  Read $main;
  
  
  
  /**
   * Runs zero-argument procedures and returns their results directly. This method declares throws
   * Throwable, so unlike the other applyN methods it needs no catch and rethrow. Selectors 18, 24,
   * 29 and 60 go through $main; every other case here calls a static Read method.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
   switch (method.selector)
    {
            case 17:
                return Read.nullThunk();
    
            // The definition step returns nothing, so Values.empty is returned as the empty
            // result. Every void call in this class follows that pattern.
            case 18:
                this.$main.$define();
                  
              return Values.empty;
    
            case 19:
                return Read.setFormProperties();
    
            // Property setters come in pairs with consecutive selectors, with the Repl form first:
            // 20 and 21 for CardView1, then 22 and 23. Both return whatever Read returns.
            case 20:
                return Read.setCardView1PropertiesRepl();

            case 21:
                return Read.setCardView1Properties();
              
            case 22:
                return Read.setHorizontalArrangement1PropertiesRepl();
              
            case 23:
                return Read.setHorizontalArrangement1Properties();
    
            case 24:
                return this.$main.Read$BackPressed();
    
            case 25:
                return Read.setImage1PropertiesRepl();
    
            case 26:
                return Read.setImage1Properties();

            case 27:
                return Read.setYoutubePlayer1PropertiesRepl();
              
            case 28:
                return Read.setYoutubePlayer1Properties();
              
            // The other YouTube player events, StateChanged (30) and Error (31), take one argument
            // and are run by apply1. That is why the selectors here jump from 29 to 32.
            case 29:
                return this.$main.Youtube_Player1$Initialized();

            case 32:
                return Read.setCardView2PropertiesRepl();
              
            case 33:
                return Read.setCardView2Properties();
              
            case 34:
                return Read.setHorizontalArrangement2PropertiesRepl();
              
            case 35:
                return Read.setHorizontalArrangement2Properties();
              
            case 36:
                return Read.setLabel1PropertiesRepl();

            case 37:
                return Read.setLabel1Properties();
              
            case 38:
                return Read.setLabel2PropertiesRepl();
              
            case 39:
                return Read.setLabel2Properties();
              
            case 40:
                return Read.setCardView3PropertiesRepl();
              
            case 41:
                return Read.setCardView3Properties();

            case 42:
                return Read.setHorizontalArrangement3PropertiesRepl();
              
            case 43:
                return Read.setHorizontalArrangement3Properties();
              
            case 44:
               return Read.setImage2PropertiesRepl();
              
            case 45:
                return Read.setImage2Properties();
              
            case 46:
                return Read.setLabel3PropertiesRepl();

            case 47:
                return Read.setLabel3Properties();
              
            case 48:
                return Read.setCardView4PropertiesRepl();
              
            case 49:
               return Read.setCardView4Properties();
              
            case 50:
                return Read.setHorizontalArrangement4PropertiesRepl();
              
            case 51:
                return Read.setHorizontalArrangement4Properties();

            case 52:
                return Read.setLabel4PropertiesRepl();
              
            case 53:
                return Read.setLabel4Properties();
                
            case 54:
                return Read.setFirebaseDatabase1PropertiesRepl();
              
            case 55:
                return Read.setFirebaseDatabase1Properties();

            // Selectors 56 and 57 are the two-argument Firebase events in apply2, so the numbering
            // here skips from 55 to 58.
            case 58:
                return Read.setClock2PropertiesRepl();
              
            case 59:
                return Read.setClock2Properties();
              
            // The timer event is an instance method, so it fails if $main has not been set.
            case 60:
                return this.$main.Clock2$Timer();
              
            // Initial values for the seconds counter and the video tag come from static Read
            // methods and do not depend on $main.
            case 61:
                return Read.initialSeconds();
   
            case 62:
                return Read.initialVideoTag();
 
            // Any other selector goes to ModuleBody.apply0, including one that this class handles
            // only for another arity.
            default: return super.apply0(method);
       }
  }
    
   /**
    * Each selector listed here has a matching case in apply0 and takes no arguments. There is
    * nothing to type-check, so a match only records the method and pc 0, then returns 0.
    */
   public int match0(ModuleMethod method, CallContext context)
  {
       switch (method.selector) {
            case 17:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 18:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 19:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 20:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 21:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 22:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 23:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 24:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 25:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 26:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 27:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 28:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 29:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 32:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 33:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 34:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 35:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 36:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 37:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 38:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 39:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 40:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 41:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 42:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 43:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 44:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 45:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 46:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 47:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 48:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 49:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 50:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 51:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 52:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 53:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 54:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 55:
              context.proc = method;
              context.pc = 0;
              return 0;
             
            case 58:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 59:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 60:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 61:
              context.proc = method;
              context.pc = 0;
              return 0;
              
            case 62:
              context.proc = method;
              context.pc = 0;
              return 0;
 
            // A selector added to apply0 also needs a case here; otherwise matching falls through
            // to ModuleBody.
            default: return super.match0(method, context);
        }
   }
  
  /**
   * Runs one-argument procedures. Every Throwable from the switch goes to rethrow, so checked
   * exceptions from $main and the WrongType errors built below leave this method even though it
   * declares no throws clause.
   */
  public Object apply1(ModuleMethod method, Object arg) {
        try {
          switch (method.selector)
       {
            // Selectors 1 and 2 pass the argument without a cast, and match1 accepts any object
            // for them.
            case 1: return this.$main.getSimpleName(arg);
            case 2:
              this.$main.androidLogForm(arg);
              return Values.empty;
            // Selector 4 is also handled by apply2, which passes a second argument to the
            // two-parameter lookupInFormEnvironment. Here the single-argument overload runs.
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg;
                } catch (ClassCastException e) {
                    // The 1 is the argument position reported in the error. It lines up with the
                    // Symbol check that match1 makes for the same selector.
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The Java boolean becomes one of the two shared Boolean instances. Identity tests
                // such as arg3 != Boolean.FALSE in apply4 depend on that form.
                return (this.$main.isBoundInFormEnvironment(symbol)? Boolean.TRUE : Boolean.FALSE);
            }
            case 11:
              this.$main.addToFormDoAfterCreation(arg);
              return Values.empty;
            case 12:
              this.$main.sendError(arg);
              return Values.empty;
            // For 13 the type is checked only by match1, which requires a Throwable. Here arg is
            // handed over without a cast.
            case 13:
              this.$main.processException(arg);
              return Values.empty;
            case 30:
              return this.$main.Youtube_Player1$StateChanged(arg);
            case 31:
              return this.$main.Youtube_Player1$Error(arg);
 
            // Unlisted selectors, including those handled only by apply0, apply2 or apply4, go to
            // ModuleBody.apply1.
            default: return super.apply1(method, arg);
        }
      }
     catch (Throwable  e)
      {
            throw rethrow(e);
        }
    }
  
  /**
   * On success, a match stores the argument in value1, the method in proc and 1 in pc, then
   * returns 0.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
    {
        switch (method.selector) {
            case 1:
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
            case 2:
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
              
            // Only selectors whose apply1 case casts to Symbol test the type. A non-Symbol returns
            // -786431, the code this class uses for a bad first argument, and leaves the context
            // untouched.
            case 4: if (!(arg instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
               
            case 6: if (!(arg instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
               
             case 11:
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
              
            case 12:
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
              
            // Selector 13 requires a Throwable and reports a mismatch with the same first-argument
            // code as the Symbol checks.
            case 13: if (!(arg instanceof Throwable)) {
                    return -786431;
                }
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
               
            case 30:
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
              
            case 31:
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
              
            // Selectors not listed here are matched by ModuleBody, so a new apply1 case needs a
            // matching case here too.
            default: return super.match1(method, arg, context);
        }
    }
  
  /**
   * Runs two-argument procedures with the same catch and rethrow as apply1. Only arg1 is ever
   * cast, to Symbol for selectors 3, 4 and 7; arg2 always passes through as a plain object.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    {
        try {
            switch (method.selector)
            {
                 // Adds a binding to the form environment, keyed by the Symbol in arg1, with arg2
                 // as the value.
                 case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment(symbol, arg2);
                      return Values.empty;
                 }
              
                 // This is the two-argument form of the lookup shared with apply1's selector 4.
                 // Here arg2 goes to the second parameter of lookupInFormEnvironment.
                 case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(symbol, arg2);
                 }
                
                case 7: {
                     Symbol symbol;
                     try {
                         symbol = (Symbol)arg1;
                     } catch (ClassCastException e) {
                         throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                     }
                     this.$main.addToGlobalVarEnvironment(symbol, arg2);
                     return Values.empty;
                }
                
  
                // Selectors 8, 10 and 16 take both arguments uncast, and match2 accepts any
                // objects for them.
                case 8:
                   this.$main.addToEvents(arg1, arg2);
                   return Values.empty;
                 
                  
                case 10:
                   this.$main.addToGlobalVars(arg1, arg2);
                   return Values.empty;
                  
                  
                case 16:
                   return this.$main.lookupHandler(arg1, arg2);
              
                   // The Firebase events take two arguments, so selectors 56 and 57 are handled
                   // here and not in apply0. Both call through $main.
                   case 56:
              return this.$main.Firebase_Database1$DataChanged(arg1, arg2);
       
                case 57:
              return this.$main.Firebase_Database1$GotValue(arg1, arg2);
 
                default: return super.apply2(method, arg1, arg2);
            }
        } catch (Throwable  e)
        {
            throw   rethrow(e);
        }
    }
  
  /**
   * On success, a match stores both arguments, then the method and pc 2, and returns 0.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
    {
        switch (method.selector) {
            // Where apply2 casts arg1 to Symbol, this check returns -786431 before any field is
            // written, so a rejected call leaves the context unchanged.
            case 3: if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 4: if (!(arg1 instanceof Symbol)) {
                   return -786431;
                }
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
              
           // Selector 7 needs the same Symbol check because apply2 casts arg1 for
           // add-to-global-var-environment.
           case 7:
             if (!(arg1 instanceof Symbol)) {
                return -786431;
             }
             context.value1 = arg1;
             context.value2 = arg2;
             context.proc = method;
             context.pc = 2;
             return 0;
           case 8:
             context.value1 = arg1;
             context.value2 = arg2;
             context.proc = method;
             context.pc = 2;
             return 0;
          case 10:
             context.value1 = arg1;
             context.value2 = arg2;
             context.proc = method;
             context.pc = 2;
             return 0;
 
            case 16:
             context.value1 = arg1;
             context.value2 = arg2;
             context.proc = method;
             context.pc = 2;
             return 0;
 
               case 56:
              context.value1 = arg1;
              context.value2 = arg2;
              context.proc = method;
              context.pc = 2;
              return 0;
              
               case 57:
              context.value1 = arg1;
              context.value2 = arg2;
              context.proc = method;
              context.pc = 2;
              return 0;

            // Unlisted selectors go to ModuleBody.match2.
            default: return super.match2(method, arg1, arg2, context);
        }
    }
   
  /**
   * Runs four-argument procedures. Selector 9 passes all four arguments through, while 14 and 15
   * cast in argument order. A WrongType therefore reports the first bad position: 1 for the
   * Component, then 2, 3 or 4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    {
        try {
            switch (method.selector)
        {
            case 9:
              this.$main.addToComponents(arg1, arg2, arg3, arg4);
              return Values.empty;
            
            // Casts each argument for dispatchEvent in turn; a failure at any step throws before
            // dispatchEvent runs.
            case 14: {
                Component component;
                String componentName;
                String eventName;
                Object[] args;
                try {
                    component = (Component)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                try {
                    componentName = (String)arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                try {
                    eventName = (String)arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                try {
                    args = (Object[])arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean result is returned as one of the shared Boolean
                // instances, as selector 6 does in apply1.
                return (this.$main.dispatchEvent(component, componentName, eventName, args)? Boolean.TRUE : Boolean.FALSE);
            }
            case 15: {
                Component component;
                String eventName;
                Object[] args;
                try {
                    component = (Component)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                try {
                    eventName = (String)arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // arg3 is never cast and is compared by reference with Boolean.FALSE. Anything
                // else counts as handled, including null, Boolean.TRUE or any other object, so
                // position 3 never raises a WrongType.
                boolean handled = (arg3 != Boolean.FALSE);
                try {
                    args = (Object[])arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                this.$main.dispatchGenericEvent(component, eventName, handled, args);
                return Values.empty;
            }
 
            // Unlisted selectors go to ModuleBody.apply4.
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
        } catch (Throwable  e) {
            throw rethrow(e);
        }
    }
  
  /**
   * For 14 and 15 each position is tested in order. The returned code steps by one per position,
   * from -786431 for arg1 to -786428 for arg4; for example, a non-String arg3 in selector 14
   * returns -786429.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
    {
        switch (method.selector) {
            case 9:
              context.value1 = arg1;
              context.value2 = arg2;
              context.value3 = arg3;
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              return 0;
            
            // Selector 9 above accepts any four objects, but selector 14 checks every position
            // because apply4 casts all four arguments.
            case 14: if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = arg1;
                // value1 is already stored when this check fails, but proc and pc are not set, so
                // the context does not record a matched call.
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                context.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                context.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
               
            // Selector 15 checks the types of arg1, arg2 and arg4 only.
            case 15: if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                context.value2 = arg2;
                // arg3 is stored without a check because apply4 reads it only as a truth value.
                context.value3 = arg3;
                if (arg4 instanceof Object[]) {
                    context.value4 = arg4;
                    context.proc = method;
                    context.pc = 4;
                    return 0;
                }
                // A non-array arg4 returns the fourth-position code, -786428.
                return -786428;
               
            // Unlisted selectors go to ModuleBody.match4.
            default: return super.match4(method, arg1, arg2, arg3, arg4, context);
        }
    }
  
  // Rethrows any throwable without having to declare it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The declared
        // RuntimeException return type lets callers write throw rethrow(e) to end a path, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
