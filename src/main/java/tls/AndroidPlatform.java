/*
 * Android TLS platform. The constructor keeps only the socket adapters that report runtime
 * support, in a fixed order. Each per-socket call uses the first kept adapter whose matchesSocket
 * accepts the socket. If none matches, configuration is silently skipped and the selected protocol
 * is null. Certificate-chain cleaning prefers a cleaner built on X509TrustManagerExtensions and
 * otherwise falls back to a basic cleaner over the trust manager's root index. Cleartext
 * permission per host comes from the system NetworkSecurityPolicy.
 */
package tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import adapters.Android10CertificateChainCleaner;
import adapters.Android10SocketAdapter;
import adapters.AndroidSocketAdapter;
import adapters.BouncyCastleSocketAdapter;
import adapters.ConscryptSocketAdapter;
import adapters.DeferredSocketAdapter;
import adapters.SocketAdapter;

import cleaner.BasicCertificateChainCleaner;
import cleaner.CertificateChainCleaner;

public final class AndroidPlatform extends Platform {

  /**
   * Set once in the static block. It is true only when running on Android at SDK level 29 or
   * higher.
   */
  public static final boolean alpnSupported;

  public static final AndroidPlatform INSTANCE = null;

  /**
   * List order matters: when several adapters match a socket, the earliest one wins.
   */
  public final List<SocketAdapter> providers;

  public AndroidPlatform() {
    // Slot 0 holds the SDK 29+ adapter only on a Dalvik VM at level 29 or above, and null
    // otherwise. The other three wrap factories in deferred adapters.
    SocketAdapter[] ps = new SocketAdapter[4];
    ps[0] = com.afollestad.materialdialogs.utils.a_2.g("Dalvik", System.getProperty("java.vm.name"))
            && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null;
    ps[1] = new DeferredSocketAdapter(AndroidSocketAdapter.FACTORY);
    ps[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.FACTORY);
    ps[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.FACTORY);

    // drops the null entries
    List<SocketAdapter> possibleProviders = kotlin.collections.i_2.M(ps);

    List<SocketAdapter> providers = new ArrayList<>();

    int i = 0;

    // keeps only the adapters supported at runtime
    while (i < possibleProviders.size()) {
      SocketAdapter provider = possibleProviders.get(i);
      if (provider.isSupported()) {
        providers.add(provider);
      }

      ++i;
    }

    this.providers = providers;
  }

  @Override
  public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
    X509TrustManagerExtensions trustManagerExtensions = null;

    // If the trust manager cannot be wrapped, the IllegalArgumentException is caught and becomes
    // null. That null selects the basic cleaner below.
    try{
      trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
    } catch (IllegalArgumentException ia) {
      trustManagerExtensions = null;
    }

    CertificateChainCleaner certificateChainCleaner = (CertificateChainCleaner) (
            trustManagerExtensions != null ? new Android10CertificateChainCleaner(trustManager, trustManagerExtensions) : null
    );

    // The fallback builds its cleaner from the trust root index of the same trust manager.
    return certificateChainCleaner != null ? certificateChainCleaner : new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
  }

  @Override
  public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException {
    com.afollestad.materialdialogs.utils.a_2.r(protocols, "protocols");
    Iterator<SocketAdapter> iterator = providers.iterator();

    SocketAdapter adapter;
    while (true) {
      if (!iterator.hasNext()) {
        adapter = null;
        break;
      }

      SocketAdapter candidate = iterator.next();

      // adapter is assigned before the match test, so breaking leaves it on the matching
      // candidate. Running out of candidates resets it to null.
      adapter = candidate;
      if (candidate.matchesSocket(sslSocket)) {
        break;
      }
    }

    // With no matching adapter the socket is left unconfigured and no error is raised.
    if (adapter != null) {
      adapter.configureTlsExtensions(sslSocket, hostname, protocols);
    }
  }


  @Override
  public String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
    Iterator<SocketAdapter> iterator = providers.iterator();

    SocketAdapter adapter;
    while (true) {
      if (!iterator.hasNext()) {
        adapter = null;
        break;
      }

      adapter = iterator.next();
      if (adapter.matchesSocket(socket)) {
        break;
      }
    }

    String protocol;
    // The same first-match search as configureTlsExtensions applies here; null means no adapter
    // claims the socket.
    if (adapter != null) {
      protocol = adapter.getSelectedProtocol(socket);
    } else {
      protocol = null;
    }

    return protocol;
  }


  @Override
  @SuppressLint("NewApi")
  public boolean isCleartextTrafficPermitted2(String hostname) {
    com.afollestad.materialdialogs.utils.a_2.r(hostname, "hostname");
    // The NewApi suppression silences lint for this hostname overload. Callers must be on an API
    // level that provides it.
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
  }

  static {
    // This evaluates once, when the class is initialised.
    alpnSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
  }
}
