/*
 * Builds and runs one App Inventor screen on the Kawa runtime. The constructor creates
 * ModuleMethods whose selectors Home$frame maps back to this class. run resets both environments
 * and the three queues. In the REPL it then applies the form properties, the DataChanged handler
 * and the Firebase component at once; otherwise it queues them. $define calls run and replays the
 * queues in a fixed order: register events, create components, force after-creation promises, run
 * each init thunk, then callInitialize. dispatchEvent later applies the handler bound under the
 * component's full event name.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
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
import kawa.standard.Scheme;

/**
 * Screen "Home", the launcher: opens Read when the database's "MONEY" tag changes to 0.
 */
public class Home extends Form implements Runnable {
  /**
   * Selector 2; lets Scheme code invoke $define through Home$frame.
   */
  public final ModuleMethod $define;
  /**
   * Selector 4, taking two arguments; run binds it under "Firebase_Database1$DataChanged", the
   * name that lookupHandler later builds for that event.
   */
  public final ModuleMethod Firebase_Database1$DataChanged;
  /**
   * Null while run rebuilds the screen; $define then sets it to the new form.
   */
  public static Home Home;
  /**
   * Null until $define creates the component and stores it here through SlotSet, by the field name
   * that the component entry carries.
   */
  public FirebaseDB Firebase_Database1;
  public Environment form$Mnenvironment;
  /**
   * Newest entry first; each entry is (container, type class name, component name, init thunk).
   */
  public LList components$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public LList events$Mnto$Mnregister;
  public Environment global$Mnvar$Mnenvironment;
  static ModuleMethod nullValueThunk;
  static ModuleMethod formInitThunk;
  static ModuleMethod firebaseDatabase1InitRepl;
  static ModuleMethod firebaseDatabase1Init;

  /**
   * Needs run to have created the environment; a later put under the same symbol replaces the
   * binding.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    form$Mnenvironment.put(name, value);
  }

  // FALSE stands for unbound.
  public Object lookupInFormEnvironment(Symbol name) {
    // Also answers FALSE before run has made the environment, so callers compare the result with
    // Boolean.FALSE.
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : Boolean.FALSE;
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component, Object eventName) {
    // Prepends (component . event); $define registers the list unreversed, so the newest pair
    // registers first.
    events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
    // Prepended here and reversed in $define, so components are created in declaration order, with
    // each container before its contents.
    components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void processException(Throwable ex) {
    // A YailRuntimeError supplies its own error type as the alert title; any other throwable is
    // titled "Runtime Error".
    RuntimeErrorAlert.alert(this, ex.getMessage(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
  }

  // Handles the event only when the name is bound to this very component.
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol name = misc.string$To$Symbol(componentName);
    // An unbound name makes the dispatcher stop delegating this event; a name bound to another
    // object returns false but keeps the registration.
    if (!form$Mnenvironment.isBound(name)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    } else if (lookupInFormEnvironment(name) == component) {
      try {
        // The event arguments become a list that Scheme.apply spreads, so DataChanged receives
        // (tag, value).
        Scheme.apply.apply2(lookupHandler(componentName, eventName), LList.makeList(args, 0));
        return true;
      } catch (Throwable ex) {
        // A handler that throws is shown in an alert, and the event reports false.
        processException(ex);
      }
    }
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean handled, Object[] args) {
    // Home binds no any$Type$Event handler.
  }

  public Object lookupHandler(String componentName, String eventName) {
    // For ("Firebase_Database1", "DataChanged") this must yield the symbol run bound the handler
    // under, or the lookup returns FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName, eventName)));
  }

  // Registers the events, makes the components, sets the properties, then initializes the components.
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // If run fails, the failure is alerted and building continues with whatever run had
        // queued.
        run();
      } catch (Exception ex) {
        processException(ex);
      }
      Home = this;
      // Binding the form under "Home" lets Invoke.make find the container of any component
      // declared directly inside Home.
      addToFormEnvironment(SYM_HOME, this);
      for (Object e : events$Mnto$Mnregister.toArray()) {
        EventDispatcher.registerEventForDelegation(this, ((Pair) e).getCar().toString(), ((Pair) e).getCdr().toString());
      }
      try {
        // Reversed once into an array that the creation, init and initialize passes all reuse.
        // Before any component exists, *the-null-value* is bound to null through selector 1,
        // Home.nullThunk.
        Object[] lst = lists.reverse(components$Mnto$Mncreate).toArray();
        // Home has no global variables but the null value.
        addToGlobalVarEnvironment(SYM_THE_NULL_VALUE, Scheme.applyToArgs.apply1(nullValueThunk));
        for (Object e : lst) {
          Object[] c = ((LList) e).toArray();
          // Instantiates the class named by c[1] with its container looked up by c[0]: for the
          // Firebase entry this is a FirebaseDB whose container is this form.
          Object component = Invoke.make.apply2(c[1], lookupInFormEnvironment((Symbol) c[0]));
          // Stores the new component in the field named by c[2] and binds the same name in the
          // form environment.
          SlotSet.set$Mnfield$Ex.apply3(this, c[2], component);
          addToFormEnvironment((Symbol) c[2], component);
        }
        for (Object e : lists.reverse(form$Mndo$Mnafter$Mncreation).toArray()) {
          // Forces the queued form promise, which applies setFormProperties through selector 3.
          misc.force(e);
        }
        for (Object e : lst) {
          // The entry's fourth element; FALSE means the component has no init thunk. For
          // Firebase_Database1 it is selector 6, which sets FirebaseURL and ProjectBucket.
          Object initThunk = lists.cadddr.apply1(e);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object e : lst) {
          // Initialize runs only after every component exists and has its properties, in creation
          // order.
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(e)));
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static Object nullThunk() {
    return null;
  }

  public Home() {
    // The selector numbers below must match the cases in Home$frame's apply0 and apply2.
    ModuleInfo.register(this);
    Home$frame $instance = new Home$frame();
    $instance.home = this;
    nullValueThunk = new ModuleMethod($instance, 1, null, 0);
    $define = new ModuleMethod($instance, 2, "$define", 0);
    formInitThunk = new ModuleMethod($instance, 3, null, 0);
    Firebase_Database1$DataChanged = new ModuleMethod($instance, 4, SYM_DATA_CHANGED_HANDLER, 8194);
    firebaseDatabase1InitRepl = new ModuleMethod($instance, 5, null, 0);
    firebaseDatabase1Init = new ModuleMethod($instance, 6, null, 0);
  }

  public final void run(CallContext context) {
    Consumer $result = context.consumer;
    boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
    runtime.$instance.run();
    form$Mnenvironment = Environment.make("Home");
    global$Mnvar$Mnenvironment = Environment.make("Home-global-vars");
    Home = null;
    // Emptying the queues keeps a repeated run from creating components or registering events
    // twice.
    events$Mnto$Mnregister = components$Mnto$Mncreate = form$Mndo$Mnafter$Mncreation = LList.Empty;
    if (repl) {
      // REPL mode applies the form properties now and writes the result to the caller's consumer.
      Values.writeValues(setFormProperties(), $result);
      runtime.addToCurrentFormEnvironment(SYM_DATA_CHANGED_HANDLER, Firebase_Database1$DataChanged);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Firebase_Database1", "DataChanged");
    } else {
      // The Promise defers setFormProperties until $define forces it after the components exist.
      addToFormDoAfterCreation(new Promise(formInitThunk));
      addToFormEnvironment(SYM_DATA_CHANGED_HANDLER, Firebase_Database1$DataChanged);
      addToEvents(SYM_FIREBASE_DATABASE1, SYM_DATA_CHANGED);
    }
    Firebase_Database1 = null;
    if (repl) {
      // In the REPL the component is added right away with the REPL init thunk, selector 5.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HOME, FIREBASE_DATABASE1_TYPE, SYM_FIREBASE_DATABASE1, firebaseDatabase1InitRepl), $result);
    } else {
      addToComponents(SYM_HOME, FIREBASE_DATABASE1_TYPE, SYM_FIREBASE_DATABASE1, firebaseDatabase1Init);
    }
    runtime.initRuntime();
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // Swapping in VoidConsumer discards values written during run; the saved consumer and any
    // throwable go to runCleanup.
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
    // Each call coerces its value to text before setting the property; the result of setting Title
    // is returned.
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_APP_NAME, "views4u", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_SCREEN_ORIENTATION, "nosensor", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TITLE, "Home", SYM_TEXT_TYPE);
  }

  // Opens Read when tag is "MONEY" and value is 0 (checked only once the tag matched).
  public Object Firebase_Database1$DataChanged(Object $tag, Object $value) {
    Home$frame0 $heapFrame = new Home$frame0();
    $heapFrame.$tag = $tag;
    $heapFrame.$value = $value;
    runtime.setThisForm();
    // The two thunks are evaluated as a conjunction. FALSE yields Values.empty; anything else
    // opens the "Read" screen, whose name is coerced to text as OPEN_SCREEN_ARG_TYPES says.
    return runtime.processAndDelayed$V(new Object[] { $heapFrame.checkTagThunk, $heapFrame.checkValueThunk }) == Boolean.FALSE ? Values.empty
        : runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Read"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Same properties as setFirebaseDatabase1Properties; the REPL path reaches this one through
   * selector 5.
   */
  static Object setFirebaseDatabase1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_FIREBASE_DATABASE1, SYM_FIREBASE_URL, "DEFAULT", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_FIREBASE_DATABASE1, SYM_PROJECT_BUCKET, "ConView", SYM_TEXT_TYPE);
  }

  static Object setFirebaseDatabase1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_FIREBASE_DATABASE1, SYM_FIREBASE_URL, "DEFAULT", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_FIREBASE_DATABASE1, SYM_PROJECT_BUCKET, "ConView", SYM_TEXT_TYPE);
  }

  static final SimpleSymbol SYM_HOME, SYM_THE_NULL_VALUE, SYM_DATA_CHANGED_HANDLER, SYM_FIREBASE_DATABASE1, SYM_DATA_CHANGED, SYM_APP_NAME, SYM_TEXT_TYPE, SYM_SCREEN_ORIENTATION, SYM_TITLE, SYM_FIREBASE_URL, SYM_PROJECT_BUCKET, SYM_ANY_TYPE, SYM_VALUE, SYM_TAG;
  static final IntNum NUM_ZERO;
  static final FString FIREBASE_DATABASE1_TYPE;
  static final PairWithPosition OPEN_SCREEN_ARG_TYPES, TAG_EQUAL_ARG_TYPES, VALUE_EQUAL_ARG_TYPES;

  static {
    try {
      SYM_HOME = (SimpleSymbol) new SimpleSymbol("Home").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_DATA_CHANGED_HANDLER = (SimpleSymbol) new SimpleSymbol("Firebase_Database1$DataChanged").readResolve();
      SYM_FIREBASE_DATABASE1 = (SimpleSymbol) new SimpleSymbol("Firebase_Database1").readResolve();
      NUM_ZERO = IntNum.make(0);
      SYM_DATA_CHANGED = (SimpleSymbol) new SimpleSymbol("DataChanged").readResolve();
      FIREBASE_DATABASE1_TYPE = new FString("com.google.appinventor.components.runtime.FirebaseDB");
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      String yail = "Home.yail";
      // One-element type list: the single screen-name argument is coerced to text.
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yail, 4526445);
      SYM_FIREBASE_URL = (SimpleSymbol) new SimpleSymbol("FirebaseURL").readResolve();
      SYM_PROJECT_BUCKET = (SimpleSymbol) new SimpleSymbol("ProjectBucket").readResolve();
      SYM_ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_VALUE = (SimpleSymbol) new SimpleSymbol("value").readResolve();
      SYM_TAG = (SimpleSymbol) new SimpleSymbol("tag").readResolve();
      TAG_EQUAL_ARG_TYPES = PairWithPosition.make(SYM_ANY_TYPE, PairWithPosition.make(SYM_ANY_TYPE, LList.Empty, yail, 4526095), yail, 4526091);
      VALUE_EQUAL_ARG_TYPES = PairWithPosition.make(SYM_ANY_TYPE, PairWithPosition.make(SYM_ANY_TYPE, LList.Empty, yail, 4526299), yail, 4526295);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any throwable, checked or not, escape undeclared; the
    // RuntimeException return type lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
