/*
 * Holds a fixed name and gender pair with value semantics: equals compares both fields, hashCode
 * mixes both so that equal items hash alike, and toString prints them under the GenderWrapper
 * label.
 */
package ua.com.wl.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Вспомогательный класс для преобразования данных.
 */
public final class ChoiceItem {
    @NonNull
    public final String name;
    @NonNull
    public final String gender;

    public ChoiceItem(@NonNull String name, @NonNull String gender) {

        this.name = name;
        this.gender = gender;
    }

    @Override
    @NonNull
    public String toString() {
        return "GenderWrapper(name=" + this.name + ", gender=" + this.gender + ")";
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode();
        // Multiplying the name hash by 31 before adding the gender hash makes swapped values
        // usually hash differently.
        return nameHash * 31 + this.gender.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A same-reference check returns true at once; otherwise only another ChoiceItem whose
        // name and gender both pass the a_2.g test counts as equal.
        if (this != other) {
            if (other instanceof ChoiceItem) {
                ChoiceItem that = (ChoiceItem) other;

                if (com.afollestad.materialdialogs.utils.a_2.g(this.name, that.name)
                        && com.afollestad.materialdialogs.utils.a_2.g(this.gender, that.gender)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
