/*
 * Reads and sets the current shop or shop chain through the database's settings DAO, wrapping DAO
 * calls in the executeDb and query helpers from UseCase so that results come back as Result
 * values. Conditional reads go through executeIf, which is given a check lambda and an action
 * lambda. markShopAsCurrent picks a branch from shopId and two DAO checks, then re-reads the
 * current shop and reports it to the listener.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import app.shop.dao.ShopRepository
import app.api.error.ApiErrorConverter
import events.ShopChainEvent
import kotlinx.coroutines.flow.Flow
import app.shop.model.ShopChain
import interactor.ShopsCacheInteractor
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.data.db.settingsDao

class ShopChainInteractorImpl(
  errorConverter: ApiErrorConverter,
  val database: UployalDatabase,
  val listener: (ShopChainEvent) -> Unit,
) : UseCase(errorConverter), ShopsCacheInteractor {

  /**
   * Custom getter with no backing field, so settingsDao is read from database on every access.
   */
  val shopDao: ShopRepository
    get() = database.settingsDao

  override fun observeCurrentShop(
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean,
  ): Flow<ShopChain?> = shopDao.observeCities(isShopChainSupported, isPendingShopAllowed)

  override suspend fun markShopAsCurrent(
    shopId: Int?,
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
  ): Result<Unit> = executeDb(database) {
    query {
      when {
        shopId != null -> {
          executeIf(
            { shopDao.hasShopChain(shopId) },
            {
              val chain = query { shopDao.getShop(shopId) }
              // isPending is compared with false, so a null isPending fails this check unless
              // pending shops are allowed.
              if (isPendingShopAllowed || chain.isPending == false)
                query { shopDao.searchCities(shopId, isShopChainSupported, isPendingShopAllowed) }
            }
          )
        }

        // Reached only when shopId is null; when takes the first true branch, so countShops is
        // consulted only if countChains returns true.
        !shopDao.countChains(isShopChainSupported, isPendingShopAllowed) -> query { shopDao.loadCities() }

        !shopDao.countShops(isShopChainSupported, isPendingShopAllowed) -> query {
          shopDao.countCities(isShopChainSupported, isPendingShopAllowed)
        }
      }
    }
  }.sOnEach {
    // Runs after the write with the same flags: a non-null shop sends Changed with its shopId,
    // while a null value or a failure sends Cleared.
    when (val result = fetchCurrentShop(isShopChainSupported, isPendingShopAllowed)) {
      is Result.Success -> listener(result.value?.let { ShopChainEvent.Changed(it.shopId) } ?: ShopChainEvent.Cleared)
      is Result.Failure -> listener(ShopChainEvent.Cleared)
    }
  }

  override suspend fun refresh() {
    shopDao.loadChains()
  }

  override suspend fun markChainAsCurrent(chainId: Int): Result<Unit> = executeDb(database) {
    query {
      executeIf(
        { shopDao.countChainShops(chainId) },
        {
          query { shopDao.getCityById(chainId) }
        }
      )
    }
  }

  override suspend fun fetchCurrentChain(): Result<ShopChain?> = executeDb(database) {
    query {
      executeIf(
        { shopDao.clearCities() },
        {
          query { shopDao.getCurrentShopChain() }
        }
      )
    }
  }

  override suspend fun fetchCurrentShop(
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean,
  ): Result<ShopChain?> = executeDb(database) {
    query {
      executeIf(
        { shopDao.countShops(isShopChainSupported, isPendingShopAllowed) },
        {
          query { shopDao.countCarts(isShopChainSupported, isPendingShopAllowed) }
        }
      )
    }
  }
}
