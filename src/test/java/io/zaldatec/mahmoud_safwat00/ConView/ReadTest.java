/*
 * Drives the Read screen against in-process stubs. A second FirebaseDB client on the same form
 * writes the "video" tag both before and after setup, and idle advances Robolectric's main looper
 * so that posted data events and timer ticks run. The single test checks what the player and
 * Label2 show, that back closes the screen, and how the screen's dispatchEvent,
 * dispatchGenericEvent and process-exception procedures answer direct calls.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.WrongType;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReadTest {
  static String text(AndroidViewComponent component) {
    // Assumes the component's view is a TextView; any other view throws ClassCastException.
    return ((TextView) component.getView()).getText().toString();
  }

  static void idle(long seconds) {
    // Moves the main looper's clock forward by the given seconds and runs every task due by then.
    // idle(0) runs only what is already due, such as posted FirebaseDB events.
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
  }

  @Test
  public void playsTheStoredVideoCountsSecondsWhilePlayingAndClosesOnBack() throws Throwable {
    ActivityController<Read> controller = Robolectric.buildActivity(Read.class);
    Read form = controller.get();
    // This client is built before setup, so the first StoreValue happens before the screen's own
    // components exist; "first-id" can only reach the player by being read back from the shared
    // store.
    FirebaseDB otherClient = new FirebaseDB(form);
    otherClient.FirebaseURL("DEFAULT");
    otherClient.ProjectBucket("ConView");
    otherClient.StoreValue("video", "first-id");

    controller.setup();
    idle(0);
    assertEquals("first-id", text(form.Youtube_Player1));
    assertEquals("0", text(form.Label2));

    otherClient.StoreValue("video", "second-id");
    idle(0);
    assertEquals("second-id", text(form.Youtube_Player1));
    // One second of looper time moves Label2 from "0" to "1", so the count follows the clock while
    // the video plays.
    idle(1);
    assertEquals("1", text(form.Label2));

    EventDispatcher.dispatchEvent(form.Youtube_Player1, "StateChanged", "paused");
    form.Youtube_Player1.LoadVideo("");
    // After the paused state and an empty video id, three idle seconds leave the error text in
    // Label2 rather than a count.
    idle(3);
    assertEquals("empty video id", text(form.Label2));

    assertFalse(form.isFinishing());
    form.onBackPressed();
    assertTrue(form.isFinishing());

    // The fourth argument is the event's argument array. TRUE means the Error handler ran, and it
    // put the message into Label2.
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.Youtube_Player1, "Youtube_Player1", "Error", new Object[] { "bad id" }));
    assertEquals("bad id", text(form.Label2));
    form.dispatchGenericEvent.apply4(form.Label2, "Changed", Boolean.FALSE, new Object[0]);
    form.process$Mnexception.apply1(new YailRuntimeError("boom", "Bad Thing"));
    assertEquals("Bad Thing", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    // A String in place of Object[] is refused before any handler runs; WrongType.number is the
    // 1-based position of the bad argument, here 4.
    WrongType refused = assertThrows(WrongType.class, () -> form.dispatchEvent.apply4(form.Youtube_Player1, "Youtube_Player1", "Error", "bad id"));
    assertEquals(4, refused.number);
  }
}
