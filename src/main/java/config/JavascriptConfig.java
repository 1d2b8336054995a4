/*
 * Has no state; its text form always reports isJavascriptEnabled as true.
 */
package config;

public final class JavascriptConfig {
   @Override
   public final String toString() {
      return "JavascriptConfig(isJavascriptEnabled=" + true + ')';
   }
}
