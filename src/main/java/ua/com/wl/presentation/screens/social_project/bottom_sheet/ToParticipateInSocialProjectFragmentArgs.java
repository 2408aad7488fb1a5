/*
 * Carries the required social project id to the participation bottom sheet as a navigation
 * argument, compared by value.
 */
package ua.com.wl.presentation.screens.social_project.bottom_sheet;

import android.os.Bundle;

import androidx.constraintlayout.core.parser.b_2;
import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class ToParticipateInSocialProjectFragmentArgs implements NavArgs {
    public final int socialProjectId;

    public ToParticipateInSocialProjectFragmentArgs(int socialProjectId) {
        this.socialProjectId = socialProjectId;
    }

    public static final ToParticipateInSocialProjectFragmentArgs fromBundle(Bundle bundle) {
        // There is no default: if the g_2.g check on "social_project_id" fails, fromBundle throws
        // IllegalArgumentException instead of building the args.
        if (g_2.g(bundle, "bundle", ToParticipateInSocialProjectFragmentArgs.class, "social_project_id")) {
            return new ToParticipateInSocialProjectFragmentArgs(bundle.getInt("social_project_id"));
        }
        throw new IllegalArgumentException("Required argument \"social_project_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToParticipateInSocialProjectFragmentArgs) || this.socialProjectId != ((ToParticipateInSocialProjectFragmentArgs) obj).socialProjectId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, so equal ids hash alike, as equals requires.
        return this.socialProjectId;
    }

    @Override
    public String toString() {
        return b_2.c("ToParticipateInSocialProjectFragmentArgs(socialProjectId=", this.socialProjectId, ")");
    }
}
