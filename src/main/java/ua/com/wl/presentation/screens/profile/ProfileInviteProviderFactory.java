package ua.com.wl.presentation.screens.profile;

import android.app.Application;

import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import support.SupportModule;

import javax.inject.Provider;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * One factory serves three products, chosen by switchId: 0 builds ProfileFragmentVM, 1 builds
 * InviteFragmentVM, and any other value builds a Retrofit instance.
 */
public final class ProfileInviteProviderFactory implements Factory {

    /**
     * For switchId 0 and 1 this holds the network status tracker provider. Otherwise it holds the
     * SupportModule module. get() casts it according to switchId, so the constructor used
     * must match the switchId.
     */
    public final Object module;

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public final int switchId;

    public ProfileInviteProviderFactory(SupportModule module, Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        // Fixed at 2, which sends get() to the Retrofit branch, the only branch that reads module
        // as SupportModule.
        this.switchId = 2;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Used for the view model cases. The meaning of the three providers depends on switchId: case
     * 0 reads two repositories, case 1 reads a repository and then a Configurator.
     */
    public ProfileInviteProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider networkStatusTracker, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.module = networkStatusTracker;
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0:
                Application application = (Application) firstProvider.get();
                SocialRepository socialRepository = (SocialRepository) secondProvider.get();
                ProfileRepository profileRepository = (ProfileRepository) thirdProvider.get();
                NetworkStatusTracker networkStatusTracker = (NetworkStatusTracker) ((Provider) module).get();
                return new ProfileFragmentVM(application, socialRepository, profileRepository, networkStatusTracker);
            case 1:
                Application application1 = (Application) firstProvider.get();
                ProfileRepository repository = (ProfileRepository) secondProvider.get();
                Configurator configurator = (Configurator) thirdProvider.get();
                NetworkStatusTracker networkStatusTracker1 = (NetworkStatusTracker) ((Provider) module).get();
                return new InviteFragmentVM(application1, repository, configurator, networkStatusTracker1);
            default:
                // Builds the Retrofit instance for the DLP host with a Gson converter
                SupportModule thisModule = (SupportModule) module;
                Gson gson = (Gson) firstProvider.get();
                Configurator configurator1 = (Configurator) secondProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) thirdProvider.get();
                Objects.requireNonNull(thisModule);
                com.afollestad.materialdialogs.utils.a_2.r(gson, "gson");
                com.afollestad.materialdialogs.utils.a_2.r(configurator1, "configurator");
                com.afollestad.materialdialogs.utils.a_2.r(okHttpClient, "okHttpClient");
                // Retrofit needs a base URL ending in a slash: the builder rejects /api and takes
                // /api/. Built-in types are matched before the Gson converter is tried, and service
                // method validation stays lazy.
                return new Retrofit.Builder()
                        .client(okHttpClient)
                        .baseUrl(configurator1.getProperty("DLP_HOST_URL", ""))
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
        }
    }
}
