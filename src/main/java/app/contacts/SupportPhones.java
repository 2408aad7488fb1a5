/*
 * Holds four support phone number strings in one static list that any code can read without
 * creating an object.
 */
package app.contacts;

import com.google.android.play.core.appupdate.t_2;

import java.util.List;

public final class SupportPhones {
  public static final SupportPhones instance = null;

  public static final List<String> phones = t_2.S(new String[]{
    "+38(000)000-00-01",
    "+38(000)000-00-02",
    "+38(000)000-00-03",
    "+38(000)000-00-04"
  });
}
