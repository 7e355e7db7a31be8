/*
 * Runs as a plain program: main hands the Launcher class to JUnit so that Robolectric's runner
 * supplies the Android environment, and the single test does the work. start labels each public
 * component field of the built screen. Visible components are keyed by their view; non-visible
 * ones are printed at once. print then walks the view tree from the content frame, indenting two
 * more spaces per level and using those labels where a view has one.
 */
package io.zaldatec.mahmoud_safwat00.ConView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: starts the screen named by -Dscreen (Home by default) under Robolectric as Android would
 * (create, start, resume, main looper idled) and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(Launcher.class);
    // Only failures are reported, with their full stack traces on standard error; a passing run
    // prints just the screen dump.
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    // The exit status is 0 only when the test passed, so a script can tell a screen that failed to
    // start.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    String screen = System.getProperty("screen", "Home");
    // The class name is the package plus the property, so -Dscreen=Read loads
    // io.zaldatec.mahmoud_safwat00.ConView.Read. An unknown name throws ClassNotFoundException and
    // a non-Activity throws ClassCastException, and either fails the test.
    Activity form = Robolectric.buildActivity(Class.forName(Launcher.class.getPackage().getName() + "." + screen).asSubclass(Activity.class)).setup().get();
    System.out.println("Screen " + screen + " (title \"" + form.getTitle() + "\")" + (form.isFinishing() ? " finished" : ""));
    Map<Object, String> names = new HashMap<>();
    // getFields returns public fields only, inherited ones included. The component != form check
    // keeps the screen itself out of the labels.
    for (Field field : form.getClass().getFields()) {
      Object component = field.get(form);
      if (component instanceof com.google.appinventor.components.runtime.Component && component != form) {
        names.put(component, field.getName() + " (" + component.getClass().getSimpleName() + ")");
        if (component instanceof com.google.appinventor.components.runtime.AndroidViewComponent) {
          // The label moves from the component to its view so that print, which sees only views,
          // can find it. An arrangement thus prints as "Horizontal_Arrangement1
          // (HorizontalArrangement)" rather than "LinearLayout".
          names.put(((com.google.appinventor.components.runtime.AndroidViewComponent) component).getView(), names.remove(component));
        } else {
          System.out.println("  " + names.get(component) + ", not visible");
        }
      }
    }
    print(form.findViewById(android.R.id.content), "  ", names);
  }

  static void print(View view, String indent, Map<Object, String> names) {
    // Views with no public field behind them fall back to their simple class name, as the root
    // LinearLayout does.
    StringBuilder line = new StringBuilder(indent).append(names.getOrDefault(view, view.getClass().getSimpleName()));
    line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
    if (view instanceof TextView) {
      line.append(" text \"").append(((TextView) view).getText()).append('"');
    }
    if (view instanceof WebView) {
      line.append(" url ").append(((WebView) view).getUrl());
    }
    System.out.println(line);
    // The instanceof test is repeated on every pass, so a leaf view prints no children.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), indent + "  ", names);
    }
  }
}
