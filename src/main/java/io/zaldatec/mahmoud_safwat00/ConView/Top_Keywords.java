/*
 * Builds an App Inventor screen that creates its component tree and registers its event handlers.
 * On Initialize it loads a page in a web viewer and shows ads through a connector component once
 * they report ready. The constructor creates ModuleMethod handles whose selectors TopKeywordsFrame
 * maps back to methods here. $define calls run, which resets the environments and the pending
 * lists and, outside the REPL, queues events, components and the form-property thunk. $define then
 * drains those lists in a fixed order: it creates the components, sets the global variables,
 * forces the queued thunks, applies the property setters and calls each component's Initialize.
 * Events arrive through dispatchEvent and dispatchGenericEvent, which look up their handlers by
 * name in the form environment.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import co.enhance.EnhanceConnector;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Screen "Top_Keywords": shows a keyword tool in a web viewer and displays ads.
 */
public class Top_Keywords extends Form implements Runnable {

  // Joins the names of the given symbols into one symbol.
  public static SimpleSymbol symbolAppend(Object... args) {
    // Each symbol's name is consed onto names, which builds that list in reverse. reverseInPlace
    // restores argument order before string-append joins the names, so the symbols a and b yield
    // the symbol ab. An argument that is not a Symbol fails the cast with a ClassCastException,
    // which is rethrown.
    try {
      Object rest = LList.makeList(args, 0);
      LList names = LList.Empty;
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        Symbol symbol = (Symbol) pair.getCar();
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      // Scheme.apply spreads the reversed name list as the separate arguments of string-append.
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Callable handles for the form's helper methods. Each carries the selector that
   * TopKeywordsFrame switches on, and the constructor assigns them all.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  /**
   * Handles for the two event handlers. run binds them in the form environment under their handler
   * symbols so that dispatchEvent can find them.
   */
  public final ModuleMethod Top_Keywords$Initialize;
  public final ModuleMethod Top_Keywords$BackPressed;

  // The running instance of this form
  public static Top_Keywords Top_Keywords;

  /**
   * run sets this flag to FALSE. The component fields below are cleared to null by run and filled
   * by $define through SlotSet, which uses each component's name as the field name. Each field
   * name must therefore match its component symbol exactly, as Card_View1 matches the symbol
   * Card_View1.
   */
  public Boolean $Stdebug$Mnform$St;
  public MakeroidCardView Card_View1;
  public MakeroidCardView Card_View2;
  public EnhanceConnector EnhanceConnector1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public Image Image1;
  public Label Label1;
  public WebViewer Web_Viewer1;

  // Environment holding the form's components and event handlers
  public Environment form$Mnenvironment;
  /**
   * run sets this to the symbol Top_Keywords.
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * The add-to helpers fill these pending lists during run by consing onto the front, so each list
   * holds its newest entry first and $define reverses it to replay the entries in the order they
   * were added.
   */
  public LList components$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  // Environment holding the form's global variables
  public Environment global$Mnvar$Mnenvironment;

  /**
   * These zero-argument handles are created on each constructor call but kept in static fields, so
   * the most recently constructed instance's handles are the ones in use. run passes the Repl
   * variants to the runtime in REPL mode and queues the others as component init thunks.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formInitThunk = null;
  static ModuleMethod cardView1InitRepl = null;
  static ModuleMethod cardView1Init = null;
  static ModuleMethod horizontalArrangement1InitRepl = null;
  static ModuleMethod horizontalArrangement1Init = null;
  static ModuleMethod cardView2InitRepl = null;
  static ModuleMethod cardView2Init = null;
  static ModuleMethod image1InitRepl = null;
  static ModuleMethod image1Init = null;
  static ModuleMethod label1InitRepl = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod webViewer1InitRepl = null;
  static ModuleMethod webViewer1Init = null;

  /**
   * Uses the runtime class, so a subclass instance reports the subclass name. dispatchGenericEvent
   * builds handler names from this value. A null argument throws a NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  // Logging is disabled.
  public void androidLogForm(Object message) {
  }

  /**
   * Formats a message that androidLogForm ignores, then binds or rebinds name in the form
   * environment. The environment must already exist, which run ensures.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value }));
    form$Mnenvironment.put(name, value);
  }

  /**
   * The null check lets a lookup made before run has created the environment return the default
   * instead of throwing.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    if (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) {
      return form$Mnenvironment.get(name);
    }
    return default$Mnvalue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Boolean.FALSE is the not-found marker that dispatchGenericEvent and $define compare against.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike the lookup, this has no null check, so it throws if it is called before run creates
    // the environment.
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Works like addToFormEnvironment but writes to the global-variable environment, which $define
   * fills from the pending global variables.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value }));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component, Object eventName) {
    // Stores a pair of component and event. $define reads the car and cdr of each pair to register
    // delegation.
    events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
    // Each entry is a four-element list of container, type, name and init thunk. $define reads
    // these positions with car, cadr, caddr and cadddr, so the order of the four must not change.
    components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object thunk) {
    // Each entry is a list of name and thunk. $define calls the thunk and binds its result under
    // the name.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Entries are promises that $define forces in the order they were added.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Passes the error's text form, or null when the error is null.
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  public void processException(final Object ex) {
    try {
      // Calls getMessage on ex by name through Kawa's named-part lookup, so any object with that
      // method works. The third argument to the alert is the error type for a YailRuntimeError and
      // "Runtime Error" for anything else. Any throwable from the lookup or the alert is rethrown
      // unchecked.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Event Dispatching
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args){
    boolean result = false;
    // The event is handled only when the component's name is bound and the bound object is the
    // very instance that sent the event. An unbound name removes the delegation registration for
    // that component and event. A bound name holding a different object is ignored, and the method
    // returns false.
    if(isBoundInFormEnvironment(misc.string$To$Symbol(componentName))) {
      if(lookupInFormEnvironment(misc.string$To$Symbol(componentName)) == component) {
          final Object resolvedhandler = lookupHandler(componentName, eventName);
          try {
              // Scheme.apply spreads args as the handler's arguments. result becomes true only
              // when the handler returns without throwing.
              Scheme.apply.apply2(resolvedhandler, LList.makeList(args, 0));
              result = true;
          } catch(final PermissionException exception) {
              exception.printStackTrace();
              // When the form itself fails while handling its own PermissionNeeded event, the
              // failure goes to processException. Any other permission failure reaches
              // PermissionDenied with the component, the event name and the permission that was
              // needed.
              if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                  processException(exception);
              } else {
                  PermissionDenied(component, eventName, exception.getPermissionNeeded());
              }
          } catch(final Throwable ex) {
              // Other failures are logged, printed and passed to processException, and result
              // stays false.
              androidLogForm(ex.getMessage());
              ex.printStackTrace();
              processException(ex);
          }
        }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return result;
  }

  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean handled, final Object[] args){
    // Builds the handler symbol from the component's runtime class name and the event name. For
    // example, a Label sending Click looks up any$Label$Click.
    final SimpleSymbol anyDispatchHandler = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName }));
    final Object anyDispatchHandlerEnvironmentValue = lookupInFormEnvironment(anyDispatchHandler);
    // Boolean.FALSE from the lookup means no generic handler is bound, and the event is then
    // dropped without error.
    if (anyDispatchHandlerEnvironmentValue != Boolean.FALSE) {
      try {
        // The generic handler receives the component first, then the handled flag as a Scheme
        // boolean, then the event's own arguments.
        Scheme.apply.apply2(anyDispatchHandlerEnvironmentValue,
          lists.cons(component, lists.cons((handled) ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch(PermissionException exception) {
        exception.printStackTrace();
        // Permission failures follow the same rule as in dispatchEvent: the form's own
        // PermissionNeeded goes to processException, and anything else goes to PermissionDenied.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      } catch(final Throwable ex) {
        androidLogForm(ex.getMessage());
        ex.printStackTrace();
        processException(ex);
      }
    }
  }

  public Object lookupHandler(final Object componentName, final Object eventName) {
    // Turns both names into strings, keeping null as null, and looks up the symbol that
    // EventDispatcher.makeFullEventName builds from them. It returns Boolean.FALSE when that
    // symbol is unbound.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null
        : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }

  /**
   * Handle for $define, selector 18, so that Scheme code can call the build step.
   */
  public final ModuleMethod $define;

  // Builds the form: registers events, creates components and global variables, then initializes them.
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before any of the Kawa calls below run.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception escaping run is reported through processException, but the build goes on
        // with whatever run had queued before it failed.
        run();
      } catch(Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Publishes this instance in the static field and binds the form's symbol to it. This must
      // come before components are created, because each component whose container is Top_Keywords
      // resolves that container by this symbol.
      Top_Keywords = this;
      addToFormEnvironment(SYM_TOP_KEYWORDS, this);
      // Walks the pending events without reversing them and registers delegation for each pair of
      // component and event names.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        final Object eventInfo = ((Pair) events).getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // The reversal puts parents before children. run queues Card_View1 before
        // Horizontal_Arrangement1, whose container is Card_View1, so Card_View1 is already bound
        // when the child looks it up. An unbound container would come back from the lookup as
        // Boolean.FALSE.
        final LList lst = lists.reverse(components$Mnto$Mncreate);
        // Adds *the-null-value*, whose thunk is selector 17, so that the global loop below binds
        // it to null.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
        for (Object entries = lst; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          final Object componentInfo = ((Pair) entries).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make instantiates the class named by the type string, passing the container to
          // its constructor. The new instance is stored in the field of the same name and bound in
          // the form environment.
          final Object component = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol) componentName, component);
        }
        // Global variables are created only after every component exists, so their thunks can
        // refer to components. Each thunk is called and its result bound under its name.
        for (Object entries = lists.reverse(global$Mnvars$Mnto$Mncreate); entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          final Object varInfo = ((Pair) entries).getCar();
          final Object globalVar = lists.car.apply1(varInfo);
          final Object valueThunk = lists.cadr.apply1(varInfo);
          addToGlobalVarEnvironment((Symbol) globalVar, Scheme.applyToArgs.apply1(valueThunk));
        }
        // Forces the queued promises in the order they were added. Outside the REPL this includes
        // the promise over formInitThunk, so the form properties are set after the components and
        // globals exist.
        for (Object entries = lists.reverse(form$Mndo$Mnafter$Mncreation); entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          misc.force(((Pair) entries).getCar());
        }
        // Runs each component's property setter in creation order. EnhanceConnector1 was queued
        // with Boolean.FALSE instead of a thunk, so it is skipped.
        for (Object entries = lst; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          final Object componentInfo = ((Pair) entries).getCar();
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Initialize is called on every component last, after all properties are set. Each
        // instance is read back from its field by name.
        for (Object entries = lst; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          final Object componentInfo = ((Pair) entries).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch(YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Body of nullValueThunk, selector 17. It gives *the-null-value* its null value.
   */
  static Object nullThunk() {  return null; }

  public Top_Keywords() {
    // Registers the module and builds one TopKeywordsFrame that holds this instance. Every handle
    // then gets the selector that the frame dispatches on, and a selector here that does not match
    // its case in the frame would send calls to the wrong method.
    ModuleInfo.register(this);
    final TopKeywordsFrame $instance = new TopKeywordsFrame();
    $instance.topKeywords = this;
    get$Mnsimple$Mnname = new ModuleMethod($instance, 1, SYM_GET_SIMPLE_NAME, 4097);
    android$Mnlog$Mnform = new ModuleMethod($instance, 2, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod($instance, 8, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod($instance, 9, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod($instance, 12, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod($instance, 14, SYM_DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod($instance, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod($instance, 16, SYM_LOOKUP_HANDLER, 8194);
    // Handles with a null name are anonymous thunks used only as values: nullValueThunk for the
    // null global, formInitThunk for the form properties, and the init thunks for the components.
    nullValueThunk = new ModuleMethod($instance, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6030896850748813518.scm:615");
    $define = new ModuleMethod($instance, 18, "$define", 0);
    formInitThunk = new ModuleMethod($instance, 19, null, 0);
    Top_Keywords$Initialize = new ModuleMethod($instance, 20, SYM_INITIALIZE_HANDLER, 0);
    Top_Keywords$BackPressed = new ModuleMethod($instance, 21, SYM_BACK_PRESSED_HANDLER, 0);
    cardView1InitRepl = new ModuleMethod($instance, 22, null, 0);
    cardView1Init = new ModuleMethod($instance, 23, null, 0);
    horizontalArrangement1InitRepl = new ModuleMethod($instance, 24, null, 0);
    horizontalArrangement1Init = new ModuleMethod($instance, 25, null, 0);
    cardView2InitRepl = new ModuleMethod($instance, 26, null, 0);
    cardView2Init = new ModuleMethod($instance, 27, null, 0);
    image1InitRepl = new ModuleMethod($instance, 28, null, 0);
    image1Init = new ModuleMethod($instance, 29, null, 0);
    label1InitRepl = new ModuleMethod($instance, 30, null, 0);
    label1Init = new ModuleMethod($instance, 31, null, 0);
    webViewer1InitRepl = new ModuleMethod($instance, 32, null, 0);
    webViewer1Init = new ModuleMethod($instance, 33, null, 0);
  }

  // Sets up the form's properties, event handlers and components.
  public final void run(CallContext context) {
    // Receives the values written by REPL-mode calls. run() replaces this consumer with
    // VoidConsumer, so on that path those values are dropped.
    final Consumer $result = context.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Resets all per-form state. It makes fresh environments named after the form, Top_Keywords
    // and Top_Keywords-global-vars, and empties the pending lists, so a repeated run starts from
    // nothing.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_TOP_KEYWORDS));
    final FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_TOP_KEYWORDS), "-global-vars" });
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Clears the static instance. $define sets it again only after run returns.
    Top_Keywords = null;
    form$Mnname$Mnsymbol = SYM_TOP_KEYWORDS;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Each step below has two modes. In the REPL it acts at once on the runtime's current form;
    // otherwise it queues work on this instance for $define. Outside the REPL the form properties
    // are wrapped in a Promise so that they run when $define forces the after-creation list.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(setFormProperties(), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_INITIALIZE_HANDLER, Top_Keywords$Initialize);
    } else {
      // Binds the Initialize handler under the symbol Top_Keywords$Initialize, the name that
      // dispatchEvent resolves through lookupHandler for component Top_Keywords and event
      // Initialize.
      addToFormEnvironment(SYM_INITIALIZE_HANDLER, Top_Keywords$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered on the runtime's current form. Otherwise the pair is
      // queued, and $define registers it on this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Top_Keywords", "Initialize");
    } else {
      addToEvents(SYM_TOP_KEYWORDS, SYM_INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, Top_Keywords$BackPressed);
    } else {
      addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, Top_Keywords$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Top_Keywords", "BackPressed");
    } else {
      addToEvents(SYM_TOP_KEYWORDS, SYM_BACK_PRESSED);
    }
    // Components are added in parent-before-child order, each with its container's symbol.
    // Card_View1, Web_Viewer1 and EnhanceConnector1 sit on the form, Horizontal_Arrangement1 sits
    // in Card_View1, Card_View2 sits in Horizontal_Arrangement1, and Image1 and Label1 sit in
    // Card_View2.
    Card_View1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TOP_KEYWORDS, CARD_VIEW1_TYPE_REPL, SYM_CARD_VIEW1, cardView1InitRepl), $result);
    } else {
      addToComponents(SYM_TOP_KEYWORDS, CARD_VIEW1_TYPE, SYM_CARD_VIEW1, cardView1Init);
    }
    Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW1, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitRepl), $result);
    } else {
      addToComponents(SYM_CARD_VIEW1, HORIZONTAL_ARRANGEMENT1_TYPE, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Init);
    }
    Card_View2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, CARD_VIEW2_TYPE_REPL, SYM_CARD_VIEW2, cardView2InitRepl), $result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, CARD_VIEW2_TYPE, SYM_CARD_VIEW2, cardView2Init);
    }
    Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW2, IMAGE1_TYPE_REPL, SYM_IMAGE1, image1InitRepl), $result);
    } else {
      addToComponents(SYM_CARD_VIEW2, IMAGE1_TYPE, SYM_IMAGE1, image1Init);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW2, LABEL1_TYPE_REPL, SYM_LABEL1, label1InitRepl), $result);
    } else {
      addToComponents(SYM_CARD_VIEW2, LABEL1_TYPE, SYM_LABEL1, label1Init);
    }
    Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TOP_KEYWORDS, WEB_VIEWER1_TYPE_REPL, SYM_WEB_VIEWER1, webViewer1InitRepl), $result);
    } else {
      addToComponents(SYM_TOP_KEYWORDS, WEB_VIEWER1_TYPE, SYM_WEB_VIEWER1, webViewer1Init);
    }
    EnhanceConnector1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The connector has no property setter, so Boolean.FALSE is passed where an init thunk would
      // go, and $define skips it.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TOP_KEYWORDS, ENHANCE_CONNECTOR1_TYPE_REPL, SYM_ENHANCE_CONNECTOR1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_TOP_KEYWORDS, ENHANCE_CONNECTOR1_TYPE, SYM_ENHANCE_CONNECTOR1, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  @Override
  public void run() {
    // The entry point that $define uses. It swaps the context's consumer for VoidConsumer so
    // REPL-mode results are dropped, runs the body, and leaves any throwable, together with the
    // saved consumer, to ModuleBody.runCleanup.
    final CallContext $ctx = CallContext.getInstance();
    final Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex = null;
    try {
      run($ctx);
    } catch (Throwable ex) {
      $ex = ex;
    } finally {
      ModuleBody.runCleanup($ctx, $ex, $result);
    }
  }

  static Object setFormProperties() {
    // Sets each form property through the runtime by symbol, coercing it to the given type symbol.
    // The value of the last call is returned so that REPL mode can write it to the result
    // consumer.
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_APP_NAME, "views4u", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_SCREEN_ORIENTATION, "nosensor", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_TITLE, "Top_Keywords", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_TOP_KEYWORDS, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  public Object Top_Keywords$Initialize() {
    // Makes this the runtime's current form so that component symbols resolve here, then opens a
    // fixed page in Web_Viewer1.
    runtime.setThisForm();
    runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1("https://keywordtool.io/youtube"), GO_TO_URL_ARG_TYPES);
    // The interstitial is shown only when IsInterstitialReady returns something other than
    // Boolean.FALSE. The banner is then shown at the Top position under the same rule, and
    // Values.empty is returned when the banner is not ready.
    if (!(runtime.callComponentMethod(SYM_ENHANCE_CONNECTOR1, SYM_IS_INTERSTITIAL_READY, LList.Empty, LList.Empty) == Boolean.FALSE)) {
      runtime.callComponentMethod(SYM_ENHANCE_CONNECTOR1, SYM_SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
    }
    return (runtime.callComponentMethod(SYM_ENHANCE_CONNECTOR1, SYM_IS_BANNER_AD_READY, LList.Empty, LList.Empty) == Boolean.FALSE) ? Values.empty : runtime.callComponentMethod(SYM_ENHANCE_CONNECTOR1, SYM_SHOW_BANNER_AD_WITH_POSITION, LList.list1("Top"), SHOW_BANNER_ARG_TYPES);
  }

  public Object Top_Keywords$BackPressed()
      throws Throwable {
    runtime.setThisForm();
    // CanGoBackOrForward with -2 asks whether the viewer's history allows going two steps back. If
    // it does not, the screen is closed; otherwise the viewer goes back one page.
    return (runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CAN_GO_BACK_OR_FORWARD, LList.list1(NUM_MINUS_TWO), CAN_GO_BACK_ARG_TYPES) == Boolean.FALSE) ? runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen") : runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_BACK, LList.Empty, LList.Empty);
  }

  /**
   * The Repl and non-Repl setters set the same values. The Repl one is passed to
   * addComponentWithinRepl, and the other is queued for $define. Both set padding and elevation to
   * zero and width to -2.
   */
  static Object setCardView1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_CONTENT_PADDING_LEFT, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_CONTENT_PADDING_TOP, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_ELEVATION, NUM_ZERO, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_WIDTH, NUM_MINUS_TWO, SYM_NUMBER_TYPE);
  }

  /**
   * Sets the same four properties as the REPL variant. A change to one belongs in both so that the
   * two modes produce the same layout.
   */
  static Object setCardView1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_CONTENT_PADDING_LEFT, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_CONTENT_PADDING_TOP, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_ELEVATION, NUM_ZERO, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_WIDTH, NUM_MINUS_TWO, SYM_NUMBER_TYPE);
  }

  /**
   * Sets alignment 3, the image asset name and width -2 on Horizontal_Arrangement1. The value of
   * the width call is returned.
   */
  static Object setHorizontalArrangement1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_IMAGE, "123.jpg", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_MINUS_TWO, SYM_NUMBER_TYPE);
  }

  static Object setHorizontalArrangement1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_IMAGE, "123.jpg", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_MINUS_TWO, SYM_NUMBER_TYPE);
  }

  /**
   * Background and stroke use the same colour value, and the result of the last call, the width,
   * is returned.
   */
  static Object setCardView2PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_BACKGROUND_COLOR, CARD_VIEW2_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_CONTENT_PADDING_LEFT, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_CONTENT_PADDING_TOP, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_ELEVATION, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_STROKE_COLOR, CARD_VIEW2_STROKE_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_WIDTH, NUM_MINUS_TWO, SYM_NUMBER_TYPE);
  }

  static Object setCardView2Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_BACKGROUND_COLOR, CARD_VIEW2_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_CONTENT_PADDING_LEFT, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_CONTENT_PADDING_TOP, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_ELEVATION, NUM_ZERO, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_STROKE_COLOR, CARD_VIEW2_STROKE_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW2, SYM_WIDTH, NUM_MINUS_TWO, SYM_NUMBER_TYPE);
  }

  /**
   * Gives Image1 a fixed size, height 50 and width 150 set in that order, and names the picture
   * asset it shows.
   */
  static Object setImage1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_HEIGHT, IMAGE1_HEIGHT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "icon_conview.png", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, IMAGE1_WIDTH, SYM_NUMBER_TYPE);
  }

  static Object setImage1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_HEIGHT, IMAGE1_HEIGHT, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "icon_conview.png", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, IMAGE1_WIDTH, SYM_NUMBER_TYPE);
  }

  /**
   * Makes Label1 bold at size 18 with typeface 3, a fixed caption, a set text colour and width -2.
   */
  static Object setLabel1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE, NUM_THREE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Grow Your Channel", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, NUM_MINUS_TWO, SYM_NUMBER_TYPE);
  }

  static Object setLabel1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE, NUM_THREE, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Grow Your Channel", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, NUM_MINUS_TWO, SYM_NUMBER_TYPE);
  }

  /**
   * Turns off the scrollbar, the zoom display and zooming on Web_Viewer1.
   */
  static Object setWebViewer1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_SCROLLBAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object setWebViewer1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_SCROLLBAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * Property names, values, coercion type symbols and class-name strings used by the setters and
   * by run. Each is built once in the static initializer below.
   */
  static final SimpleSymbol SYM_TOP_KEYWORDS;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_ACCENT_COLOR;
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol SYM_NUMBER_TYPE;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final IntNum NUM_THREE;
  static final SimpleSymbol SYM_APP_ID;
  static final SimpleSymbol SYM_TEXT_TYPE;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_PRIMARY_COLOR;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
  static final SimpleSymbol SYM_BOOLEAN_TYPE;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_WEB_VIEWER1;
  static final SimpleSymbol SYM_GO_TO_URL;
  static final PairWithPosition GO_TO_URL_ARG_TYPES;
  static final SimpleSymbol SYM_ENHANCE_CONNECTOR1;
  static final SimpleSymbol SYM_IS_INTERSTITIAL_READY;
  static final SimpleSymbol SYM_SHOW_INTERSTITIAL_AD;
  static final SimpleSymbol SYM_IS_BANNER_AD_READY;
  static final SimpleSymbol SYM_SHOW_BANNER_AD_WITH_POSITION;
  static final PairWithPosition SHOW_BANNER_ARG_TYPES;
  static final SimpleSymbol SYM_INITIALIZE_HANDLER;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_CAN_GO_BACK_OR_FORWARD;
  static final IntNum NUM_MINUS_TWO;
  static final PairWithPosition CAN_GO_BACK_ARG_TYPES;
  static final SimpleSymbol SYM_GO_BACK;
  static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final FString CARD_VIEW1_TYPE_REPL;
  static final SimpleSymbol SYM_CARD_VIEW1;
  static final SimpleSymbol SYM_CONTENT_PADDING_LEFT;
  static final IntNum NUM_ZERO;
  static final SimpleSymbol SYM_CONTENT_PADDING_TOP;
  static final SimpleSymbol SYM_ELEVATION;
  static final SimpleSymbol SYM_WIDTH;
  static final FString CARD_VIEW1_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
  static final SimpleSymbol SYM_IMAGE;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final FString CARD_VIEW2_TYPE_REPL;
  static final SimpleSymbol SYM_CARD_VIEW2;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final IntNum CARD_VIEW2_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_STROKE_COLOR;
  static final IntNum CARD_VIEW2_STROKE_COLOR;
  static final FString CARD_VIEW2_TYPE;
  static final FString IMAGE1_TYPE_REPL;
  static final SimpleSymbol SYM_IMAGE1;
  static final SimpleSymbol SYM_HEIGHT;
  static final IntNum IMAGE1_HEIGHT;
  static final SimpleSymbol SYM_PICTURE;
  static final IntNum IMAGE1_WIDTH;
  static final FString IMAGE1_TYPE;
  static final FString LABEL1_TYPE_REPL;
  static final SimpleSymbol SYM_LABEL1;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final IntNum LABEL1_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_TYPEFACE;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final IntNum LABEL1_TEXT_COLOR;
  static final FString LABEL1_TYPE;
  static final FString WEB_VIEWER1_TYPE_REPL;
  static final SimpleSymbol SYM_SCROLLBAR;
  static final SimpleSymbol SYM_ZOOM_DISPLAY;
  static final SimpleSymbol SYM_ZOOM_ENABLED;
  static final FString WEB_VIEWER1_TYPE;
  static final FString ENHANCE_CONNECTOR1_TYPE_REPL;
  static final FString ENHANCE_CONNECTOR1_TYPE;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;

  static {
    try {
      // readResolve returns the shared symbol for each name, so lookups by these symbols match the
      // bindings made by the runtime.
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      // The type strings are full class names that Invoke.make instantiates in $define. The _REPL
      // copies go to the runtime in REPL mode.
      ENHANCE_CONNECTOR1_TYPE = new FString("co.enhance.EnhanceConnector");
      ENHANCE_CONNECTOR1_TYPE_REPL = new FString("co.enhance.EnhanceConnector");
      WEB_VIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_ZOOM_ENABLED = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      SYM_ZOOM_DISPLAY = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
      SYM_SCROLLBAR = (SimpleSymbol) new SimpleSymbol("Scrollbar").readResolve();
      WEB_VIEWER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      LABEL1_FONT_SIZE = IntNum.make(18);
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      IMAGE1_TYPE = new FString("com.google.appinventor.components.runtime.Image");
      IMAGE1_WIDTH = IntNum.make(150);
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      IMAGE1_HEIGHT = IntNum.make(50);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      IMAGE1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
      CARD_VIEW2_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      CARD_VIEW2_STROKE_COLOR = IntNum.make(16777215);
      SYM_STROKE_COLOR = (SimpleSymbol) new SimpleSymbol("StrokeColor").readResolve();
      CARD_VIEW2_BACKGROUND_COLOR = IntNum.make(16777215);
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_CARD_VIEW2 = (SimpleSymbol) new SimpleSymbol("Card_View2").readResolve();
      CARD_VIEW2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      CARD_VIEW1_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_ELEVATION = (SimpleSymbol) new SimpleSymbol("Elevation").readResolve();
      SYM_CONTENT_PADDING_TOP = (SimpleSymbol) new SimpleSymbol("ContentPaddingTop").readResolve();
      NUM_ZERO = IntNum.make(0);
      SYM_CONTENT_PADDING_LEFT = (SimpleSymbol) new SimpleSymbol("ContentPaddingLeft").readResolve();
      SYM_CARD_VIEW1 = (SimpleSymbol) new SimpleSymbol("Card_View1").readResolve();
      CARD_VIEW1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Top_Keywords$BackPressed").readResolve();
      SYM_GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
      SYM_NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Argument-type lists for callComponentMethod: one number for CanGoBackOrForward, and one
      // text value each for ShowBannerAdWithPosition and GoToUrl.
      CAN_GO_BACK_ARG_TYPES = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, "/tmp/1633612117764_0.8523934662769798-0/youngandroidproject/../src/io/zaldatec/example_user/ConView/Top_Keywords.yail", 110682);
      NUM_MINUS_TWO = IntNum.make(-2);
      SYM_CAN_GO_BACK_OR_FORWARD = (SimpleSymbol) new SimpleSymbol("CanGoBackOrForward").readResolve();
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Top_Keywords$Initialize").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SHOW_BANNER_ARG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/tmp/1633612117764_0.8523934662769798-0/youngandroidproject/../src/io/zaldatec/example_user/ConView/Top_Keywords.yail", 102897);
      SYM_SHOW_BANNER_AD_WITH_POSITION = (SimpleSymbol) new SimpleSymbol("ShowBannerAdWithPosition").readResolve();
      SYM_IS_BANNER_AD_READY = (SimpleSymbol) new SimpleSymbol("IsBannerAdReady").readResolve();
      SYM_SHOW_INTERSTITIAL_AD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      SYM_IS_INTERSTITIAL_READY = (SimpleSymbol) new SimpleSymbol("IsInterstitialReady").readResolve();
      SYM_ENHANCE_CONNECTOR1 = (SimpleSymbol) new SimpleSymbol("EnhanceConnector1").readResolve();
      GO_TO_URL_ARG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/tmp/1633612117764_0.8523934662769798-0/youngandroidproject/../src/io/zaldatec/example_user/ConView/Top_Keywords.yail", 102505);
      SYM_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -32804449, 0 });
      SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -14473415, 0 });
      SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      NUM_THREE = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      ACCENT_COLOR_VALUE = IntNum.make(new int[] { -12627531, 0 });
      SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      // Names the global that $define binds to null.
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // The form's own symbol. It names the form environment, serves as the container of the
      // top-level components, and is bound to this instance.
      SYM_TOP_KEYWORDS = (SimpleSymbol) new SimpleSymbol("Top_Keywords").readResolve();
    } catch (Throwable t) {
      // Any failure while building the constants escapes class initialization unchecked.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets a checked throwable pass through unchanged. Callers write throw
    // rethrow(t) so that Java treats the branch as ending there.
    throw (T) thrown;
  }
}
