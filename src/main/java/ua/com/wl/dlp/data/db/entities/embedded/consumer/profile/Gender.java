package ua.com.wl.dlp.data.db.entities.embedded.consumer.profile;

/**
 * Gender of the stored consumer profile; mapped to and from the API's GenderEnum by constant name.
 */
public enum Gender {

    MALE("MALE"),
    FEMALE("FEMALE");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
