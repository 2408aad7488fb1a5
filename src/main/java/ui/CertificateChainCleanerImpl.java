package ui;

/**
 * Adds no members; NotificationDaoImpl holds one as its PushType converter, whose conversion
 * (the constant name) is written inline there.
 */
public final class CertificateChainCleanerImpl {

}
