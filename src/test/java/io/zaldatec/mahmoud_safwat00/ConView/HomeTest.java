/*
 * Drives the Home screen under Robolectric and checks how its database change handler reacts to
 * stored values. store writes a tag and value through a second FirebaseDB on the same URL and
 * bucket, idles the main looper so Home's handler runs, and returns the screen Home then started,
 * if any. Tests expect the Read screen only for tag MONEY with value 0 or "0", and an "Unbound
 * Variable" error when tag or value is UNBOUND, which the frame's check thunks also raise when
 * called directly.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.mapping.Values;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * Passed as tag or value, this object is expected to produce an "Unbound Variable" error.
   */
  static final Package UNBOUND = String.class.getPackage();
  Home home;

  @Before
  public void start() {
    home = Robolectric.buildActivity(Home.class).setup().get();
  }

  // Stores the value as another client of the database would; returns the screen Home then started.
  Intent store(String tag, Object value) {
    // Drains screens started earlier so the return value reflects only this store.
    while (shadowOf(home).getNextStartedActivity() != null) {
    }
    FirebaseDB other = new FirebaseDB(home);
    other.FirebaseURL("DEFAULT");
    other.ProjectBucket("ConView");
    other.StoreValue(tag, value);
    // The change event arrives through the main looper, so it must be idled before reading started
    // screens.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(home).getNextStartedActivity();
  }

  @Test
  public void moneyZeroOpensRead() {
    assertEquals("Home", home.getTitle().toString());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals(Home.class.getPackage().getName() + ".Read", store("MONEY", 0).getComponent().getClassName());
    assertEquals(Home.class.getPackage().getName() + ".Read", store("MONEY", "0").getComponent().getClassName());
  }

  @Test
  public void otherMoneyOrTagDoesNotOpenRead() {
    assertNull(store("MONEY", 5));
    assertNull(store("OTHER", 0));
    // The value check does not run once the tag check failed, so its unbound value raises nothing.
    assertEquals(Values.empty, home.Firebase_Database1$DataChanged("OTHER", UNBOUND));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void unboundTagOrValueIsARuntimeError() {
    assertNull(store("MONEY", UNBOUND));
    assertEquals("Unbound Variable", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    Home$frame0 frame = new Home$frame0();
    frame.$tag = UNBOUND;
    assertUnbound(frame.checkTagThunk);
    frame.$value = UNBOUND;
    assertUnbound(frame.checkValueThunk);
  }

  static void assertUnbound(ModuleMethod check) {
    try {
      check.apply0();
      // The AssertionError from fail is caught by the Throwable branch and rethrown wrapped, so
      // the test still fails when no error is raised.
      fail();
    } catch (YailRuntimeError e) {
      assertEquals("Unbound Variable", e.getErrorType());
    } catch (Throwable t) {
      throw new AssertionError(t);
    }
  }
}
