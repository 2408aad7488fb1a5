/*
 * Immutable value that holds a first name, patronymic and family name, with equals, hashCode and
 * toString over all three fields, each of them null-safe.
 */
package ua.com.wl.utils;

import java.util.Objects;

public final class NameWrapper {
    public final String firstName;
    public final String patronymic;
    public final String familyName;

    /**
     * Mask bit 1 discards firstName and bit 4 discards familyName, storing null; no bit affects
     * patronymic. Mask 5 with names A, B and C stores null, B and null.
     */
    public NameWrapper(String firstName, String patronymic, String familyName, int defaultsMask) {
        String first = (defaultsMask & 1) != 0 ? null : firstName;
        String family = (defaultsMask & 4) != 0 ? null : familyName;
        this.firstName = first;
        this.patronymic = patronymic;
        this.familyName = family;
    }

    public NameWrapper() {
        // Mask 7 sets both checked bits, so every field ends up null.
        this(null, null, null, 7);
    }

    public NameWrapper(String firstName, String patronymic, String familyName) {
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.familyName = familyName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameWrapper)) {
            return false;
        }
        NameWrapper wrapper = (NameWrapper) other;
        if (!Objects.equals(firstName, wrapper.firstName)) {
            return false;
        }
        if (!Objects.equals(patronymic, wrapper.patronymic)) {
            return false;
        }
        if (!Objects.equals(familyName, wrapper.familyName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (h(first)·31 + h(patronymic))·31 + h(family), with null counting as 0, so
        // three nulls hash to 0; it covers the same fields that equals compares.
        int result = (firstName == null ? 0 : firstName.hashCode()) * 31;
        result = (result + (patronymic == null ? 0 : patronymic.hashCode())) * 31;
        return result + (familyName != null ? familyName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NameWrapper(firstName=" + firstName + ", patronymic=" + patronymic
                + ", familyName=" + familyName + ")";
    }
}
