/*
 * Navigation argument for the social project detail screen, holding the id of the project to show.
 * Two instances are equal exactly when their ids match.
 */
package ua.com.wl.presentation.screens.social_project.social_project_detail;

import android.os.Bundle;

import androidx.constraintlayout.core.parser.b_2;
import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class SocialProjectDetailFragmentArgs implements NavArgs {
    public final int socialProjectId;

    public SocialProjectDetailFragmentArgs(int socialProjectId) {
        this.socialProjectId = socialProjectId;
    }

    public static final SocialProjectDetailFragmentArgs fromBundle(Bundle bundle) {
        // The id is mandatory: bundle.getInt runs only after the g_2.g check on
        // "social_project_id" succeeds. Otherwise fromBundle throws IllegalArgumentException
        // instead of falling back to getInt's default of 0.
        if (g_2.g(bundle, "bundle", SocialProjectDetailFragmentArgs.class, "social_project_id")) {
            return new SocialProjectDetailFragmentArgs(bundle.getInt("social_project_id"));
        }
        throw new IllegalArgumentException("Required argument \"social_project_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialProjectDetailFragmentArgs) || this.socialProjectId != ((SocialProjectDetailFragmentArgs) obj).socialProjectId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning the id as the hash keeps hashCode consistent with equals.
        return this.socialProjectId;
    }

    @Override
    public String toString() {
        return b_2.c("SocialProjectDetailFragmentArgs(socialProjectId=", this.socialProjectId, ")");
    }
}
