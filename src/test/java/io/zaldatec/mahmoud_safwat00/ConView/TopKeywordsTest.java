/*
 * Checks the Top_Keywords screen under Robolectric: its layout and form properties after setup,
 * the URL and ad placeholders shown on Initialize, and what back does depending on the web view's
 * history. Most tests bind fake components and recording handlers into the screen's environment,
 * then dispatch events through the stubbed EventDispatcher to see which handler runs and how
 * errors surface. The errors covered are the runtime error alert, PermissionDenied rerouting,
 * generic any$ handlers, and the module procedures called directly. Every handler appends its
 * arguments to calls, so assertions read the order in which handlers ran.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import co.enhance.EnhanceConnector;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TopKeywordsTest {
  /**
   * JUnit builds a new instance for each test, so the list starts empty every time and shared
   * indexes follow call order within one test.
   */
  final List<List<Object>> calls = new ArrayList<>();

  static Top_Keywords open() {
    // setup runs the lifecycle through resume and idles the main looper, so the posted Initialize
    // event has already run when this returns.
    return Robolectric.buildActivity(Top_Keywords.class).setup().get();
  }

  // A handler that records its arguments, then throws the given error if any.
  Procedure handler(RuntimeException error) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(Arrays.asList(args));
        if (error != null) {
          throw error;
        }
        return null;
      }
    };
  }

  Component bind(Top_Keywords form, String component, String event, RuntimeException error) {
    // Component has one method, so the lambda is a fake component whose dispatch delegate is the
    // form. The symbols are added before registering; the Ghost case below shows that registering
    // and dispatching first leaves the event unhandled even after the same symbols are added.
    Component fake = () -> form;
    form.addToFormEnvironment(SimpleSymbol.valueOf(component), fake);
    form.addToFormEnvironment(SimpleSymbol.valueOf(component + "$" + event), handler(error));
    EventDispatcher.registerEventForDelegation(form, component, event);
    return fake;
  }

  @After
  public void noAds() {
    // The ready flags are static, so a test that sets them would otherwise leave ads showing for
    // every later open().
    EnhanceConnector.interstitialReady = EnhanceConnector.bannerReady = false;
  }

  @Test
  public void opensWithHeaderAndFormProperties() {
    Top_Keywords form = open();
    TextView label = (TextView) form.Label1.getView();
    assertEquals("Grow Your Channel", label.getText().toString());
    assertEquals(18f, label.getTextSize(), 0.01f);
    assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
    assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label.getLayoutParams().width);
    ImageView image = (ImageView) form.Image1.getView();
    assertNotNull(image.getDrawable());
    assertEquals(150, image.getLayoutParams().width);
    assertEquals(50, image.getLayoutParams().height);
    assertSame(form.Card_View2.getView(), image.getParent());
    assertSame(form.Card_View2.getView(), label.getParent());
    assertSame(form.Horizontal_Arrangement1.getView(), form.Card_View2.getView().getParent());
    assertSame(form.Card_View1.getView(), form.Horizontal_Arrangement1.getView().getParent());
    assertTrue(form.Horizontal_Arrangement1.getView().getBackground() instanceof BitmapDrawable);
    assertNotNull(form.EnhanceConnector1);
    assertEquals("Top_Keywords", form.getTitle().toString());
    assertFalse(form.getActionBar().isShowing());
    // A set FLAG_FULLSCREEN bit means the status bar is hidden.
    assertNotEquals(0, form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, form.getRequestedOrientation());
    // Casting the long literal keeps its low 32 bits, so a value above Integer.MAX_VALUE becomes
    // the negative int with the same ARGB bits that the window returns.
    assertEquals((int) 4262162847L, form.getWindow().getStatusBarColor());
    assertEquals((int) 4282339765L, form.accentColor);
    assertEquals("views4u", form.appName);
    // The mask drops vertical bits, so only the horizontal alignment of the form's root layout is
    // compared.
    assertEquals(Gravity.CENTER_HORIZONTAL, ((LinearLayout) form.Card_View1.getView().getParent()).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
  }

  @Test
  public void initializeLoadsKeywordToolAndShowsReadyAdsOnly() {
    Top_Keywords form = open();
    assertEquals("https://keywordtool.io/youtube", ((WebView) form.Web_Viewer1.getView()).getUrl());
    FrameLayout content = form.findViewById(android.R.id.content);
    // The only child is the screen's root layout; with both flags false, no ad placeholder is
    // added.
    assertEquals(1, content.getChildCount());
    EnhanceConnector.interstitialReady = EnhanceConnector.bannerReady = true;
    form = open();
    content = form.findViewById(android.R.id.content);
    // Child 1 is the interstitial and child 2 the banner, so the interstitial is shown first.
    assertEquals("Interstitial ad", ((TextView) content.getChildAt(1)).getText().toString());
    TextView banner = (TextView) content.getChildAt(2);
    assertEquals("Banner ad", banner.getText().toString());
    assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
  }

  @Test
  public void backGoesBackWhenTwoStepsBackExistElseCloses() {
    Top_Keywords form = open();
    WebView web = (WebView) form.Web_Viewer1.getView();
    shadowOf(web).pushEntryToHistory("a");
    shadowOf(web).pushEntryToHistory("b");
    form.onBackPressed();
    // With history a, b the current page has only one step back, and back closes the screen.
    assertTrue(form.isFinishing());

    form = open();
    web = (WebView) form.Web_Viewer1.getView();
    for (String url : new String[] { "a", "b", "c" }) {
      shadowOf(web).pushEntryToHistory(url);
    }
    form.onBackPressed();
    assertFalse(form.isFinishing());
    // With a, b, c two steps back exist, so back moves one page to b and the screen stays open.
    assertEquals("b", web.copyBackForwardList().getCurrentItem().getUrl());
  }

  @Test
  public void eventsReachOnlyTheComponentBoundToTheirName() {
    Top_Keywords form = open();
    Component stranger = () -> form;
    // The stranger is not the component bound to the name Top_Keywords, so the BackPressed handler
    // is not run and the screen stays open.
    assertFalse(form.dispatchEvent(stranger, "Top_Keywords", "BackPressed", new Object[0]));
    assertFalse(form.isFinishing());

    Component ghost = () -> form;
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Click"));
    form.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), ghost);
    form.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), handler(null));
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Click"));
    // Neither Ghost dispatch reached the handler.
    assertTrue(calls.isEmpty());

    Component button = bind(form, "Button1", "Click", null);
    assertTrue(EventDispatcher.dispatchEvent(button, "Click", "x"));
    // The event's arguments reach the handler unchanged, here the single "x".
    assertEquals(Arrays.asList("x"), calls.get(0));
  }

  @Test
  public void handlerErrorsShowTheRuntimeErrorAlert() {
    Top_Keywords form = open();
    Component button = bind(form, "Button1", "Click", new YailRuntimeError("boom", "Bad Thing"));
    // A handler that throws counts as not handled.
    assertFalse(EventDispatcher.dispatchEvent(button, "Click"));
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad Thing", shadowOf(alert).getTitle().toString());
    // The alert title comes from the error's second constructor argument and the message from its
    // first.
    assertEquals("boom", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The finish only shows once the main looper runs the tasks queued by the click.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());

    form = open();
    button = bind(form, "Button1", "Click", new IllegalStateException("oops"));
    EventDispatcher.dispatchEvent(button, "Click");
    // An exception that is not a YailRuntimeError gets the generic "Runtime Error" title.
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void permissionErrorsBecomePermissionDeniedExceptTheFormsOwnPermissionNeeded() {
    Top_Keywords form = open();
    form.addToFormEnvironment(SimpleSymbol.valueOf("Top_Keywords$PermissionDenied"), handler(null));
    EventDispatcher.registerEventForDelegation(form, "Top_Keywords", "PermissionDenied");
    Component camera = bind(form, "Camera1", "TakePicture", new PermissionException("CAMERA"));
    EventDispatcher.dispatchEvent(camera, "TakePicture");
    // Entry 0 is the Camera1 handler, which recorded and then threw. Entry 1 is the form's
    // PermissionDenied handler, given the component, the event name and the permission, with no
    // alert shown.
    assertEquals(Arrays.asList(camera, "TakePicture", "CAMERA"), calls.get(1));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    form.addToFormEnvironment(SimpleSymbol.valueOf("Top_Keywords$PermissionNeeded"), handler(new PermissionException("CAMERA")));
    EventDispatcher.registerEventForDelegation(form, "Top_Keywords", "PermissionNeeded");
    EventDispatcher.dispatchEvent(form, "PermissionNeeded");
    // Three calls, not four: a PermissionException thrown by the form's own PermissionNeeded
    // handler is not passed to PermissionDenied, and the error alert appears instead.
    assertEquals(3, calls.size());
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void genericHandlersGetComponentHandledAndArguments() {
    Top_Keywords form = open();
    // The generic symbol is "any$", the component's simple class name, "$" and the event name.
    form.addToFormEnvironment(SimpleSymbol.valueOf("any$WebViewer$PageLoaded"), handler(null));
    EventDispatcher.dispatchEvent(form.Web_Viewer1, "PageLoaded", "https://a");
    // Arguments are the component, whether a specific handler took the event (false, since none is
    // bound), then the event's own arguments.
    assertEquals(Arrays.asList(form.Web_Viewer1, false, "https://a"), calls.get(0));
  }

  @Test
  public void moduleMethodsRunTheirMembersAndRefuseWrongTypes() throws Throwable {
    Top_Keywords form = open();
    SimpleSymbol web = SimpleSymbol.valueOf("Web_Viewer1");
    assertSame(form.Web_Viewer1, form.lookup$Mnin$Mnform$Mnenvironment.apply1(web));
    // A second argument is the default returned for an unbound symbol.
    assertEquals("d", form.lookup$Mnin$Mnform$Mnenvironment.apply2(SimpleSymbol.valueOf("none"), "d"));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(web));
    assertEquals("WebViewer", form.get$Mnsimple$Mnname.apply1(form.Web_Viewer1));
    assertSame(form.Top_Keywords$BackPressed, form.lookup$Mnhandler.apply2("Top_Keywords", "BackPressed"));
    ((WebView) form.Web_Viewer1.getView()).loadUrl("about:blank");
    // The URL was reset to about:blank just before, so seeing the keyword page again proves
    // Initialize loaded it.
    form.Top_Keywords$Initialize.apply0();
    assertEquals("https://keywordtool.io/youtube", ((WebView) form.Web_Viewer1.getView()).getUrl());
    form.Top_Keywords$BackPressed.apply0();
    assertTrue(form.isFinishing());

    WrongType refused = assertThrows(WrongType.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply1("Web_Viewer1"));
    // A String in place of a symbol is refused as argument 1.
    assertEquals(1, refused.number);
    refused = assertThrows(WrongType.class, () -> form.dispatchEvent.apply4(form, form, "Click", new Object[0]));
    // The form where a component name String belongs is refused as argument 2.
    assertEquals(2, refused.number);

    Component button = bind(form, "Button1", "Click", null);
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(button, "Button1", "Click", new Object[] { "x" }));
    form.addToFormEnvironment(SimpleSymbol.valueOf("any$WebViewer$PageLoaded"), handler(null));
    form.dispatchGenericEvent.apply4(form.Web_Viewer1, "PageLoaded", Boolean.FALSE, new Object[] { "https://a" });
    // Both handlers recorded in call order: the specific Click first, then the generic PageLoaded
    // with its handled flag.
    assertEquals(Arrays.asList(Arrays.asList("x"), Arrays.asList(form.Web_Viewer1, false, "https://a")), calls);
    form.process$Mnexception.apply1(new YailRuntimeError("boom", "Bad Thing"));
    assertEquals("Bad Thing", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void symbolAppendJoinsNamesAndSendErrorKeepsNull() {
    // The names are joined without a separator and the result is the interned symbol, hence
    // assertSame.
    assertSame(SimpleSymbol.valueOf("abc-d"), Top_Keywords.symbolAppend(SimpleSymbol.valueOf("ab"), SimpleSymbol.valueOf("c-d")));
    assertThrows(ClassCastException.class, () -> Top_Keywords.symbolAppend("ab"));
    Top_Keywords form = open();
    form.sendError(null);
    form.sendError(new ColorDrawable() {
      @Override
      public String toString() {
        return "bad";
      }
    });
    List<String> errors = RetValManager.errors;
    // RetValManager.errors is static and builds up across tests, so only the last two entries are
    // compared: null kept as null, and the object's toString.
    assertEquals(Arrays.asList(null, "bad"), errors.subList(errors.size() - 2, errors.size()));
  }
}
