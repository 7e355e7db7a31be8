/*
 * Builds the Read screen on the Kawa runtime and drives a watch-time counter. run declares card
 * views holding arrangements, images and labels, plus a YouTube player, a Firebase database, a
 * clock, each event handler and two globals. In the REPL these are applied at once; otherwise they
 * are queued for $define, which creates and initializes everything. When the player initializes,
 * it asks the database for the value under g$videoTag; GotValue, and DataChanged for that tag,
 * load the value into the player. StateChanged lets Clock2 tick only while the video plays, and
 * each tick adds one to g$seconds and shows it in Label2.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.YoutubePlayer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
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
 * Screen "Read": plays the video named in the database and counts the seconds watched.
 */
public class Read extends Form implements Runnable {

  /**
   * Wrap the form's helper methods as named procedures for Scheme code; each carries the
   * Read$frame and the selector that the constructor gives it.
   */
  public final ModuleMethod get$Mnsimple$Mnname, android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment,
      add$Mnto$Mnevents, add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation,
      send$Mnerror, process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler;
  /**
   * Event handlers; handler() binds each one under its component's full event name so that
   * lookupHandler can find it.
   */
  public final ModuleMethod Read$BackPressed, Youtube_Player1$Initialized, Youtube_Player1$StateChanged,
      Youtube_Player1$Error, Firebase_Database1$DataChanged, Firebase_Database1$GotValue, Clock2$Timer;

  /**
   * Null while run rebuilds the screen; $define sets it to this form.
   */
  public static Read Read;

  /**
   * component() sets these fields to null, and $define fills them by SlotSet, so each field name
   * must equal its component symbol.
   */
  public MakeroidCardView Card_View1, Card_View2, Card_View3, Card_View4;
  public HorizontalArrangement Horizontal_Arrangement1, Horizontal_Arrangement2, Horizontal_Arrangement3, Horizontal_Arrangement4;
  public Image Image1, Image2;
  public Label Label1, Label2, Label3, Label4;
  public YoutubePlayer Youtube_Player1;
  public FirebaseDB Firebase_Database1;
  public Clock Clock2;

  /**
   * The form environment holds components, handlers and the form itself; in queued mode the global
   * environment receives g$seconds, g$videoTag and *the-null-value* when $define runs.
   */
  public Environment form$Mnenvironment, global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Queues filled by run, newest entry first, and replayed by $define.
   */
  public LList components$Mnto$Mncreate, form$Mndo$Mnafter$Mncreation, global$Mnvars$Mnto$Mncreate, events$Mnto$Mnregister;

  /**
   * Each component has a REPL init thunk and a queued init thunk; secondsThunk and videoTagThunk
   * supply the two globals' values in queued mode.
   */
  static ModuleMethod nullValueThunk, formInitThunk, cardView1InitRepl, cardView1Init, horizontalArrangement1InitRepl,
      horizontalArrangement1Init, image1InitRepl, image1Init, youtubePlayer1InitRepl, youtubePlayer1Init,
      cardView2InitRepl, cardView2Init, horizontalArrangement2InitRepl, horizontalArrangement2Init, label1InitRepl,
      label1Init, label2InitRepl, label2Init, cardView3InitRepl, cardView3Init, horizontalArrangement3InitRepl,
      horizontalArrangement3Init, image2InitRepl, image2Init, label3InitRepl, label3Init, cardView4InitRepl,
      cardView4Init, horizontalArrangement4InitRepl, horizontalArrangement4Init, label4InitRepl, label4Init,
      firebaseDatabase1InitRepl, firebaseDatabase1Init, clock2InitRepl, clock2Init, secondsThunk, videoTagThunk;

  public String getSimpleName(Object object) {
    // Feeds the handler names that dispatchGenericEvent builds; a Clock component gives "Clock". A
    // null argument throws NullPointerException.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    // The ~A directives insert each argument's display form, as in "Adding Label1 to env ... with
    // value ...". The put needs the environment from run, and a repeated name replaces its old
    // binding.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value }));
    form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // Returns the default both for an unbound name and before run has created the environment.
    if (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) {
      return form$Mnenvironment.get(name);
    }
    return default$Mnvalue;
  }

  /**
   * FALSE is the unbound marker that dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment, this has no null check, so it needs the environment created
    // by run.
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value }));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component, Object eventName) {
    // Prepends (component . event); $define walks the list unreversed, so events register newest
    // first.
    events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
    // Prepends (container, type, name, init thunk); $define reverses the list, so creation follows
    // declaration order.
    components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object thunk) {
    // Prepends (name thunk); $define reverses this list before it evaluates the thunks.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Prepends a promise; $define forces the reversed list, oldest promise first.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null, not as the string "null".
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is looked up by name and called, so any object with that method works; a null
      // message reaches the alert as null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      // The alert title is the YailRuntimeError's own error type, and "Runtime Error" for any
      // other throwable.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean result = false;
    // An unbound name unregisters the event; a name bound to a different object leaves the result
    // false without unregistering.
    if (isBoundInFormEnvironment(misc.string$To$Symbol(componentName))) {
      if (lookupInFormEnvironment(misc.string$To$Symbol(componentName)) == component) {
        try {
          // The arguments are spread as the handler's parameters, so DataChanged gets (tag,
          // value); the result is true only if the handler returns normally.
          Scheme.apply.apply2(lookupHandler(componentName, eventName), LList.makeList(args, 0));
          result = true;
        } catch (Throwable ex) {
          eventException(component, eventName, ex);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return result;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean handled, Object[] args) {
    // Builds a name such as "any$Clock$Timer" from the component's class and the event; FALSE
    // means no such handler is bound.
    final Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName })));
    if (handler != Boolean.FALSE) {
      try {
        // The handler gets the component, then the handled flag as a Scheme boolean, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons((handled) ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (Throwable ex) {
        eventException(component, eventName, ex);
      }
    }
  }

  void eventException(Component component, String eventName, Throwable ex) {
    androidLogForm(ex.getMessage());
    ex.printStackTrace();
    // A PermissionException goes to PermissionDenied unless this form raised it from its own
    // PermissionNeeded event; that case, like every other throwable, is alerted by
    // processException.
    if (ex instanceof PermissionException && !(this == component && IsEqual.apply(eventName, "PermissionNeeded"))) {
      PermissionDenied(component, eventName, ((PermissionException) ex).getPermissionNeeded());
    } else {
      processException(ex);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names pass through as null instead of throwing on toString.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null
        : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }

  /**
   * Selector 18; lets Scheme code run $define.
   */
  public final ModuleMethod $define;

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // If run fails, the failure is logged and alerted, and building continues with whatever
        // was queued.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Set after run, because run resets it to null.
      Read = this;
      // Binding the form under "Read" gives each top-level component its container when
      // Invoke.make runs.
      addToFormEnvironment(READ, this);
      // Each entry is (component . event); car and cdr give the two names that the dispatcher
      // registers.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        final Object eventInfo = ((Pair) events).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
      }
      try {
        // Declaration order, reused by the creation, init and initialize passes.
        final LList lst = lists.reverse(components$Mnto$Mncreate);
        // Added after run's globals, so after reversal the creation order is g$seconds,
        // g$videoTag, *the-null-value*.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        for (Object entries = lst; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          final Object componentInfo = ((Pair) entries).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // Creates the class named by the entry's second element and passes the container bound
          // under its first; Horizontal_Arrangement1's container is Card_View1, which is created
          // just before it.
          final Object component = Invoke.make.apply2(lists.cadr.apply1(componentInfo), lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo)));
          // SlotSet stores the component in the field whose name is the component symbol, as with
          // Label2.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol) componentName, component);
        }
        for (Object entries = lists.reverse(global$Mnvars$Mnto$Mncreate); entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          final Object varInfo = ((Pair) entries).getCar();
          // Each thunk is applied with no arguments, and its result is bound as the global's
          // value.
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(varInfo), Scheme.applyToArgs.apply1(lists.cadr.apply1(varInfo)));
        }
        for (Object entries = lists.reverse(form$Mndo$Mnafter$Mncreation); entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          // Forces the queued form promise, which defers formInitThunk until the components exist.
          misc.force(((Pair) entries).getCar());
        }
        for (Object entries = lst; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          final Object initThunk = lists.cadddr.apply1(((Pair) entries).getCar());
          // FALSE marks a component without an init thunk; in queued mode every entry made by
          // component() carries one.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object entries = lst; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          // Components are initialized only after all of them exist and have their properties, in
          // declaration order.
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) entries).getCar())));
        }
      } catch (YailRuntimeError ex) {
        // Only a YailRuntimeError is alerted here; other throwables reach the outer catch and are
        // rethrown.
        processException(ex);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static Object nullThunk() { return null; }

  public Read() {
    // Selector numbers must match the dispatch in Read$frame; no method uses selector 5.
    ModuleInfo.register(this);
    final Read$frame $instance = new Read$frame();
    $instance.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod($instance, 1, "get-simple-name", 4097);
    android$Mnlog$Mnform = new ModuleMethod($instance, 2, "android-log-form", 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, "add-to-form-environment", 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, "lookup-in-form-environment", 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, "is-bound-in-form-environment", 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, "add-to-global-var-environment", 8194);
    add$Mnto$Mnevents = new ModuleMethod($instance, 8, "add-to-events", 8194);
    add$Mnto$Mncomponents = new ModuleMethod($instance, 9, "add-to-components", 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, "add-to-global-vars", 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, "add-to-form-do-after-creation", 4097);
    send$Mnerror = new ModuleMethod($instance, 12, "send-error", 4097);
    process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod($instance, 14, "dispatchEvent", 16388);
    dispatchGenericEvent = new ModuleMethod($instance, 15, "dispatchGenericEvent", 16388);
    lookup$Mnhandler = new ModuleMethod($instance, 16, "lookup-handler", 8194);
    nullValueThunk = thunk($instance, 17);
    $define = new ModuleMethod($instance, 18, "$define", 0);
    formInitThunk = thunk($instance, 19);
    cardView1InitRepl = thunk($instance, 20);
    cardView1Init = thunk($instance, 21);
    horizontalArrangement1InitRepl = thunk($instance, 22);
    horizontalArrangement1Init = thunk($instance, 23);
    Read$BackPressed = new ModuleMethod($instance, 24, "Read$BackPressed", 0);
    image1InitRepl = thunk($instance, 25);
    image1Init = thunk($instance, 26);
    youtubePlayer1InitRepl = thunk($instance, 27);
    youtubePlayer1Init = thunk($instance, 28);
    Youtube_Player1$Initialized = new ModuleMethod($instance, 29, "Youtube_Player1$Initialized", 0);
    Youtube_Player1$StateChanged = new ModuleMethod($instance, 30, "Youtube_Player1$StateChanged", 4097);
    Youtube_Player1$Error = new ModuleMethod($instance, 31, "Youtube_Player1$Error", 4097);
    cardView2InitRepl = thunk($instance, 32);
    cardView2Init = thunk($instance, 33);
    horizontalArrangement2InitRepl = thunk($instance, 34);
    horizontalArrangement2Init = thunk($instance, 35);
    label1InitRepl = thunk($instance, 36);
    label1Init = thunk($instance, 37);
    label2InitRepl = thunk($instance, 38);
    label2Init = thunk($instance, 39);
    cardView3InitRepl = thunk($instance, 40);
    cardView3Init = thunk($instance, 41);
    horizontalArrangement3InitRepl = thunk($instance, 42);
    horizontalArrangement3Init = thunk($instance, 43);
    image2InitRepl = thunk($instance, 44);
    image2Init = thunk($instance, 45);
    label3InitRepl = thunk($instance, 46);
    label3Init = thunk($instance, 47);
    cardView4InitRepl = thunk($instance, 48);
    cardView4Init = thunk($instance, 49);
    horizontalArrangement4InitRepl = thunk($instance, 50);
    horizontalArrangement4Init = thunk($instance, 51);
    label4InitRepl = thunk($instance, 52);
    label4Init = thunk($instance, 53);
    firebaseDatabase1InitRepl = thunk($instance, 54);
    firebaseDatabase1Init = thunk($instance, 55);
    Firebase_Database1$DataChanged = new ModuleMethod($instance, 56, "Firebase_Database1$DataChanged", 8194);
    Firebase_Database1$GotValue = new ModuleMethod($instance, 57, "Firebase_Database1$GotValue", 8194);
    clock2InitRepl = thunk($instance, 58);
    clock2Init = thunk($instance, 59);
    Clock2$Timer = new ModuleMethod($instance, 60, "Clock2$Timer", 0);
    secondsThunk = thunk($instance, 61);
    videoTagThunk = thunk($instance, 62);
  }

  static ModuleMethod thunk(Read$frame frame, int selector) {
    // Creates a nameless zero-argument method on the frame, used for the init, value and property
    // thunks.
    return new ModuleMethod(frame, selector, null, 0);
  }

  public final void run(CallContext context) {
    final Consumer $result = context.consumer;
    runtime.$instance.run();
    // The environment names come from the form symbol: "Read" and "Read-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(READ));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(READ), "-global-vars" }).toString());
    Read = null;
    form$Mnname$Mnsymbol = READ;
    // Emptying the queues keeps a repeated run from registering or creating anything twice.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Read after the runtime module has run, from its *this-is-the-repl* flag.
    final boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
    if (repl) {
      // REPL mode applies the form properties at once; otherwise the promise defers them to
      // $define.
      Values.writeValues(setFormProperties(), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    // Order matters: each container is declared before its contents, so after $define reverses the
    // queue, Invoke.make finds the container already bound. Each handler follows its component.
    component(READ, CARD_VIEW_TYPE, CARD_VIEW1, cardView1InitRepl, cardView1Init);
    component(CARD_VIEW1, ARRANGEMENT_TYPE, ARRANGEMENT1, horizontalArrangement1InitRepl, horizontalArrangement1Init);
    // BackPressed is an event of the form itself, so its component name is Read.
    handler(Read$BackPressed, READ, BACK_PRESSED);
    component(ARRANGEMENT1, IMAGE_TYPE, IMAGE1, image1InitRepl, image1Init);
    component(READ, YOUTUBE_PLAYER_TYPE, PLAYER1, youtubePlayer1InitRepl, youtubePlayer1Init);
    handler(Youtube_Player1$Initialized, PLAYER1, INITIALIZED);
    handler(Youtube_Player1$StateChanged, PLAYER1, STATE_CHANGED);
    handler(Youtube_Player1$Error, PLAYER1, ERROR);
    component(READ, CARD_VIEW_TYPE, CARD_VIEW2, cardView2InitRepl, cardView2Init);
    component(CARD_VIEW2, ARRANGEMENT_TYPE, ARRANGEMENT2, horizontalArrangement2InitRepl, horizontalArrangement2Init);
    component(ARRANGEMENT2, LABEL_TYPE, LABEL1, label1InitRepl, label1Init);
    component(ARRANGEMENT2, LABEL_TYPE, LABEL2, label2InitRepl, label2Init);
    component(READ, CARD_VIEW_TYPE, CARD_VIEW3, cardView3InitRepl, cardView3Init);
    component(CARD_VIEW3, ARRANGEMENT_TYPE, ARRANGEMENT3, horizontalArrangement3InitRepl, horizontalArrangement3Init);
    component(ARRANGEMENT3, IMAGE_TYPE, IMAGE2, image2InitRepl, image2Init);
    component(ARRANGEMENT3, LABEL_TYPE, LABEL3, label3InitRepl, label3Init);
    component(READ, CARD_VIEW_TYPE, CARD_VIEW4, cardView4InitRepl, cardView4Init);
    component(CARD_VIEW4, ARRANGEMENT_TYPE, ARRANGEMENT4, horizontalArrangement4InitRepl, horizontalArrangement4Init);
    component(ARRANGEMENT4, LABEL_TYPE, LABEL4, label4InitRepl, label4Init);
    component(READ, FIREBASE_DB_TYPE, FIREBASE_DB1, firebaseDatabase1InitRepl, firebaseDatabase1Init);
    handler(Firebase_Database1$DataChanged, FIREBASE_DB1, DATA_CHANGED);
    handler(Firebase_Database1$GotValue, FIREBASE_DB1, GOT_VALUE);
    // Clock2 is declared last among the components, so it is created and initialized last.
    component(READ, CLOCK_TYPE, CLOCK2, clock2InitRepl, clock2Init);
    handler(Clock2$Timer, CLOCK2, TIMER);
    if (repl) {
      // REPL mode binds the globals directly, to 0 and the tag "video"; queued mode defers both to
      // thunks.
      runtime.addGlobalVarToCurrentFormEnvironment(G_SECONDS, N_ZERO);
      runtime.addGlobalVarToCurrentFormEnvironment(G_VIDEO_TAG, "video");
    } else {
      addToGlobalVars(G_SECONDS, secondsThunk);
      addToGlobalVars(G_VIDEO_TAG, videoTagThunk);
    }
    runtime.initRuntime();
  }

  void component(Symbol container, FString type, Symbol name, ModuleMethod initRepl, ModuleMethod init) {
    try {
      // The field reads null until the component is created.
      SlotSet.set$Mnfield$Ex.apply3(this, name, null);
    } catch (Throwable t) {
      throw rethrow(t);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Within the REPL the component is added at once with its REPL thunk. The result goes to the
      // current consumer, which is the VoidConsumer that run() installed when this is reached
      // through run().
      Values.writeValues(runtime.addComponentWithinRepl(container, type, name, initRepl), CallContext.getInstance().consumer);
    } else {
      // Otherwise the entry waits in the queue with the non-REPL thunk.
      addToComponents(container, type, name, init);
    }
  }

  void handler(ModuleMethod handler, Symbol componentName, Symbol eventName) {
    // makeFullEventName joins the two names, such as Clock2 and Timer, into the same handler
    // symbol that lookupHandler later builds.
    final SimpleSymbol handlerName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.getName(), eventName.getName()));
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the handler is bound in the current form's environment and registered with the
      // runtime's current form.
      runtime.addToCurrentFormEnvironment(handlerName, handler);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, componentName.getName(), eventName.getName());
    } else {
      // Otherwise the binding goes into this form's environment, and the event waits in the queue
      // for $define.
      addToFormEnvironment(handlerName, handler);
      addToEvents(componentName, eventName);
    }
  }

  @Override
  public void run() {
    final CallContext $ctx = CallContext.getInstance();
    final Consumer $result = $ctx.consumer;
    // Values written during run are discarded; the saved consumer and any throwable are handed to
    // runCleanup.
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
    // Each value is coerced to text; the result of setting Title is returned.
    runtime.setAndCoerceProperty$Ex(READ, APP_NAME, "views4u", TEXT_T);
    return runtime.setAndCoerceProperty$Ex(READ, TITLE, "Read", TEXT_T);
  }

  public Object Read$BackPressed() {
    runtime.setThisForm();
    // Closes this screen, with no arguments and no argument types.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object Youtube_Player1$Initialized() {
    runtime.setThisForm();
    // Asks the database for the value under g$videoTag, with "" as the default when that tag is
    // absent; the answer arrives through GotValue. An unbound global reads as *the-null-value*.
    return runtime.callComponentMethod(FIREBASE_DB1, GET_VALUE, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEO_TAG, runtime.$Stthe$Mnnull$Mnvalue$St), ""), GET_VALUE_TYPES);
  }

  public Object Youtube_Player1$StateChanged(Object $state) {
    runtime.setThisForm();
    // TimerEnabled becomes the result of comparing the state with "playing": true while playing
    // and false for a state such as "paused". Clock2 therefore counts only playing time, and
    // g$seconds keeps its total.
    return runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($state, "playing"), EQUAL_TYPES, "="), BOOLEAN);
  }

  public Object Youtube_Player1$Error(Object $error) {
    runtime.setThisForm();
    // The error text replaces the seconds shown in Label2 until the next tick rewrites it.
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, $error, TEXT_T);
  }

  public Object Firebase_Database1$DataChanged(Object $tag, Object $value) {
    runtime.setThisForm();
    // Only a change whose tag equals g$videoTag loads the new value as the video; any other tag
    // yields Values.empty.
    return (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($tag, runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEO_TAG, runtime.$Stthe$Mnnull$Mnvalue$St)), EQUAL_TYPES, "=") == Boolean.FALSE) ? Values.empty : runtime.callComponentMethod(PLAYER1, LOAD_VIDEO, LList.list1($value), LOAD_VIDEO_TYPES);
  }

  public Object Firebase_Database1$GotValue(Object $tag, Object $value) {
    runtime.setThisForm();
    // Loads the value without checking the tag, so when no video is stored, the "" default from
    // Initialized is passed on.
    return runtime.callComponentMethod(PLAYER1, LOAD_VIDEO, LList.list1($value), LOAD_VIDEO_TYPES);
  }

  public Object Clock2$Timer() {
    runtime.setThisForm();
    // Adds 1 to g$seconds as a number and shows the new count in Label2 as text: starting from 0,
    // five ticks at the 1000 ms interval make it 5, and Label2 shows "5".
    runtime.addGlobalVarToCurrentFormEnvironment(G_SECONDS, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St), N_ONE), PLUS_TYPES, "+"));
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, runtime.lookupGlobalVarInCurrentFormEnvironment(G_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St), TEXT_T);
  }

  /**
   * Each REPL setter delegates to its queued twin, so both paths set the same properties.
   */
  static Object setCardView1PropertiesRepl() { return setCardView1Properties(); }
  static Object setCardView1Properties() { return runtime.setAndCoerceProperty$Ex(CARD_VIEW1, WIDTH, FILL, NUMBER); }
  static Object setHorizontalArrangement1PropertiesRepl() { return setHorizontalArrangement1Properties(); }
  static Object setHorizontalArrangement1Properties() { runtime.setAndCoerceProperty$Ex(ARRANGEMENT1, IMAGE, "123.jpg", TEXT_T); return runtime.setAndCoerceProperty$Ex(ARRANGEMENT1, WIDTH, FILL, NUMBER); }
  static Object setImage1PropertiesRepl() { return setImage1Properties(); }
  static Object setImage1Properties() { return runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "icon_conview.png", TEXT_T); }
  static Object setYoutubePlayer1PropertiesRepl() { return setYoutubePlayer1Properties(); }
  static Object setYoutubePlayer1Properties() { return runtime.setAndCoerceProperty$Ex(PLAYER1, WIDTH, FILL, NUMBER); }
  static Object setCardView2PropertiesRepl() { return setCardView2Properties(); }
  static Object setCardView2Properties() { return runtime.setAndCoerceProperty$Ex(CARD_VIEW2, WIDTH, FILL, NUMBER); }
  static Object setHorizontalArrangement2PropertiesRepl() { return setHorizontalArrangement2Properties(); }
  static Object setHorizontalArrangement2Properties() { return runtime.setAndCoerceProperty$Ex(ARRANGEMENT2, WIDTH, FILL, NUMBER); }
  static Object setLabel1PropertiesRepl() { return setLabel1Properties(); }
  static Object setLabel1Properties() { return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Seconds watched: ", TEXT_T); }
  static Object setLabel2PropertiesRepl() { return setLabel2Properties(); }
  /**
   * Label2 starts bold and shows "0" before any tick.
   */
  static Object setLabel2Properties() { runtime.setAndCoerceProperty$Ex(LABEL2, FONT_BOLD, Boolean.TRUE, BOOLEAN); return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "0", TEXT_T); }
  static Object setCardView3PropertiesRepl() { return setCardView3Properties(); }
  static Object setCardView3Properties() { return runtime.setAndCoerceProperty$Ex(CARD_VIEW3, WIDTH, FILL, NUMBER); }
  static Object setHorizontalArrangement3PropertiesRepl() { return setHorizontalArrangement3Properties(); }
  static Object setHorizontalArrangement3Properties() { return runtime.setAndCoerceProperty$Ex(ARRANGEMENT3, WIDTH, FILL, NUMBER); }
  static Object setImage2PropertiesRepl() { return setImage2Properties(); }
  static Object setImage2Properties() { return runtime.setAndCoerceProperty$Ex(IMAGE2, PICTURE, "icon_conview.png", TEXT_T); }
  static Object setLabel3PropertiesRepl() { return setLabel3Properties(); }
  static Object setLabel3Properties() { return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "Keep watching to earn points", TEXT_T); }
  static Object setCardView4PropertiesRepl() { return setCardView4Properties(); }
  static Object setCardView4Properties() { return runtime.setAndCoerceProperty$Ex(CARD_VIEW4, WIDTH, FILL, NUMBER); }
  static Object setHorizontalArrangement4PropertiesRepl() { return setHorizontalArrangement4Properties(); }
  static Object setHorizontalArrangement4Properties() { return runtime.setAndCoerceProperty$Ex(ARRANGEMENT4, WIDTH, FILL, NUMBER); }
  static Object setLabel4PropertiesRepl() { return setLabel4Properties(); }
  static Object setLabel4Properties() { return runtime.setAndCoerceProperty$Ex(LABEL4, TEXT, "Press back to return", TEXT_T); }
  static Object setFirebaseDatabase1PropertiesRepl() { return setFirebaseDatabase1Properties(); }
  static Object setFirebaseDatabase1Properties() { runtime.setAndCoerceProperty$Ex(FIREBASE_DB1, FIREBASE_URL, "DEFAULT", TEXT_T); return runtime.setAndCoerceProperty$Ex(FIREBASE_DB1, PROJECT_BUCKET, "ConView", TEXT_T); }
  static Object setClock2PropertiesRepl() { return setClock2Properties(); }
  /**
   * The clock starts disabled, so no tick happens until StateChanged sees "playing"; after that,
   * ticks come every 1000 ms.
   */
  static Object setClock2Properties() { runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, Boolean.FALSE, BOOLEAN); return runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_INTERVAL, N_THOUSAND, NUMBER); }
  /**
   * These match the values that the REPL branch of run binds directly.
   */
  static Object initialSeconds() { return N_ZERO; }
  static Object initialVideoTag() { return "video"; }

  static final SimpleSymbol READ, GET_MESSAGE, THE_NULL_VALUE, NUMBER, TEXT_T, BOOLEAN, ANY, APP_NAME, TITLE,
      WIDTH, IMAGE, PICTURE, TEXT, FONT_BOLD, FIREBASE_URL, PROJECT_BUCKET, TIMER_ENABLED, TIMER_INTERVAL, CARD_VIEW1,
      ARRANGEMENT1, IMAGE1, PLAYER1, CARD_VIEW2, ARRANGEMENT2, LABEL1, LABEL2, CARD_VIEW3, ARRANGEMENT3, IMAGE2, LABEL3,
      CARD_VIEW4, ARRANGEMENT4, LABEL4, FIREBASE_DB1, CLOCK2, G_SECONDS, G_VIDEO_TAG, GET_VALUE, LOAD_VIDEO, BACK_PRESSED,
      INITIALIZED, STATE_CHANGED, ERROR, DATA_CHANGED, GOT_VALUE, TIMER;
  /**
   * N_ONE is the Timer increment, N_THOUSAND is the Clock2 interval, and FILL is the Width value
   * of the full-width components.
   */
  static final IntNum N_ZERO, N_ONE, FILL, N_THOUSAND;
  /**
   * Full class names that Invoke.make instantiates in $define.
   */
  static final FString CARD_VIEW_TYPE, ARRANGEMENT_TYPE, IMAGE_TYPE, LABEL_TYPE, YOUTUBE_PLAYER_TYPE, FIREBASE_DB_TYPE, CLOCK_TYPE;
  /**
   * Coercion types, one per argument: GET_VALUE_TYPES is (text any) for the tag and the default,
   * EQUAL_TYPES is (any any), PLUS_TYPES is (number number) and LOAD_VIDEO_TYPES is (text).
   */
  static final PairWithPosition GET_VALUE_TYPES, LOAD_VIDEO_TYPES, EQUAL_TYPES, PLUS_TYPES;

  static {
    try {
      TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      GOT_VALUE = (SimpleSymbol) new SimpleSymbol("GotValue").readResolve();
      DATA_CHANGED = (SimpleSymbol) new SimpleSymbol("DataChanged").readResolve();
      ERROR = (SimpleSymbol) new SimpleSymbol("Error").readResolve();
      STATE_CHANGED = (SimpleSymbol) new SimpleSymbol("StateChanged").readResolve();
      INITIALIZED = (SimpleSymbol) new SimpleSymbol("Initialized").readResolve();
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      LOAD_VIDEO = (SimpleSymbol) new SimpleSymbol("LoadVideo").readResolve();
      GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      G_VIDEO_TAG = (SimpleSymbol) new SimpleSymbol("g$videoTag").readResolve();
      G_SECONDS = (SimpleSymbol) new SimpleSymbol("g$seconds").readResolve();
      CLOCK2 = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
      FIREBASE_DB1 = (SimpleSymbol) new SimpleSymbol("Firebase_Database1").readResolve();
      LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement4").readResolve();
      CARD_VIEW4 = (SimpleSymbol) new SimpleSymbol("Card_View4").readResolve();
      LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      IMAGE2 = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
      ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
      CARD_VIEW3 = (SimpleSymbol) new SimpleSymbol("Card_View3").readResolve();
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      CARD_VIEW2 = (SimpleSymbol) new SimpleSymbol("Card_View2").readResolve();
      PLAYER1 = (SimpleSymbol) new SimpleSymbol("Youtube_Player1").readResolve();
      IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      CARD_VIEW1 = (SimpleSymbol) new SimpleSymbol("Card_View1").readResolve();
      TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      PROJECT_BUCKET = (SimpleSymbol) new SimpleSymbol("ProjectBucket").readResolve();
      FIREBASE_URL = (SimpleSymbol) new SimpleSymbol("FirebaseURL").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      TEXT_T = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      READ = (SimpleSymbol) new SimpleSymbol("Read").readResolve();
      N_ZERO = IntNum.make(0);
      N_ONE = IntNum.make(1);
      FILL = IntNum.make(-2);
      N_THOUSAND = IntNum.make(1000);
      final String components = "com.google.appinventor.components.runtime.";
      CARD_VIEW_TYPE = new FString(components + "MakeroidCardView");
      ARRANGEMENT_TYPE = new FString(components + "HorizontalArrangement");
      IMAGE_TYPE = new FString(components + "Image");
      LABEL_TYPE = new FString(components + "Label");
      YOUTUBE_PLAYER_TYPE = new FString(components + "YoutubePlayer");
      FIREBASE_DB_TYPE = new FString(components + "FirebaseDB");
      CLOCK_TYPE = new FString(components + "Clock");
      // Source file name attached to the type lists.
      final String yail = "/tmp/youngandroidproject/../src/io/zaldatec/mahmoud_safwat00/ConView/Read.yail";
      GET_VALUE_TYPES = PairWithPosition.make(TEXT_T, PairWithPosition.make(ANY, LList.Empty, yail, 4169745), yail, 4169739);
      LOAD_VIDEO_TYPES = PairWithPosition.make(TEXT_T, LList.Empty, yail, 4194315);
      EQUAL_TYPES = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, yail, 4214798), yail, 4214793);
      PLUS_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, yail, 4247576), yail, 4247568);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The unchecked cast lets a checked throwable escape undeclared; the return type allows throw
   * rethrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
