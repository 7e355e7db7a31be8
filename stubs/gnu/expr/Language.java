// Replaces the old Kawa runtime's gnu.expr.Language (the current language setting).
package gnu.expr;

public class Language {
  static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}
