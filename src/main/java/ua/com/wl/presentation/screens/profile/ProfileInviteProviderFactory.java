package ua.com.wl.presentation.screens.profile;

import android.app.Application;

import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import com.google.gson.Gson;

import dagger.internal.c_2;

import overlap.ShopBindingAdapters;

import fb.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * One factory serves three products, chosen by switchId: 0 builds ProfileFragmentVM, 1 builds
 * InviteFragmentVM, and any other value builds a Retrofit instance.
 */
public final class ProfileInviteProviderFactory implements c_2 {

    /**
     * For switchId 0 and 1 this holds the network status tracker provider. Otherwise it holds the
     * ShopBindingAdapters module. get() casts it according to switchId, so the constructor used
     * must match the switchId.
     */
    public final Object module;

    public final a_2 firstProvider;
    public final a_2 secondProvider;
    public final a_2 thirdProvider;

    public final int switchId;

    public ProfileInviteProviderFactory(ShopBindingAdapters module, a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider) {
        // Fixed at 2, which sends get() to the Retrofit branch, the only branch that reads module
        // as ShopBindingAdapters.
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
    public ProfileInviteProviderFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 networkStatusTracker, int switchId) {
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
                NetworkStatusTracker networkStatusTracker = (NetworkStatusTracker) ((a_2) module).get();
                return new ProfileFragmentVM(application, socialRepository, profileRepository, networkStatusTracker);
            case 1:
                Application application1 = (Application) firstProvider.get();
                ProfileRepository repository = (ProfileRepository) secondProvider.get();
                Configurator configurator = (Configurator) thirdProvider.get();
                NetworkStatusTracker networkStatusTracker1 = (NetworkStatusTracker) ((a_2) module).get();
                return new InviteFragmentVM(application1, repository, configurator, networkStatusTracker1);
            default:
                // Builds the Retrofit instance for the DLP host with a Gson converter
                ShopBindingAdapters thisModule = (ShopBindingAdapters) module;
                Gson gson = (Gson) firstProvider.get();
                Configurator configurator1 = (Configurator) secondProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) thirdProvider.get();
                Objects.requireNonNull(thisModule);
                com.afollestad.materialdialogs.utils.a_2.r(gson, "gson");
                com.afollestad.materialdialogs.utils.a_2.r(configurator1, "configurator");
                com.afollestad.materialdialogs.utils.a_2.r(okHttpClient, "okHttpClient");
                Platform platform = Platform.c;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                String dlpHostUrl = configurator1.getProperty("DLP_HOST_URL", "");
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                urlBuilder.d(null, dlpHostUrl);
                HttpUrl baseUrl = urlBuilder.a();
                List<String> pathSegments = baseUrl.g;
                // Retrofit needs a base URL ending in a slash, and a trailing slash leaves an
                // empty last path segment. For example, path /api/ has segments [api, ""] and
                // passes, while /api has [api] and is rejected.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                // This Gson converter is placed after BuiltInConverters below, so built-in types
                // are matched before Gson is tried.
                converterFactories.add(new ic.a_2(gson));
                Executor callbackExecutor = platform.a();
                ArrayList callAdapterFactories1 = new ArrayList<>(callAdapterFactories);
                DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
                // Order matters here: when platform.a is set, the CompletableFuture factory is
                // placed ahead of the default adapter.
                callAdapterFactories1.addAll(platform.a
                        ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory})
                        : Collections.singletonList(defaultCallAdapterFactory));
                // Capacity is the added converters plus BuiltInConverters, plus
                // OptionalConverterFactory when platform.a is set. With only Gson added, that
                // comes to 2 or 3.
                ArrayList converterFactories1 = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                converterFactories1.add(new BuiltInConverters());
                converterFactories1.addAll(converterFactories);
                converterFactories1.addAll(platform.a
                        ? Collections.singletonList(OptionalConverterFactory.a)
                        : Collections.emptyList());
                // Both factory lists are wrapped unmodifiable. The final false leaves service
                // method validation lazy.
                return new Retrofit(okHttpClient, baseUrl, Collections.unmodifiableList(converterFactories1), Collections.unmodifiableList(callAdapterFactories1), callbackExecutor, false);
        }
    }
}
