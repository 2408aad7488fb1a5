package overlap;

/**
 * The four providers OrderRateFragmentVM_Factory builds its view model from, in this order:
 * Application, PaymentRepository, Configurator, NetworkStatusTracker.
 */
public final class ProviderHolder {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;

    public ProviderHolder(javax.inject.Provider first, javax.inject.Provider second,
                          javax.inject.Provider third, javax.inject.Provider fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
