/*
 * Abstract base that is both a UseCase, given null on construction, and a ShopRepository.
 */
package ua.com.wl.dlp.domain.interactors.impl;

import app.repository.ShopRepository;

import ua.com.wl.dlp.domain.UseCase;

public abstract class BaseInteractor extends UseCase implements ShopRepository {

    protected BaseInteractor() {
        super(null);
    }
}
