/*
 * Validates user input. The phone pattern is read from the Configurator with a built-in pattern
 * passed as the second argument. The e-mail pattern needs only some text on each side of an at
 * sign.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.r;

import kotlin.text.Regex;

import ua.com.wl.data.properties.Configurator;

public final class InputValidator {

    public final String phoneRegex;

    public final String emailRegex;

    public InputValidator(final Configurator configurator) {
        super();

        r(configurator, "configurator");

        phoneRegex = configurator.getString("DLP_AUTH_REGEX_PHONE.regexp", "\\+38\\(\\d{3}\\)\\d{3}-\\d{2}-\\d{2}");
        emailRegex = "^(.+)@(.+)$";
    }

    public final boolean matchesPattern(final String input, final String pattern) {
        r(pattern, "pattern");

        if ((input == null || input.length() == 0)) {
            return false;
        }

        // Regex.matches requires the whole input to match, so the phone pattern needs no anchors.
        return new Regex(pattern).matches(input);
    }

    public final boolean isValidCode(final String code) {
        // Exactly six characters of any kind pass, and null or empty gives false.
        return !(code == null || code.length() == 0) && code.length() == 6;
    }

}
