package ui;

import cleaner.CertificateChainCleaner;

/**
 * Adds no members; all behaviour comes from CertificateChainCleaner.
 */
public final class CertificateChainCleanerImpl extends CertificateChainCleaner {

}
