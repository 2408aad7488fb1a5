/*
 * Builds a table, indexed by Gender ordinal, that turns MALE into case 1 and FEMALE into case 2.
 * Any other constant keeps 0 because new int arrays start zeroed.
 */
package ua.com.wl.presentation.views.binding;

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

// Ordinal-to-case table used by switches over Gender.
public final class GenderSwitchMap {
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$consumer$profile$Gender;

    static {
        int[] iArr = new int[Gender.values().length];
        iArr[Gender.MALE.ordinal()] = 1;
        iArr[Gender.FEMALE.ordinal()] = 2;
        $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$consumer$profile$Gender = iArr;
    }
}
